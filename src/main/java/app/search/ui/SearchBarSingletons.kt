/*
 * Holds composable lambdas as properties of one object, so each lambda is created once and the
 * same instance is passed wherever it is used. They fill content slots: a clear icon, list items
 * for loading, title and hint, and an error snackbar. Strings, colors and dimensions are read from
 * resources when each lambda composes, not when the object is created, so they follow the current
 * configuration.
 */
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

// Pre-allocated singleton lambdas for search bar and results

internal object SearchBarSingletons {

    /**
     * Draws a close icon fixed at 24dp, tinted with the primary text color resource; the content
     * description gives it a spoken label for accessibility services.
     */
    val clearIconLambda: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Clear search",
            modifier = Modifier.size(24.dp),
            tint = androidx.compose.ui.res.colorResource(id = R.color.text_primary)
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as a lazy list item's content; the
     * box fills the width so the spinner sits centered horizontally.
     */
    val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = androidx.compose.ui.res.colorResource(id = R.color.state_connecting)
            )
        }
    }

    /**
     * The text style comes from the MaterialTheme typography, so the title follows the surrounding
     * theme rather than a fixed size.
     */
    val titleTextLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.search_results_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = androidx.compose.ui.res.colorResource(id = R.color.text_primary),
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium
        )
    }

    /**
     * The font size reuses the dimension's numeric value as sp, so a 14dp dimension gives 14.sp
     * text, which then scales with the user's font size setting.
     */
    val hintTextLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.search_results_hint),
            modifier = Modifier.padding(androidx.compose.ui.res.dimensionResource(id = R.dimen.padding_medium)),
            color = androidx.compose.ui.res.colorResource(id = R.color.text_primary),
            fontSize = androidx.compose.ui.res.dimensionResource(id = R.dimen.search_filter_text_size).value.sp
        )
    }

    /**
     * Every snackbar shown through this lambda uses the theme's error container colors, whatever
     * message the host's SnackbarData carries.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        )
    }
}
