/*
 * The only value, HIDE, asks that part to be hidden.
 */
package mainscreen

/** Whether a part of the main screen is shown. */
enum class VisibilityState {
    HIDE
}
