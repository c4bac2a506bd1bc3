package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onPositiveVoteButtonClicked; the descriptor limits the argument to the deal holder,
 * the same as PositiveVoteButtonRef.
 */
internal class PositiveVoteButtonRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onPositiveVoteButtonClicked",
    "onPositiveVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a Deal.Base.DataHolder; Unit is returned
     * because the result type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onPositiveVoteButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
