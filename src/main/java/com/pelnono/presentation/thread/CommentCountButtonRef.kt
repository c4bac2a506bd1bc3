/*
 * Binds a ThreadListViewModel as a one-argument callback that forwards a
 * ThreadDisplayModel.ThreadDataHolder to onCommentCountButtonClicked. The superclass records arity
 * 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class CommentCountButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onCommentCountButtonClicked",
    "onCommentCountButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The casts run on each call, so a wrong receiver or argument type throws ClassCastException
     * here; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onCommentCountButtonClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
