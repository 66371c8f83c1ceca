package app.player

import android.app.Application
import androidx.lifecycle.viewModelScope
import br.app.bytera.vettaplay.mobile.data.AuthRepository
import br.app.bytera.vettaplay.mobile.data.Channel
import br.app.bytera.vettaplay.mobile.data.Lineup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : BaseViewModel() {
    private val repository = AuthRepository(app)

    private val authFlow = MutableStateFlow<AuthStates>(InitialState)
    val authState: StateFlow<AuthStates> = authFlow
    private val lineupsFlow = MutableStateFlow<List<Lineup>>(emptyList())
    val lineups: StateFlow<List<Lineup>> = lineupsFlow
    private val selectedChannelFlow = MutableStateFlow<Channel?>(null)
    val selectedChannel: StateFlow<Channel?> = selectedChannelFlow
    private val pendingChannelFlow = MutableStateFlow<Channel?>(null)
    val pendingChannel: StateFlow<Channel?> = pendingChannelFlow

    private var pinVerified = false

    private var sessionJob: Job? = null
    private var currentLineupId: String? = null

    init {
        restoreSession()
    }

    // Starts loading for a lineup's channels only when the active lineup changes.
    private fun loadLineupChannels(lineup: Lineup) {
        val lineupId = lineup.id ?: return
        // Reloading the same lineup is a no-op; a lineup without id or channel ids is ignored.
        if (lineupId == currentLineupId) return
        val channelIds = lineup.channels.mapNotNull { it.id }.toSet()
        if (channelIds.isEmpty()) return
        viewModelScope.launch {
            currentLineupId = lineupId
        }
    }

    suspend fun login(user: String, password: String): String? {
        // Returns null on success or a message for the user.
        if (user.isBlank() || password.isBlank()) return "Digite o login e a senha."
        return try {
            repository.login(user, password)
            // After a successful login the session load starts; the null result only reports that
            // login itself succeeded.
            restoreSession()
            null
        } catch (error: LoginException) {
            error.message
        } catch (error: Exception) {
            error.message ?: "Não foi possível entrar."
        }
    }

    fun refreshLineups() {
        viewModelScope.launch {
            // Keeps the lineups already shown while loading; LoadingState() is used only when none
            // are loaded yet.
            val current = lineupsFlow.value.takeIf { it.isNotEmpty() }?.let { LoadingState(it) }
                ?: LoadingState()
            authFlow.value = current
            try {
                val lineups = repository.refreshLineups()
                lineupsFlow.value = lineups
                // New lineups reset PIN state and any selection, so a locked channel asks for the
                // PIN again.
                pinVerified = false
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                authFlow.value = LoadedSession(lineups)
            } catch (error: LoginException) {
                // A LoginException means the stored session is no longer usable, so all session
                // state is cleared and login is required.
                repository.clear()
                pinVerified = false
                lineupsFlow.value = emptyList()
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                authFlow.value = LoginRequired(error.message)
            } catch (error: Exception) {
                // Other failures keep the loaded lineups and selection and only switch the state
                // to LoginRequired with a message.
                authFlow.value = LoginRequired(error.message ?: "Não foi possível atualizar a grade.")
            }
        }
    }

    fun selectChannel(channel: Channel) {
        // Locked channels wait for the PIN until it has been verified once.
        if (channel.locked && !pinVerified) {
            pendingChannelFlow.value = channel
        } else {
            selectedChannelFlow.value = channel
        }
    }

    fun restoreSession() {
        // A restore already in flight is not started twice; its result covers this call.
        if (sessionJob?.isActive == true) return
        // Without a stored token there is nothing to restore, so login is required at once.
        if (repository.prefs.getString("token", null) == null) {
            authFlow.value = LoginRequired(null)
            return
        }
        sessionJob = viewModelScope.launch {
            val current = lineupsFlow.value.takeIf { it.isNotEmpty() }?.let { LoadingState(it) }
                ?: LoadingState()
            authFlow.value = current
            try {
                val lineups = repository.refreshLineups()
                lineupsFlow.value = lineups
                authFlow.value = LoadedSession(lineups)
            } catch (e: LoginException) {
                repository.clear()
                pinVerified = false
                lineupsFlow.value = emptyList()
                selectedChannelFlow.value = null
                pendingChannelFlow.value = null
                authFlow.value = LoginRequired(e.message)
            } catch (e: Exception) {
                authFlow.value = LoginRequired(e.message ?: "Não foi possível atualizar a grade.")
            }
        }
    }

    /**
     * Returns null on success, otherwise a message to show; a wrong PIN keeps the pending channel
     * so the user can retry.
     */
    suspend fun verifyPin(pin: String): String? =
        try {
            if (repository.verifyPin(pin)) {
                pinVerified = true
                val channel = pendingChannelFlow.value
                selectedChannelFlow.value = channel
                pendingChannelFlow.value = null
                null
            } else {
                "PIN incorreto."
            }
        } catch (error: PinException) {
            // A PinException drops the pending channel and re-checks the session, which may end in
            // LoginRequired.
            pendingChannelFlow.value = null
            restoreSession()
            error.message
        } catch (error: Exception) {
            error.message ?: "Não foi possível conferir o PIN."
        }
}
