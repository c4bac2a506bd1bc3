/*
 * Same method and descriptor as CommentCountButtonRef: a one-argument callback on a
 * ThreadListViewModel that passes a ThreadDataHolder to onCommentCountButtonClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class CommentCountButtonRef2(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onCommentCountButtonClicked",
    "onCommentCountButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The receiver is typed Any? and cast only here, so a wrong object fails at the first click
     * rather than at construction; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onCommentCountButtonClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
