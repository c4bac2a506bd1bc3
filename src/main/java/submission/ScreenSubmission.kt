/*
 * Namespace for the ways a sign-up or log-in step can be submitted.
 */
package submission

/** How a step of the sign up / log in is submitted. */
object ScreenSubmission {

    /** The button used: the next button (or keyboard), or a sign-in service. */
    enum class Method {
        NEXT,
        GOOGLE,
        FACEBOOK,
        APPLE,
    }
}
