/*
 * Sends an item details dialog for a price comparison product, then loads the product in the
 * background when the holder has a URL.
 */
package com.pelnono.presentation.thread

import androidx.lifecycle.viewModelScope
import dialog.DialogModel
import com.pelnono.presentation.pricecomparison.PriceComparisonProductDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import threadlist.ThreadListAction
import threadlist.ThreadListViewModel

internal class PriceComparisonProductRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onPriceComparisonProductClicked", "onPriceComparisonProductClicked(Lcom/pelnono/presentation/pricecomparison/PriceComparisonProductDisplayModel\$DataHolder;)V", 0),
    (PriceComparisonProductDisplayModel.DataHolder) -> Any? {
    override fun invoke(dataHolder: PriceComparisonProductDisplayModel.DataHolder) {
        (receiver as ThreadListViewModel).run {
            // The dialog action is sent unconditionally and before any load, using the holder id,
            // the fixed "price_comparison_product" type, the view model's source and null.
            actions.send(ThreadListAction.ShowDialog(DialogModel.ItemDetails(dataHolder.id, "price_comparison_product", source, null)))
            // A null url starts no load. Otherwise loadPriceComparisonProduct runs on
            // dispatchers.io() in viewModelScope, and invoke does not wait for it.
            dataHolder.url?.also { url ->
                viewModelScope.launch(dispatchers.io()) { loadPriceComparisonProduct(url) }
            }
        }
    }
}
