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
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // Runs a suspend call of the view model on the test thread.
    private fun <T> blocking(call: suspend () -> T): T = runBlocking { withTimeout(10000) { call() } }

    private fun settled(model: MainViewModel): ScreenState {
        await { model.authState.value !== LoadingState }
        return model.authState.value
    }

    private fun loggedIn(login: String = "ana", password: String = "senha123"): MainViewModel {
        val model = MainViewModel(app)
        assertNull(blocking { model.login(login, password) })
        settled(model)
        return model
    }

    private fun channels(model: MainViewModel) = (model.authState.value as ReadyState).lineup.channels.map { it as Channel }

    @Test
    fun loginReachesReadyStateWithProfileAndLineup() {
        val ready = settled(loggedIn()) as ReadyState
        assertEquals("Ana Souza", ready.profile.subscriberInfo.subscriberName)
        assertEquals("Plano Família", ready.profile.planInfo.planName)
        assertEquals(6, ready.lineup.channels.size)
        assertEquals("ana", prefs.getString("login", null))
    }

    @Test
    fun loginRefusalsGiveTheirMessages() {
        val model = MainViewModel(app)
        blocking {
            assertEquals("Digite o login e a senha.", model.login("", "senha123"))
            assertEquals("Digite o login e a senha.", model.login("ana", " "))
            assertEquals("Login ou senha incorretos.", model.login("ana", "errada"))
        }
        assertTrue(model.authState.value is LoginRequired)
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun storedTokenRestoresTheSessionAndAnUnknownOneAsksForLogin() {
        loggedIn()
        assertTrue(settled(MainViewModel(app)) is ReadyState)
        prefs.edit().putString("token", "desconhecido").commit()
        val state = settled(MainViewModel(app)) as LoginRequired
        assertEquals("Sua sessão expirou. Entre novamente.", state.message)
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun suspendedAccountGivesSuspendedStateWithItsProfile() {
        val state = settled(loggedIn("bruno", "senha456")) as SuspendedState
        assertEquals("Sua assinatura está suspensa. Fale com o seu provedor.", state.message)
        assertEquals("Bruno Lima", state.profile!!.subscriberInfo.subscriberName)
    }

    @Test
    fun stoppedServerGivesOfflineState() {
        val model = loggedIn()
        backend.stop()
        model.refresh()
        assertTrue(settled(model) is OfflineState)
        backend = BackendServer.start(0)
    }

    @Test
    fun parentalChannelWaitsForTheRightPinUntilTheLineupReloads() {
        val model = loggedIn()
        val cine = channels(model).first { it.parental }
        model.play(cine)
        assertNull(model.selectedChannel.value)
        assertEquals(cine, model.pendingChannel.value)
        blocking { assertEquals("PIN incorreto.", model.submitPin("0000")) }
        assertEquals(cine, model.pendingChannel.value)
        blocking { assertNull(model.submitPin("1234")) }
        assertEquals(cine, model.selectedChannel.value)
        assertNull(model.pendingChannel.value)
        model.stop()
        model.play(cine)
        assertEquals(cine, model.selectedChannel.value)
        model.refresh()
        settled(model)
        model.play(cine)
        assertEquals(cine, model.pendingChannel.value)
        model.cancelPin()
        assertNull(model.pendingChannel.value)
    }

    @Test
    fun zapMovesThroughTheLineupAndWraps() {
        val model = loggedIn()
        val all = channels(model)
        model.play(all[0])
        model.zap(1)
        assertEquals(all[1], model.selectedChannel.value)
        model.zap(-1)
        model.zap(-1)
        assertEquals(all.last(), model.selectedChannel.value)
        model.zap(1)
        assertEquals(all[0], model.selectedChannel.value)
        model.play(all[1])
        model.zap(1)
        assertEquals(all[1], model.selectedChannel.value)
        assertEquals(all[2], model.pendingChannel.value)
    }

    @Test
    fun stopAndLogoutClear() {
        val model = loggedIn()
        model.play(channels(model)[0])
        model.stop()
        assertNull(model.selectedChannel.value)
        model.logout()
        val state = model.authState.value as LoginRequired
        assertNull(state.message)
        assertNull(prefs.getString("token", null))
        assertEquals("ana", prefs.getString("login", null))
        assertTrue(model.lineups.value.isEmpty())
    }

    @Test
    fun guideMapHoldsCurrentAndNextProgrammes() {
        val model = loggedIn()
        await { model.guide.value.isNotEmpty() }
        val (now, next) = MediaHelper.currentAndNextPrograms(model.guide.value["sp.br"])
        assertEquals("Jornal da Manhã", (now as GuideProgramme).title)
        assertEquals("Debate Paulista", (next as GuideProgramme).title)
        assertEquals(setOf("sp.br", "esporte.br", "cine.br", "kids.br", "sul.br"), model.guide.value.keys)
    }
}
