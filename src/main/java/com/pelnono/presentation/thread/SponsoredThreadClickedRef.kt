package com.pelnono.presentation.thread

import gq.l_2
import hq.k_2
import sponsored.SponsoredItemDisplayModel
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onSponsoredThreadClicked; the name and signature strings must match
 * that method exactly.
 */
internal class SponsoredThreadClickedRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onSponsoredThreadClicked",
    "onSponsoredThreadClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a SponsoredItemDataHolder and the receiver
     * is a ThreadListViewModel.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onSponsoredThreadClicked(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
