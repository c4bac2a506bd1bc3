/*
 * Binds a ThreadListViewModel into a function whose invoke passes a SponsoredItemDataHolder to
 * onSponsoredThreadClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class SponsoredThreadClickRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onSponsoredThreadClicked", "onSponsoredThreadClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V", 0),
    (SponsoredItemDisplayModel.SponsoredItemDataHolder) -> Any? {
    /**
     * Each call casts the stored receiver back to ThreadListViewModel and returns Unit, which fits
     * the Any? result of the function type.
     */
    override fun invoke(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        (receiver as ThreadListViewModel).onSponsoredThreadClicked(dataHolder)
    }
}
