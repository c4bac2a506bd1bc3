/*
 * Forwards each Deal.Base.DataHolder given to invoke to onNegativeVoteButtonClicked on the bound
 * ThreadListViewModel.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * NegativeVoteRef2 carries identical reference values, so a rename of onNegativeVoteButtonClicked
 * must be reflected in the name and signature strings of both files.
 */
internal class NegativeVoteRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onNegativeVoteButtonClicked", "onNegativeVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V", 0),
    (ThreadDisplayModel.Deal.Base.DataHolder) -> Any? {
    override fun invoke(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) {
        (receiver as ThreadListViewModel).onNegativeVoteButtonClicked(dataHolder)
    }
}
