package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to ThreadListViewModel.onThreadShown on the receiver passed in; the name
 * and signature strings must match that method.
 */
internal class ThreadShownRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadShown",
    "onThreadShown(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException if the receiver is not a ThreadListViewModel or the argument is
     * not a ThreadDataHolder.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onThreadShown(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
