/*
 * Runs MainViewModel against a live local backend under Robolectric, checking how it handles an
 * unknown stored session token and the parental PIN flow after a lineup reload. Each test starts a
 * fresh backend, writes its address into the session preferences, and stops the backend
 * afterwards. The helpers block until the model's screen state leaves LoadingState, pumping the
 * main looper while they wait.
 */
package app.player

import android.app.Application
import android.os.Looper
import backend.BackendServer
import br.app.bytera.vettaplay.mobile.data.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("session", 0)
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // commit writes synchronously, so the address is stored before the test body builds a
        // model.
        prefs.edit().putString("server_url", "http://localhost:${backend.port()}").commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    // Runs the main looper until the condition holds.
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            // Fails with "timed out" once 10000 ms pass without the condition holding; the check
            // comes before each idle, so a stuck model cannot loop forever.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // Runs a suspend call of the view model on the test thread.
    private fun <T> blocking(call: suspend () -> T): T = runBlocking { withTimeout(10000) { call() } }

    private fun settled(model: MainViewModel): ScreenState {
        // Compares by identity: any state other than the LoadingState object counts as settled.
        await { model.screenState.value !== LoadingState }
        return model.screenState.value
    }

    private fun loggedIn(): MainViewModel {
        val model = MainViewModel(app)
        // A null result from login is what the test treats as a successful login.
        assertNull(blocking { model.login("ana", "senha123") })
        settled(model)
        return model
    }

    private fun channels(model: MainViewModel) = (model.screenState.value as ReadyState).lineup.channels.map { it as Channel }

    @Test
    fun anUnknownStoredTokenAsksForLoginWithTheServersMessage() {
        prefs.edit().putString("token", "desconhecido").commit()
        val state = settled(MainViewModel(app)) as LoginRequired
        assertEquals("Sua sessão expirou. Entre novamente.", state.message)
        // The rejected token is also removed from the stored session.
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun theLineupReloadAsksThePinAgainAndCancelDropsTheWaitingChannel() {
        val model = loggedIn()
        val cine = channels(model).first { it.parental }
        model.play(cine)
        blocking { assertNull(model.submitPin("1234")) }
        model.stop()
        model.refresh()
        settled(model)
        // After the reload, the same parental channel waits in pendingChannel again, so the
        // earlier PIN entry does not carry over.
        model.play(cine)
        assertEquals(cine, model.pendingChannel.value)
        // Cancelling clears both the waiting channel and the selected one.
        model.cancelPin()
        assertNull(model.pendingChannel.value)
        assertNull(model.selectedChannel.value)
    }
}
