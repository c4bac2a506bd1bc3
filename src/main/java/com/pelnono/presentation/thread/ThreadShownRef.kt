/*
 * Forwards each ThreadDisplayModel.ThreadDataHolder given to invoke to onThreadShown on the
 * ThreadListViewModel bound at construction.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class ThreadShownRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onThreadShown", "onThreadShown(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V", 0),
    (ThreadDisplayModel.ThreadDataHolder) -> Any? {
    /**
     * Unlike ListBannerShownRef, invoke launches nothing itself and only makes the direct call.
     */
    override fun invoke(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        (receiver as ThreadListViewModel).onThreadShown(dataHolder)
    }
}
