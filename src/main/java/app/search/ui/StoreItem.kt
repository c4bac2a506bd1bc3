/*
 * Renders one store from a list as a top-search item showing its merchant name and image. A click
 * opens that store's permalink with the "stores" source.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galroro.app.R
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.Store

class StoreItem(
    private val stores: List<Store>,
    private val viewModel: SearchViewModel,
    private val context: Context
) {
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // The index must lie within the stores list, or this lookup throws.
        val store = stores[index]
        TopSearchItem(stringResource(R.string._top_search), store.getMerchantName(), store.getImage()) {
            viewModel.openResult(context, store.getPermalink(), "stores")
        }
    }
}
