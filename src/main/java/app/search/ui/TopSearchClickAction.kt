/*
 * Invoked as a click handler, it asks the view model to open the given top-search entry using the
 * context.
 */
package app.search.ui

import android.content.Context
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.TopSearchData

private class TopSearchClickAction(
    private val viewModel: SearchViewModel,
    private val context: Context,
    private val data: TopSearchData
) : () -> Unit {
    override fun invoke() {
        viewModel.openTopSearch(context, data)
    }
}
