package app.player

// The server refused the login or ended the session; message is the server's, else a text of the app's.
class LoginException(message: String?) : Exception(message)

// The server refused a PIN check because the session ended; message is the server's, else a text of the app's.
class PinException(message: String?) : Exception(message)

// The account is suspended; message is the server's, else a text of the app's.
class SuspendedException(message: String?) : Exception(message)
