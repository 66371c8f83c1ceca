package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import backend.BackendServer;

import java.net.ServerSocket;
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
        backend = BackendServer.start(0);
        serveAt(backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void serveAt(int port) {
        prefs.edit().putString("server_url", "http://localhost:" + port).commit();
    }

    private static Screen login(String user, String password) {
        return new Screen().awaitText("Entrar").type(1, user).type(2, password).tap("Entrar");
    }

    private static void assertShows(Screen screen, String... texts) {
        assertTrue(screen.texts().toString(), Collections.indexOfSubList(screen.texts(), Arrays.asList(texts)) >= 0);
    }

    @Test
    public void startWithoutSessionShowsTheLoginForm() {
        Screen screen = new Screen().awaitText("Entrar");
        assertEquals(Arrays.asList("Login", "[]", "Senha", "[]", "Entrar"), screen.texts());
    }

    @Test
    public void loginShowsTheChannelListWithCardsAndCategoryChips() {
        Screen screen = login("ana", "senha123").awaitText("Jornal da Manhã");
        assertShows(screen, "Todos", "6", "TV", "4", "Rádios", "2");
        assertShows(screen, "1", "SÃ", "São Paulo Notícias", "Jornal da Manhã");
        assertShows(screen, "3", "CI", "Cine Noite", "\ud83d\udd12", "Sessão da Noite");
        assertShows(screen, "10", "RÁ", "Rádio MPB", "Rádio");
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirMessages() {
        Screen screen = new Screen().awaitText("Entrar").tap("Entrar").awaitText("Digite o login e a senha.");
        screen.type(1, "ana").type(2, "errada").tap("Entrar").awaitText("Login ou senha incorretos.");
        assertEquals("[ana]", screen.texts().get(1));
    }

    @Test
    public void aStoredSessionOpensStraightOnTheList() {
        login("ana", "senha123").awaitText("São Paulo Notícias");
        Screen again = new Screen();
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
        assertShows(screen, "Ana Souza", "Plano: Plano Família", "Provedor: Vale Net Telecom");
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
        try (ServerSocket free = new ServerSocket(0)) {
            serveAt(free.getLocalPort());
        }
        Screen screen = new Screen().awaitText("Sem conexão");
        serveAt(backend.port());
        screen.tap("Tentar de novo").awaitText("São Paulo Notícias");
    }
}
