/*
 * Suspends while it shows a short snackbar with the message, so callers must run it inside a
 * coroutine.
 */
package app.search.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarEffect(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )
}
