package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onNegativeVoteButtonClicked; the descriptor restricts the argument to the deal
 * holder, the same as NegativeVoteButtonRef.
 */
internal class NegativeVoteButtonRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onNegativeVoteButtonClicked",
    "onNegativeVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a Deal.Base.DataHolder; Unit is returned
     * because the result type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onNegativeVoteButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
