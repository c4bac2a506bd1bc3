/*
 * Wraps a ThreadListViewModel as a one-argument function that forwards each ThreadDataHolder to
 * onThreadClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * The owner class and JVM signature passed here describe onThreadClicked for reflection, and they
 * do not change which method invoke calls.
 */
internal class ThreadClickRef3(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onThreadClicked", "onThreadClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V", 0),
    (ThreadDisplayModel.ThreadDataHolder) -> Any? {
    override fun invoke(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        (receiver as ThreadListViewModel).onThreadClicked(dataHolder)
    }
}
