/*
 * Keeps the player's screen state, lineups, programme guide and the playing and PIN-waiting
 * channels as StateFlows for the UI to observe. On creation, restoreSession either asks for login
 * when no token is stored, or loads the lineups and shows the first one. refresh and
 * restoreSession map each failure type to a ScreenState: suspended, offline or login required.
 * play, zap and submitPin share the pinVerified flag, so a parental channel is parked in
 * pendingChannel until submitPin moves it to selectedChannel. logout clears every piece of this
 * state.
 */
package app.player

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.app.bytera.vettaplay.mobile.data.AuthRepository
import br.app.bytera.vettaplay.mobile.data.Channel
import br.app.bytera.vettaplay.mobile.data.Lineup
import br.app.bytera.vettaplay.mobile.data.Profile
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : ViewModel() {
    /**
     * restoreSession reads the session token from the repository's prefs, and each successful
     * lineup load reads the repository's profile.
     */
    @JvmField val repository = AuthRepository(app)

    /**
     * Starts as LoadingState; restoreSession in init replaces it straight away.
     */
    private val screenStateFlow = MutableStateFlow<ScreenState>(LoadingState)
    val screenState: StateFlow<ScreenState> = screenStateFlow
    private val lineupsFlow = MutableStateFlow<List<Lineup>>(emptyList())
    val lineups: StateFlow<List<Lineup>> = lineupsFlow
    private val selectedChannelFlow = MutableStateFlow<Channel?>(null)
    val selectedChannel: StateFlow<Channel?> = selectedChannelFlow
    /**
     * Holds a parental channel until submitPin accepts the PIN or cancelPin drops it;
     * selectedChannel is the one that plays.
     */
    private val pendingChannelFlow = MutableStateFlow<Channel?>(null)
    val pendingChannel: StateFlow<Channel?> = pendingChannelFlow
    // The programme guide of the ready lineup: epgId -> its programmes in start order.
    private val guideFlow = MutableStateFlow<Map<String, List<GuideProgramme>>>(emptyMap())
    val guide: StateFlow<Map<String, List<GuideProgramme>>> = guideFlow

    /**
     * Once true, every parental channel plays directly until a successful refresh, logout or a
     * LoginException resets it.
     */
    private var pinVerified = false

    /**
     * Lets restoreSession skip launching a second load while one is still active; refresh is not
     * tracked here.
     */
    private var sessionJob: Job? = null
    /**
     * Assigned before the fetch runs, so a failed fetch still counts as loaded, and the same URL
     * is only fetched again after logout clears this.
     */
    private var loadedEpgUrl: String? = null

    init {
        restoreSession()
    }

    // Starts loading a lineup's programme guide only when its guide changes.
    private fun loadGuide(lineup: Lineup) {
        val epgUrl = lineup.epgUrl ?: return
        // Reloading the same lineup is a no-op; a lineup without epgUrl or channel ids is ignored.
        if (epgUrl == loadedEpgUrl) return
        val channelIds = lineup.channels.mapNotNull { (it as Channel).id }.toSet()
        if (channelIds.isEmpty()) return
        viewModelScope.launch {
            loadedEpgUrl = epgUrl
            try {
                guideFlow.value = repository.fetchGuide(lineup)
            } catch (error: Exception) {
                // Without a guide the cards and the overlay show no programmes.
            }
        }
    }

    /**
     * Returns null on success or a message to show; blank input returns before any network call.
     * If an earlier restore job is still active, the restoreSession call below does nothing.
     */
    suspend fun login(user: String, password: String): String? {
        if (user.isBlank() || password.isBlank()) return "Digite o login e a senha."
        return try {
            repository.login(user, password)
            restoreSession()
            null
        } catch (error: LoginException) {
            error.message
        } catch (error: IOException) {
            OFFLINE
        } catch (error: Exception) {
            error.message ?: "Não foi possível entrar."
        }
    }

    /**
     * Unlike restoreSession, a successful refresh also forgets the PIN and both channels, and
     * overlapping calls are not guarded.
     */
    fun refresh() {
        viewModelScope.launch {
            // Shows LoadingState until the lineups are in.
            screenStateFlow.value = LoadingState
            try {
                val lineups = repository.refreshLineups()
                lineupsFlow.value = lineups
                pinVerified = false
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                // An empty lineup list or a null profile throws here, and the last catch turns
                // that into LoginRequired.
                screenStateFlow.value = ReadyState(repository.profile!!, lineups.first())
                loadGuide(lineups.first())
            } catch (error: SuspendedException) {
                screenStateFlow.value = SuspendedState(error.message, repository.profile)
            } catch (error: LoginException) {
                repository.clear()
                pinVerified = false
                lineupsFlow.value = emptyList()
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                screenStateFlow.value = LoginRequired(error.message)
            } catch (error: IOException) {
                // The server could not be reached.
                screenStateFlow.value = OfflineState(OFFLINE)
            } catch (error: Exception) {
                screenStateFlow.value = LoginRequired(error.message ?: "Não foi possível atualizar a grade.")
            }
        }
    }

    /**
     * For example, with pinVerified false a parental channel only fills pendingChannel and
     * selectedChannel stays as it was.
     */
    fun play(channel: Channel) {
        // Locked channels wait for the PIN until it has been verified once.
        if (channel.parental && !pinVerified) {
            pendingChannelFlow.value = channel
        } else {
            selectedChannelFlow.value = channel
        }
    }

    fun restoreSession() {
        if (sessionJob?.isActive == true) return
        // A missing token goes straight to login without launching a load.
        if (repository.prefs.getString("token", null) == null) {
            screenStateFlow.value = LoginRequired(null)
            return
        }
        sessionJob = viewModelScope.launch {
            screenStateFlow.value = LoadingState
            try {
                val lineups = repository.refreshLineups()
                lineupsFlow.value = lineups
                screenStateFlow.value = ReadyState(repository.profile!!, lineups.first())
                loadGuide(lineups.first())
            } catch (e: SuspendedException) {
                screenStateFlow.value = SuspendedState(e.message, repository.profile)
            } catch (e: LoginException) {
                repository.clear()
                pinVerified = false
                lineupsFlow.value = emptyList()
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                screenStateFlow.value = LoginRequired(e.message)
            } catch (e: IOException) {
                screenStateFlow.value = OfflineState(OFFLINE)
            } catch (e: Exception) {
                screenStateFlow.value = LoginRequired(e.message ?: "Não foi possível atualizar a grade.")
            }
        }
    }

    /**
     * Returns null when the PIN is accepted. A wrong PIN keeps the pending channel so it can be
     * retried, and a PinException drops it and re-checks the session.
     */
    suspend fun submitPin(pin: String): String? =
        try {
            if (repository.verifyPin(pin)) {
                pinVerified = true
                val channel = pendingChannelFlow.value
                // If nothing was pending, this sets the selection to null.
                selectedChannelFlow.value = channel
                pendingChannelFlow.value = null
                null
            } else {
                "PIN incorreto."
            }
        } catch (error: PinException) {
            pendingChannelFlow.value = null
            restoreSession()
            error.message
        } catch (error: Exception) {
            error.message ?: "Não foi possível conferir o PIN."
        }

    // Ends the session: the stored token and every loaded or selected item go.
    fun logout() {
        // Only the restore job is tracked, so guide and refresh jobs keep running.
        sessionJob?.cancel()
        repository.clear()
        pinVerified = false
        // Lets the next session fetch the guide again even when its epgUrl is unchanged.
        loadedEpgUrl = null
        lineupsFlow.value = emptyList()
        guideFlow.value = emptyMap()
        selectedChannelFlow.value = null
        pendingChannelFlow.value = null
        screenStateFlow.value = LoginRequired(null)
    }

    // Moves the playing channel by step within the ready lineup, wrapping at both ends; play keeps
    // the PIN rule.
    fun zap(step: Int) {
        val channels = (screenStateFlow.value as? ReadyState)?.lineup?.channels ?: return
        if (channels.isEmpty()) return
        // indexOf gives -1 when nothing is selected, so with 5 channels step 1 gives floorMod(0,
        // 5) = 0, the first channel. Index 4 with step 1 gives floorMod(5, 5) = 0, and index 0
        // with step -1 gives 4.
        val index = channels.indexOf(selectedChannelFlow.value)
        play(channels[Math.floorMod(index + step, channels.size)] as Channel)
    }

    /**
     * Leaves any pending channel and the PIN flag untouched.
     */
    fun stop() {
        selectedChannelFlow.value = null
    }

    /**
     * pinVerified is unchanged, so a PIN accepted earlier still applies.
     */
    fun cancelPin() {
        pendingChannelFlow.value = null
    }

    private companion object {
        /**
         * Shown both as the login error and in OfflineState whenever an IOException is caught.
         */
        const val OFFLINE = "Não foi possível falar com o servidor. Verifique a conexão."
    }
}

// The screen states ScreenContent draws.
sealed class ScreenState

object LoadingState : ScreenState()

class LoginRequired(@JvmField val message: String?) : ScreenState()

class OfflineState(@JvmField val message: String?) : ScreenState()

/**
 * profile is whatever the repository held when the suspension was caught, so it may be null.
 */
class SuspendedState(@JvmField val message: String?, @JvmField val profile: Profile?) : ScreenState()

/**
 * Only built after a successful lineup load, holding the first lineup and a non-null profile.
 */
class ReadyState(@JvmField val profile: Profile, @JvmField val lineup: Lineup) : ScreenState()
