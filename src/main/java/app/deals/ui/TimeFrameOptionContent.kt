/*
 * Renders one time-frame option as a single Material 3 Text showing the given label unchanged.
 */
package app.deals.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * One entry of the deal widget's time-frame menu: the label as the menu shows it.
 */
@Composable
fun TimeFrameOptionContent(label: String) {
    Text(text = label)
}
