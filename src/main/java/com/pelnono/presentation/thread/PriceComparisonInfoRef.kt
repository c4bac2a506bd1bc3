/*
 * Turns a list banner holder into a ThreadListAction.PriceComparisonInformation carrying its
 * informationModal, which is sent through the view model's actions.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListAction
import threadlist.ThreadListViewModel

internal class PriceComparisonInfoRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onPriceComparisonInformationButtonClicked", "onPriceComparisonInformationButtonClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V", 0),
    (ListBannerDisplayModel.DataHolder) -> Any? {
    override fun invoke(dataHolder: ListBannerDisplayModel.DataHolder) {
        (receiver as ThreadListViewModel).run {
            // A null informationModal sends nothing. The send happens here, and
            // onPriceComparisonInformationButtonClicked itself is not called.
            dataHolder.informationModal?.also { informationModal ->
                actions.send(ThreadListAction.PriceComparisonInformation(informationModal))
            }
        }
    }
}
