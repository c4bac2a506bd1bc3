/*
 * Renders the deals row of a search result as a Column: a thick divider, shown only when the
 * result has groups or stores, and then a ResultItem. The ResultItem gets the keyword, the deals
 * label and the live deals count, and a click asks the view model to open results with no
 * permalink and the "deals" source.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galroro.app.R
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.SearchResult

internal class DealsResultItem(
    private val result: SearchResult,
    private val viewModel: SearchViewModel,
    private val context: Context,
) {
    /**
     * Passes null for the permalink and "deals" as the source, and leaves it to the view model's
     * openResult to decide what that pair opens.
     */
    private fun openDeals(viewModel: SearchViewModel, context: Context) {
        viewModel.openResult(context = context, permalink = null, source = "deals")
    }

    @Composable
    fun Content(scope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list counts as empty here, so a result whose groups and stores are both null
            // or empty shows no divider, while either list having an entry is enough to show it.
            if (result.groups.isNullOrEmpty().not() || result.stores.isNullOrEmpty().not()) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.space_8)),
                    thickness = 2.dp,
                    color = colorResource(R.color.divider_card),
                )
            }

            ResultItem(
                keyword = result.keyword,
                label = stringResource(R.string._deals),
                count = result.liveDealsCount,
                onClick = { openDeals(viewModel, context) },
            )
        }
    }
}
