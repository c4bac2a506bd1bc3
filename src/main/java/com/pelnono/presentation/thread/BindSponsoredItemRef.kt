/*
 * Turns a ThreadListViewModel into a one-argument callback that hands a
 * SponsoredItemDisplayModel.SponsoredItemDataHolder to onBindSponsoredItem. The superclass records
 * arity 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import threadlist.ThreadListViewModel

internal class BindSponsoredItemRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBindSponsoredItem",
    "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The casts happen per call, so an argument of another type throws ClassCastException here;
     * the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBindSponsoredItem(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
