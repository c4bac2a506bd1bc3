package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onCommentCountButtonClicked; it is identical to the other
 * CommentCountButtonRef classes and shares their descriptor.
 */
internal class CommentCountButtonRef4(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onCommentCountButtonClicked",
    "onCommentCountButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException if the argument is not a ThreadDataHolder; Unit is returned
     * because the result type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onCommentCountButtonClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
