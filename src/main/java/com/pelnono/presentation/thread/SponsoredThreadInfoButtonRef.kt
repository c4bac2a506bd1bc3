package com.pelnono.presentation.thread

import gq.l_2
import hq.k_2
import sponsored.SponsoredItemDisplayModel
import viewmodel.ThreadListViewModel

/**
 * Forwards to onSponsoredThreadInformationButtonClicked; the long method name must match exactly
 * in both the name and descriptor strings.
 */
internal class SponsoredThreadInfoButtonRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onSponsoredThreadInformationButtonClicked",
    "onSponsoredThreadInformationButtonClicked(Lcom/pelnono/presentation/thread/sponsored/SponsoredItemDisplayModel\$SponsoredItemDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the receiver is a ThreadListViewModel and the argument is a
     * SponsoredItemDataHolder; always returns Unit.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onSponsoredThreadInformationButtonClicked(p1 as SponsoredItemDisplayModel.SponsoredItemDataHolder)
        return Unit
    }
}
