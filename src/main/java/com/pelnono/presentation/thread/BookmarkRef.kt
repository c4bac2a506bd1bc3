/*
 * Binds a ThreadListViewModel so that each Deal.Base.DataHolder passed to invoke is handed to its
 * onBookmarkButtonClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class BookmarkRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onBookmarkButtonClicked", "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V", 0),
    (ThreadDisplayModel.Deal.Base.DataHolder) -> Any? {
    /**
     * Deal.Base.DataHolder must stay assignable to that method's parameter, which BookmarkRef2
     * also feeds with voucher holders.
     */
    override fun invoke(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) {
        (receiver as ThreadListViewModel).onBookmarkButtonClicked(dataHolder)
    }
}
