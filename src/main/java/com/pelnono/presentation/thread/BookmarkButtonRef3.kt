package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onBookmarkButtonClicked, the same as BookmarkButtonRef, narrowing the savable holder
 * to the deal holder.
 */
internal class BookmarkButtonRef3(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBookmarkButtonClicked",
    "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V",
    0
), l_2 {

    /**
     * Only Deal.Base.DataHolder arguments are accepted; any other holder type throws
     * ClassCastException.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onBookmarkButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
