/*
 * Same target method and descriptor as BindSponsoredItemRef: a one-argument callback bound to a
 * ThreadListViewModel that forwards a SponsoredItemDataHolder to onBindSponsoredItem.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import threadlist.ThreadListViewModel

internal class BindSponsoredItemRef2(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBindSponsoredItem",
    "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The receiver is only cast here, not in the constructor, so an object that is not a
     * ThreadListViewModel fails at the first call; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBindSponsoredItem(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
