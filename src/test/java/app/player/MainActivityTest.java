/*
 * Runs the activity end to end under Robolectric against a local BackendServer. Each test starts
 * the backend on a free port and commits its address to the "session" preferences. It then drives
 * the UI through Screen by typing, tapping, swiping and waiting for texts. Login and its errors,
 * the stored session, the channel list with search, chips and logos, and the parental PIN are
 * covered. So are offline retry and playback with its overlay, zapping, channel panel, back
 * handling and overlay timer.
 */
package app.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

import backend.BackendServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", 0);
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, and port() reports the one chosen.
        backend = BackendServer.start(0);
        serveAt(backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void serveAt(int port) {
        // commit rather than apply, so the address is written before the next step opens a Screen.
        prefs.edit().putString("server_url", "http://localhost:" + port).commit();
    }

    private static Screen login(String user, String password) {
        // Waits for the form's button before typing, so the fields exist.
        return new Screen().awaitText("Entrar").type(1, user).type(2, password).tap("Entrar");
    }

    private static void assertShows(Screen screen, String... texts) {
        // Passes only if the texts appear consecutively and in this order; on failure the message
        // lists everything on screen.
        assertTrue(screen.texts().toString(), Collections.indexOfSubList(screen.texts(), Arrays.asList(texts)) >= 0);
    }

    @Test
    public void startWithoutSessionShowsTheLoginForm() {
        Screen screen = new Screen().awaitText("Entrar");
        // Empty fields appear in texts() as "[]", each after its label.
        assertEquals(Arrays.asList("Login", "[]", "Senha", "[]", "Entrar"), screen.texts());
    }

    @Test
    public void loginShowsTheChannelListWithCardsAndCategoryChips() {
        Screen screen = login("ana", "senha123").awaitText("Jornal da Manhã");
        // Each chip shows its category and channel count; the TV and radio counts, 4 and 2, add up
        // to the total of 6.
        assertShows(screen, "Todos", "6", "TV", "4", "Rádios", "2");
        assertShows(screen, "1", "São Paulo Notícias", "Jornal da Manhã");
        // A channel without a logo shows its initials in place of one.
        assertShows(screen, "3", "CI", "Cine Noite", "\ud83d\udd12", "Sessão da Noite");
        assertShows(screen, "10", "Rádio MPB", "Rádio");
    }

    @Test
    public void aChannelsLogoLoadsIntoItsCardAndOneWithoutShowsItsInitials() {
        Screen screen = login("ana", "senha123").awaitText("Manhã Sul");
        View withLogo = screen.clickable("São Paulo Notícias");
        // The logo arrives later, so the test waits until a bitmap reaches the card.
        screen.await(() -> bitmapIn(withLogo) != null);
        // The loaded bitmap is 96 by 64 pixels.
        assertEquals(Arrays.asList(96, 64), Arrays.asList(bitmapIn(withLogo).getWidth(), bitmapIn(withLogo).getHeight()));
        assertEquals(null, bitmapIn(screen.clickable("Cine Noite")));
        assertShows(screen, "3", "CI", "Cine Noite");
    }

    private static Bitmap bitmapIn(View view) {
        // Depth-first search for the first ImageView holding a BitmapDrawable; it returns null if
        // the subtree has none.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Bitmap found = bitmapIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theListsCardsAndThePlayersButtonsLieInsideTheWindow() {
        Screen screen = login("ana", "senha123").awaitText("Manhã Sul");
        View window = screen.activity.getWindow().getDecorView();
        // The window's own bounds, to compare against each view's position in the window.
        Rect bounds = new Rect(0, 0, window.getWidth(), window.getHeight());
        for (String title : Arrays.asList("São Paulo Notícias", "Esporte Total", "Cine Noite", "Canal Criança", "Rádio MPB", "Rádio Sul FM")) {
            Rect card = inWindow(screen.clickable(title));
            // Each card must be laid out with some height and lie wholly inside the window.
            assertTrue(title + " at " + card, card.height() > 0 && bounds.contains(card));
        }
        // The edit field's text color must match the app's field text color.
        assertEquals(ColorMath.toArgb(AppColors.fieldText), screen.type(1, "").view(EditText.class).getCurrentTextColor());
        screen.tap("São Paulo Notícias").awaitText("1  São Paulo Notícias");
        Rect channels = inWindow(screen.clickable("\u2630  Canais"));
        // The channels button must sit in the lower half of the window and still lie inside it.
        assertTrue(channels.toString(), channels.width() > 0 && channels.top >= bounds.centerY() && bounds.contains(channels));
    }

    private static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's position in the window plus its size gives its rectangle in window
        // coordinates.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirMessages() {
        // Submitting empty fields shows one message; a wrong password then shows another.
        Screen screen = new Screen().awaitText("Entrar").tap("Entrar").awaitText("Digite o login e a senha.");
        screen.type(1, "ana").type(2, "errada").tap("Entrar").awaitText("Login ou senha incorretos.");
        // The login field keeps what was typed after the failed attempt.
        assertEquals("[ana]", screen.texts().get(1));
    }

    @Test
    public void aStoredSessionOpensStraightOnTheList() {
        login("ana", "senha123").awaitText("São Paulo Notícias");
        Screen again = new Screen();
        // Checked before any wait: the login form never appears, because the session from the
        // first login is reused.
        assertFalse(again.texts().contains("Entrar"));
        again.awaitText("São Paulo Notícias");
    }

    @Test
    public void searchIgnoresAccentsOrMatchesTheNumberAndChipsFilterByCategory() {
        Screen screen = login("ana", "senha123").awaitText("Esporte Total");
        List<String> found = screen.type(1, "sao").texts();
        assertTrue(found.contains("São Paulo Notícias") && !found.contains("Esporte Total"));
        found = screen.type(1, "10").texts();
        assertTrue(found.contains("Rádio MPB") && !found.contains("Rádio Sul FM") && !found.contains("São Paulo Notícias"));
        found = screen.type(1, "").tap("Rádios").texts();
        assertTrue(found.contains("Rádio MPB") && found.contains("Rádio Sul FM") && !found.contains("Esporte Total"));
    }

    @Test
    public void aParentalChannelAsksForThePinAndTheRightOnePlaysIt() {
        Screen screen = login("ana", "senha123").awaitText("Cine Noite").tap("Cine Noite");
        screen.awaitText("Digite a senha parental para abrir Cine Noite.").type(2, "0000").tap("Confirmar").awaitText("PIN incorreto.");
        screen.type(2, "1234").done(2).awaitText("3  Cine Noite");
        assertShows(screen, "\u2039", "\u2630  Canais", "\u203a");
    }

    @Test
    public void theAvatarOpensTheProfileAndLogOutReturnsToTheLoginForm() {
        Screen screen = login("ana", "senha123").awaitText("São Paulo Notícias").tap("A");
        assertShows(screen, "Ana Souza", "Plano: Plano Família", "Provedor: Provedor Exemplo");
        screen.tap("Sair da conta").awaitText("Entrar");
        assertEquals(Arrays.asList("Login", "[ana]", "Senha", "[]", "Entrar"), screen.texts());
    }

    @Test
    public void aSuspendedAccountShowsItsStatusWithTheProvidersContact() {
        Screen screen = login("bruno", "senha456").awaitText("Acesso suspenso");
        assertTrue(screen.texts().contains("Contato: 0800 700 1234"));
    }

    @Test
    public void anUnreachableServerShowsOfflineAndRetryRecoversOnceItIsBack() throws Exception {
        login("ana", "senha123").awaitText("São Paulo Notícias");
        // Binding port 0 and closing the socket yields a port with nothing listening, so the
        // server is unreachable there.
        try (ServerSocket free = new ServerSocket(0)) {
            serveAt(free.getLocalPort());
        }
        // A fresh start with a stored session but no server shows the offline screen.
        Screen screen = new Screen().awaitText("Sem conexão");
        serveAt(backend.port());
        // Pointing back at the live backend lets retry load the list without a new login.
        screen.tap("Tentar de novo").awaitText("São Paulo Notícias");
    }

    private static Screen play(String title) {
        return login("ana", "senha123").awaitText(title).tap(title);
    }

    @Test
    public void aChannelPlaysWithTheSpinnerThenTheOverlayShowsItsGuide() {
        Screen screen = login("ana", "senha123").awaitText("São Paulo Notícias").click("São Paulo Notícias");
        // Steps the UI until the player view exists, so the spinner is caught before playback
        // starts.
        screen.step(() -> screen.view(PlayerView.class) != null);
        assertTrue(screen.view(ProgressBar.class) != null);
        screen.await(() -> screen.view(ProgressBar.class) == null);
        assertShows(screen, "\u2190", "1  São Paulo Notícias");
        // Index 2 is the guide line of now and next programs; the part between them is left
        // unchecked.
        String guide = screen.texts().get(2);
        assertTrue(guide, guide.startsWith("Agora: Jornal da Manhã  ·  Depois: ") && guide.endsWith(" Debate Paulista"));
        assertShows(screen, "AO VIVO", "\u2039", "\u2630  Canais", "\u203a");
    }

    @Test
    public void aMissingStreamShowsThePlayersErrorInsteadOfTheSpinner() {
        Screen screen = play("Canal Criança");
        // The error takes the first text, and its message carries the server's 404.
        screen.await(() -> screen.texts().get(0).startsWith("Não foi possível reproduzir o canal: "));
        assertTrue(screen.texts().get(0).contains("404"));
        assertTrue(screen.view(ProgressBar.class) == null);
    }

    @Test
    public void buttonsAndSwipesZapWrappingAtTheEndsAndAskThePinOnceForAParentalChannel() {
        Screen screen = play("São Paulo Notícias").awaitText("1  São Paulo Notícias");
        // Previous from the first channel wraps to the last, 11, and next from there wraps back to
        // 1.
        screen.tap("\u2039").awaitText("11  Rádio Sul FM").tap("\u203a").awaitText("1  São Paulo Notícias");
        // A swipe of -300 moves to the next channel. Reaching a parental channel asks for its PIN
        // while the previous channel's title is still shown.
        screen.touchPlayer(-300).awaitText("2  Esporte Total").touchPlayer(-300).awaitText("Digite a senha parental para abrir Cine Noite.");
        assertTrue(screen.texts().contains("2  Esporte Total"));
        screen.type(1, "1234").tap("Confirmar").awaitText("3  Cine Noite");
        // A swipe of +300 goes back a channel; once the PIN was accepted, returning to the
        // parental channel asks for it no more.
        screen.touchPlayer(300).awaitText("2  Esporte Total").touchPlayer(-300).awaitText("3  Cine Noite");
        assertFalse(screen.texts().contains("Confirmar"));
    }

    @Test
    public void theChannelPanelPlaysThePickedChannel() {
        Screen screen = play("São Paulo Notícias").tap("\u2630  Canais").awaitText("\u2715");
        // The live badge is hidden while the panel is open.
        assertFalse(screen.texts().contains("AO VIVO"));
        screen.tap("Esporte Total").awaitText("2  Esporte Total");
        // Picking a channel closes the panel.
        assertFalse(screen.texts().contains("\u2715"));
    }

    @Test
    public void backClosesThePanelFirstThenReturnsToTheList() {
        Screen screen = play("São Paulo Notícias").tap("\u2630  Canais").awaitText("\u2715");
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // The keep-screen-on flag is set while the player is showing.
        assertTrue((screen.activity.getWindow().getAttributes().flags & keepOn) != 0);
        screen.back().awaitText("1  São Paulo Notícias");
        assertFalse(screen.texts().contains("\u2715"));
        // The search hint marks the list screen.
        screen.back().awaitText("Buscar canal ou número");
        // Leaving the player removes it and clears the keep-screen-on flag.
        assertTrue(screen.view(PlayerView.class) == null && (screen.activity.getWindow().getAttributes().flags & keepOn) == 0);
    }

    @Test
    public void theOverlayHidesAfterItsTimerAndATapBringsItBack() {
        Screen screen = play("São Paulo Notícias").awaitText("AO VIVO");
        // Advances the main looper's clock by 6 seconds so the overlay's timer fires.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.texts().contains("AO VIVO"));
        // A touch with no horizontal movement brings the overlay back on the same channel instead
        // of zapping.
        screen.touchPlayer(0).awaitText("1  São Paulo Notícias");
        assertTrue(screen.texts().contains("AO VIVO"));
    }
}
