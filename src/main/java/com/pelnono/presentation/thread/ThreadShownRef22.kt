package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onThreadShown; it is identical to ThreadShownRef2 and shares its
 * descriptor.
 */
internal class ThreadShownRef22(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadShown",
    "onThreadShown(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException if the argument is not a ThreadDataHolder; always returns Unit.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onThreadShown(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
