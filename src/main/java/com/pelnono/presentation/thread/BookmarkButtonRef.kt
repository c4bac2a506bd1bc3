package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * Forwards to onBookmarkButtonClicked with the SavableDataHolder its descriptor names.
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
     * Any savable row's holder (deal, voucher, discussion), as the descriptor names it; another
     * holder type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBookmarkButtonClicked(p1 as ThreadDisplayModel.SavableDataHolder)
        return Unit
    }
}
