/*
 * Keeps the login session in SharedPreferences and exchanges JSON with the server over
 * HttpURLConnection. Each public suspending call goes through call, which resolves the path
 * against the server base and hands an Exchange to execute. execute runs exchange on
 * Dispatchers.IO and yields a status and body pair, or rethrows the failure. The callers map
 * status codes to LoginException, SuspendedException, PinException or IOException, taking the
 * server's message when the body has one. login stores the token that later exchanges send as a
 * Bearer header, and clear removes it.
 */
package br.app.bytera.vettaplay.mobile.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.player.CoroutineContinuation
import app.player.GuideProgramme
import app.player.LoginException
import app.player.MediaHelper
import app.player.PinException
import app.player.R
import app.player.SuspendedException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The session with the provider's server. prefs holds "token", "login" (kept after clear, to prefill
 * the form) and "profile" (JSON); its "server_url" overrides the server_url resource.
 */
class AuthRepository(private val app: Application) {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("session", Context.MODE_PRIVATE)
    /**
     * Fields the server sends that the data classes lack are skipped instead of failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // The profile from the last login, or null without one.
    val profile: Profile?
        get() = prefs.getString("profile", null)?.let { decode<Profile>(Profile.`$serializer`.INSTANCE, it.toByteArray()) }

    suspend fun login(user: String, password: String) {
        val (code, body) = call("POST", "login", encode(LoginBody.`$serializer`.INSTANCE, LoginBody(user, password, Build.MODEL)))
        // Any status but 200 fails the login and leaves prefs untouched.
        if (code != HttpURLConnection.HTTP_OK) throw LoginException(message(body) ?: "Não foi possível entrar.")
        val result = decode<LoginResult>(LoginResult.`$serializer`.INSTANCE, body)
        val profile = Profile(15, result.subscriber, result.plan, result.provider, result.app)
        // token, login and profile go in one edit; apply updates the in-memory prefs at once and
        // writes to disk later.
        prefs.edit().putString("token", result.token).putString("login", user)
            .putString("profile", encode(Profile.`$serializer`.INSTANCE, profile)).apply()
    }

    // 401 ends the session; 403 is a suspended account.
    suspend fun refreshLineups(): List<Lineup> {
        val (code, body) = call("GET", "lineup", null)
        when (code) {
            // A 200 still ends the session when no profile is stored, for example after clear.
            HttpURLConnection.HTTP_OK -> if (profile == null) throw LoginException("Sessão encerrada. Entre novamente.")
            HttpURLConnection.HTTP_UNAUTHORIZED -> throw LoginException(message(body) ?: "Sessão encerrada. Entre novamente.")
            HttpURLConnection.HTTP_FORBIDDEN -> throw SuspendedException(message(body) ?: "Acesso suspenso.")
            else -> throw IOException(message(body) ?: "Servidor indisponível ($code).")
        }
        return listOf(decode(Lineup.`$serializer`.INSTANCE, body))
    }

    suspend fun verifyPin(pin: String): Boolean {
        val (code, body) = call("POST", "pin", encode(PinBody.`$serializer`.INSTANCE, PinBody(pin)))
        // Any status but 200 throws, so false only comes from a 200 whose pinOk is false.
        if (code != HttpURLConnection.HTTP_OK) throw PinException(message(body) ?: "Sessão encerrada. Entre novamente.")
        return decode<PinResult>(PinResult.`$serializer`.INSTANCE, body).pinOk
    }

    fun clear() {
        // server_url, like login, stays.
        prefs.edit().remove("token").remove("profile").apply()
    }

    // The lineup's guide for its channels' epgIds: epgId -> programmes in start order.
    suspend fun fetchGuide(lineup: Lineup): Map<String, List<GuideProgramme>> {
        val url = lineup.epgUrl ?: return emptyMap()
        // An absolute epgUrl replaces the server base in URL(base, spec); a relative one resolves
        // under it.
        val (code, body) = call("GET", url, null)
        if (code != HttpURLConnection.HTTP_OK) throw IOException("Guia indisponível ($code).")
        // Channels without an epgId add nothing to the set passed to the parser.
        val ids = lineup.channels.mapNotNullTo(HashSet()) { (it as Channel).epgId }
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Default) { MediaHelper.parseProgrammeGuide(ByteArrayInputStream(body), ids) } as Map<String, List<GuideProgramme>>
    }

    /**
     * One HTTP exchange in CoroutineContinuation's frame: request is an Exchange, the answer a Pair of
     * status and body. A frame whose label has the sign bit set is being resumed.
     */
    fun execute(request: Any?, continuation: Continuation<Any?>): Any? {
        // On resume the frame carries its label with the sign bit set; subtracting Int.MIN_VALUE
        // clears it, so Int.MIN_VALUE + 1 becomes 1 and the saved result is used. Any other
        // continuation gets a new frame.
        val frame = if (continuation is CoroutineContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else CoroutineContinuation(this, continuation)
        var value = frame.result
        when (frame.label) {
            0 -> {
                // The label moves to 1 before starting, so a later resume lands in branch 1
                // instead of starting a second exchange.
                frame.label = 1
                // Failures come back as values, so the frame is always resumed with a plain result.
                value = suspend { try { withContext(Dispatchers.IO) { exchange(request as Exchange) } } catch (error: Throwable) { error } }
                    .startCoroutineUninterceptedOrReturn(frame)
                // The suspension marker goes back through call's
                // suspendCoroutineUninterceptedOrReturn, which waits for the frame to be resumed.
                if (value === COROUTINE_SUSPENDED) return value
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure caught in the IO block is rethrown here on the caller's side, so it surfaces
        // from call.
        if (value is Throwable) throw value
        return value
    }

    private class Exchange(val method: String, val url: URL, val body: String?)

    @Suppress("UNCHECKED_CAST")
    private suspend fun call(method: String, path: String, body: String?): Pair<Int, ByteArray> {
        val server = prefs.getString("server_url", null) ?: app.getString(R.string.server_url)
        /**
         * Trimming and then adding one slash gives the base exactly one trailing slash: a base
         * ending in /api resolves login to /api/login, while without the slash its last segment
         * would be replaced, giving /login.
         */
        val request = Exchange(method, URL(URL(server.trimEnd('/') + "/"), path), body)
        return suspendCoroutineUninterceptedOrReturn<Any?> { execute(request, it) } as Pair<Int, ByteArray>
    }

    private fun exchange(request: Exchange): Pair<Int, ByteArray> {
        val connection = request.url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            // Timeouts in milliseconds: 10 s to connect, 15 s between reads.
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            prefs.getString("token", null)?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (request.body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(request.body.toByteArray()) }
            }
            val code = connection.responseCode
            // Status 400 and above is read from errorStream, which can be null; a missing stream
            // gives an empty body.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return code to (stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            // disconnect runs even when a step above throws.
            connection.disconnect()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: KSerializer<*>, body: ByteArray): T =
        json.decodeFromString(serializer as KSerializer<T>, String(body, Charsets.UTF_8))

    @Suppress("UNCHECKED_CAST")
    private fun <T> encode(serializer: KSerializer<*>, value: T): String = json.encodeToString(serializer as KSerializer<T>, value)

    // The server's {"message"}, or null when the body holds none.
    private fun message(body: ByteArray): String? =
        runCatching { decode<ErrorBody>(ErrorBody.`$serializer`.INSTANCE, body).message }.getOrNull()
}
