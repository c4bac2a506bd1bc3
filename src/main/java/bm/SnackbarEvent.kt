/*
 * Wraps a SnackbarConfig as Show, the one kind of snackbar event.
 */
package bm

import gn.SnackbarConfig

/** A snackbar a screen is asked to show. */
sealed class SnackbarEvent {
    data class Show(val config: SnackbarConfig) : SnackbarEvent()
}
