package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onGetDealButtonClicked; it is identical to GetDealButtonRef and accepts only the
 * deal holder type.
 */
internal class GetDealButtonRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onGetDealButtonClicked",
    "onGetDealButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a Deal.Base.DataHolder; always returns
     * Unit.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onGetDealButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
