/*
 * Binds a ThreadListViewModel as a one-argument callback that passes a
 * SponsoredItemDisplayModel.SponsoredItemDataHolder to onSponsoredThreadInformationButtonClicked.
 * The superclass records arity 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import threadlist.ThreadListViewModel

internal class SponsoredThreadInfoButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onSponsoredThreadInformationButtonClicked",
    "onSponsoredThreadInformationButtonClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Both casts run on each call, so a wrong receiver or a holder that is not a
     * SponsoredItemDataHolder throws ClassCastException here; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onSponsoredThreadInformationButtonClicked(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
