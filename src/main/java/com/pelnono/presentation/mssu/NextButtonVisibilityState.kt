/*
 * Marks whether a sign up step shows the shared next button.
 */
package com.pelnono.presentation.mssu

/** Whether a step shows the bottom "next" button: the start screens have their own buttons. */
enum class NextButtonVisibilityState {
    Invisible,
    Visible,
}
