/*
 * Performs the same forwarding as HidePinnedRef: invoke hands its ThreadDataHolder to
 * onHidePinnedThreadButtonClicked on the bound view model.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class HidePinnedRef2(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onHidePinnedThreadButtonClicked", "onHidePinnedThreadButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V", 0),
    (ThreadDisplayModel.ThreadDataHolder) -> Any? {
    /**
     * invoke returns Unit, which satisfies the Any? result declared by the function type.
     */
    override fun invoke(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        (receiver as ThreadListViewModel).onHidePinnedThreadButtonClicked(dataHolder)
    }
}
