package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onHidePinnedThreadButtonClicked with a plain ThreadDataHolder, so any thread holder
 * type is accepted here.
 */
internal class HidePinnedThreadButtonRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onHidePinnedThreadButtonClicked",
    "onHidePinnedThreadButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException if the argument is not a ThreadDataHolder or the receiver is not a
     * ThreadListViewModel.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onHidePinnedThreadButtonClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
