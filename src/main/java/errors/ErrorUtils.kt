package errors

/** Reads the HTTP status that a sync task kept. */
object ErrorUtils {

    /** True for an HTTP error status (400 and above), and for 0: no reply came, the API was not reached. */
    fun isHttpErrorOrUnableToConnect(httpStatus: Int): Boolean = httpStatus == 0 || httpStatus >= 400
}
