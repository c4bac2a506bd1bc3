/*
 * A closed set of error kinds, so a when over it needs no else branch; Generic groups the
 * server-message kind.
 */
package errors

/** An error to show for a failed request. */
sealed class ErrorResponse {
    /** The app could not say more than that something went wrong. */
    class AppInternalError : ErrorResponse()

    sealed class Generic : ErrorResponse() {
        /** The server's own message. */
        data class Message(val message: String) : Generic()
    }
}
