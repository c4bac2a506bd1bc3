package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onThreadClicked; behaviour is identical to ThreadClickedRef and uses
 * the same descriptor.
 */
internal class ThreadClickedRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadClicked",
    "onThreadClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException if the argument is not a ThreadDataHolder; always returns Unit.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onThreadClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
