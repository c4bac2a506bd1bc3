/*
 * Forwards each SponsoredItemDataHolder given to invoke to onBindSponsoredItem on the
 * ThreadListViewModel bound at construction.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * Arity 1 and the signature naming SponsoredItemDataHolder describe the one-argument target method
 * to Kotlin reflection.
 */
internal class SponsoredItemBindRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onBindSponsoredItem", "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V", 0),
    (SponsoredItemDisplayModel.SponsoredItemDataHolder) -> Any? {
    override fun invoke(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        (receiver as ThreadListViewModel).onBindSponsoredItem(dataHolder)
    }
}
