package com.pelnono.presentation.thread

import gq.l_2
import hq.k_2
import sponsored.SponsoredItemDisplayModel
import viewmodel.ThreadListViewModel

/**
 * Same forwarding to onBindSponsoredItem as BindSponsoredItemRef, kept as a separate class with an
 * identical descriptor.
 */
internal class BindSponsoredItemRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBindSponsoredItem",
    "onBindSponsoredItem(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a SponsoredItemDataHolder; the receiver
     * must be a ThreadListViewModel.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onBindSponsoredItem(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
