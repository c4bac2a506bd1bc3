/*
 * Behaves the same as NegativeVoteRef: a deal holder passed to invoke goes to
 * onNegativeVoteButtonClicked of the captured view model.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class NegativeVoteRef2(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onNegativeVoteButtonClicked", "onNegativeVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V", 0),
    (ThreadDisplayModel.Deal.Base.DataHolder) -> Any? {
    /**
     * Only Deal.Base.DataHolder values fit the function type, so holders of any other type cannot
     * reach this handler.
     */
    override fun invoke(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) {
        (receiver as ThreadListViewModel).onNegativeVoteButtonClicked(dataHolder)
    }
}
