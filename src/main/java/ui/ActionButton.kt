/*
 * Models a thread submission screen's buttons as a sealed state, so a renderer handles exactly two
 * cases: a link button or a plain text button.
 */
package ui

import link.Link

/** The buttons of a screen of thread submission. */
object ActionButton {
    /** A button: its text, what it opens (a link, or nothing for a plain button) and the pixel sent on click. */
    sealed class ButtonState {
        abstract val text: String
        /**
         * Nullable in both cases, so a button of either kind may send no pixel on click.
         */
        abstract val onClickPixelUrl: String?

        data class LinkButtonState(override val text: String, val link: Link, override val onClickPixelUrl: String?) : ButtonState()
        data class TextButtonState(override val text: String, override val onClickPixelUrl: String?) : ButtonState()

        companion object ButtonStateFactory
    }
}
