/*
 * Holds one composable lambda for the filter button's label, created once and reused, with its
 * text, color and size read from resources each time it composes.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.R

// Pre-allocated singleton lambdas for filter button

internal object SearchFilterSingletons {

    /**
     * RowScope receiver matches a button's content slot; the dimension's numeric value is reused
     * as sp.
     */
    val filterButtonTextLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.search_filter_button),
            color = androidx.compose.ui.res.colorResource(id = R.color.text_primary),
            fontSize = androidx.compose.ui.res.dimensionResource(id = R.dimen.search_filter_text_size).value.sp
        )
    }
}
