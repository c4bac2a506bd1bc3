package com.pelnono.presentation.thread

import gq.l_2
import hq.k_2
import sponsored.SponsoredItemDisplayModel
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onBindSponsoredItem; the descriptor string must keep matching its
 * parameter type.
 */
internal class BindSponsoredItemRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBindSponsoredItem",
    "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a SponsoredItemDataHolder; Unit is returned
     * because the override's result type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onBindSponsoredItem(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
