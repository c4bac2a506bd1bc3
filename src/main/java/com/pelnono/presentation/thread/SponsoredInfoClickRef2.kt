/*
 * Behaves like SponsoredInfoClickRef: a sponsored item holder passed to invoke goes to
 * onSponsoredThreadInformationButtonClicked of the captured view model.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class SponsoredInfoClickRef2(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onSponsoredThreadInformationButtonClicked", "onSponsoredThreadInformationButtonClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V", 0),
    (SponsoredItemDisplayModel.SponsoredItemDataHolder) -> Any? {
    /**
     * The receiver cast matches the constructor, which only ever stores a ThreadListViewModel.
     */
    override fun invoke(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        (receiver as ThreadListViewModel).onSponsoredThreadInformationButtonClicked(dataHolder)
    }
}
