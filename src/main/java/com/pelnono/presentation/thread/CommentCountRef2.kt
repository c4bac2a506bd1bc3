/*
 * Forwards each ThreadDisplayModel.ThreadDataHolder to onCommentCountButtonClicked on the bound
 * ThreadListViewModel, exactly as CommentCountRef does.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * Arity 1 tells FunctionReferenceImpl that the reference takes one argument, matching the single
 * DataHolder parameter of invoke.
 */
internal class CommentCountRef2(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onCommentCountButtonClicked", "onCommentCountButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V", 0),
    (ThreadDisplayModel.ThreadDataHolder) -> Any? {
    override fun invoke(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        (receiver as ThreadListViewModel).onCommentCountButtonClicked(dataHolder)
    }
}
