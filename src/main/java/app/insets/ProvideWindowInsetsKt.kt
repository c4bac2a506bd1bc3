/*
 * Gives composable content access to window insets. One remembered InsetsState is exposed through
 * a static composition local, and an InsetsController bound to the current view attaches to it,
 * then detaches when the effect leaves composition.
 */
package app.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView

private val LocalWindowInsets: ProvidableCompositionLocal<WindowInsets> =
    staticCompositionLocalOf { WindowInsets.Default }

@Composable
public fun ProvideWindowInsets(
    consumeWindowInsets: Boolean = true,
    windowInsetsAnimationsEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val insets = remember { InsetsState() }

    // The effect is keyed on the view only, so changing either flag later does not re-attach the
    // controller.
    DisposableEffect(view) {
        val controller = InsetsController(view)
        controller.attach(
            insets = insets,
            consumeWindowInsets = consumeWindowInsets,
            windowInsetsAnimationsEnabled = windowInsetsAnimationsEnabled,
        )

        onDispose {
            controller.detach()
        }
    }

    CompositionLocalProvider(LocalWindowInsets provides insets) {
        content()
    }
}
