/*
 * A 32 dp icon button inside the search field whose click runs clearSearch, which resets the view
 * model's query and its results-visible flag, then releases focus and the keyboard.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.galroro.app.search.SearchViewModel

/**
 * Clear button shown inside the search field.
 */
@Composable
internal fun AnimatedVisibilityScope.ClearSearchButton(
    viewModel: SearchViewModel,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onClearSearch: (() -> Unit)?
) {
    IconButton(
        onClick = {
            clearSearch(viewModel, focusManager, keyboardController, onClearSearch)
        },
        modifier = Modifier.size(32.dp),
        content = SearchBarSingletons.clearIconLambda
    )
}

/**
 * Runs in a fixed order: view model state first, then focus and keyboard, and the caller's
 * callback last so it sees the cleared state. A null keyboard controller or a null callback is
 * skipped.
 */
private fun clearSearch(
    viewModel: SearchViewModel,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onClearSearch: (() -> Unit)?
) {
    viewModel.clearQuery()
    viewModel.mutableResultsVisible.value = false
    focusManager.clearFocus()
    keyboardController?.hide()
    onClearSearch?.invoke()
}
