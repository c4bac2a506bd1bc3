package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to onCommentCountButtonClicked; the descriptor string must stay in step
 * with its ThreadDataHolder parameter.
 */
internal class CommentCountButtonRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onCommentCountButtonClicked",
    "onCommentCountButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException on a wrong argument type; always returns Unit because the result
     * type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onCommentCountButtonClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
