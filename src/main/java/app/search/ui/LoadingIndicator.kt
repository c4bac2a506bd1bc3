/*
 * An indeterminate Material 3 spinner, fixed at 20 dp with a 2 dp stroke, so it stays about the
 * size of a button's text.
 */
package app.search.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small spinner shown in place of a button's label while results load. */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
}
