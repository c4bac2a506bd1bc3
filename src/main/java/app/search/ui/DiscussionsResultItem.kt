/*
 * Renders the discussions row of a search result by handing ResultItem the keyword, the
 * discussions label and the live discussions count, with no divider of its own.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galroro.app.R
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.SearchResult

internal class DiscussionsResultItem(
    private val result: SearchResult,
    private val viewModel: SearchViewModel,
    private val context: Context,
) {
    /**
     * A click calls openResult with a null permalink and the "discussions" source, the same shape
     * of request the deals row sends.
     */
    private fun openDiscussions(viewModel: SearchViewModel, context: Context) {
        viewModel.openResult(context = context, permalink = null, source = "discussions")
    }

    @Composable
    fun Content(scope: LazyItemScope) {
        ResultItem(
            keyword = result.keyword,
            label = stringResource(R.string._discussions),
            count = result.liveDiscussionsCount,
            onClick = { openDiscussions(viewModel, context) },
        )
    }
}
