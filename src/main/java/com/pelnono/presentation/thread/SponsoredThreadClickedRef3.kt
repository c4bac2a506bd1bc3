/*
 * One-argument callback bound to a ThreadListViewModel that forwards a SponsoredItemDataHolder to
 * onSponsoredThreadClicked, under the same descriptor as the other SponsoredThreadClickedRef
 * classes.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import threadlist.ThreadListViewModel

internal class SponsoredThreadClickedRef3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onSponsoredThreadClicked",
    "onSponsoredThreadClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The casts run on each call, so a holder of another type throws ClassCastException here; the
     * result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onSponsoredThreadClicked(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
