package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * Forwards to onBookmarkButtonClicked; the descriptor names SavableDataHolder while the cast below
 * narrows to the deal holder.
 */
internal class BookmarkButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBookmarkButtonClicked",
    "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Only Deal.Base.DataHolder arguments are accepted; any other holder type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBookmarkButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
