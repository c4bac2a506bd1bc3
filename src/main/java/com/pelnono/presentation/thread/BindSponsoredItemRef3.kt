/*
 * One-argument callback bound to a ThreadListViewModel, with the same name and descriptor as
 * BindSponsoredItemRef, that forwards a SponsoredItemDataHolder to onBindSponsoredItem.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import threadlist.ThreadListViewModel

internal class BindSponsoredItemRef3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBindSponsoredItem",
    "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * An argument that is not a SponsoredItemDataHolder throws ClassCastException before the view
     * model is reached; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBindSponsoredItem(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
