/*
 * Carries the outcome of the pre-posting check: Valid holds where to go next, and Invalid holds
 * the content of an explanation screen with two buttons.
 */
package validation

import ji.Destination
import ui.ActionButton.ButtonState
import wi.ThreadData

/** The answer to a thread about to be posted: go on to [Valid.destination], or a screen saying why not. */
sealed class PreValidationResult {
    data class Valid(val destination: Destination) : PreValidationResult()

    /**
     * The image, threads and pixel url may be absent, but both button states must always be given.
     */
    data class Invalid(
        val header: String,
        val image: String?,
        val title: String,
        val description: String,
        val threads: List<ThreadData.Info>?,
        val button1State: ButtonState,
        val button2State: ButtonState,
        val screenViewPixelUrl: String?,
    ) : PreValidationResult()
}
