/*
 * Forwards each ThreadDisplayModel.Voucher.Base.DataHolder given to invoke to
 * onBookmarkButtonClicked on the ThreadListViewModel bound at construction.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * The arity, receiver, owner class, name and signature handed to FunctionReferenceImpl only
 * describe the target; the call itself is made in invoke.
 */
internal class BookmarkRef2(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onBookmarkButtonClicked", "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V", 0),
    (ThreadDisplayModel.Voucher.Base.DataHolder) -> Any? {
    override fun invoke(dataHolder: ThreadDisplayModel.Voucher.Base.DataHolder) {
        (receiver as ThreadListViewModel).onBookmarkButtonClicked(dataHolder)
    }
}
