/*
 * Forwards each SponsoredItemDisplayModel.SponsoredItemDataHolder given to invoke to
 * onSponsoredThreadInformationButtonClicked on the bound ThreadListViewModel.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * SponsoredInfoClickRef2 repeats this exact reference, so the method name and signature strings
 * must be kept in step across both files.
 */
internal class SponsoredInfoClickRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onSponsoredThreadInformationButtonClicked", "onSponsoredThreadInformationButtonClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V", 0),
    (SponsoredItemDisplayModel.SponsoredItemDataHolder) -> Any? {
    override fun invoke(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        (receiver as ThreadListViewModel).onSponsoredThreadInformationButtonClicked(dataHolder)
    }
}
