package com.pelnono.presentation.thread

import displaymodel.ThreadDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards to onBookmarkButtonClicked; the descriptor names SavableDataHolder while the cast
 * narrows to the non-deal holder.
 */
internal class BookmarkButtonRef2(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBookmarkButtonClicked",
    "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V",
    0
), l_2 {

    /**
     * Only NonDeal.Base.DataHolder arguments are accepted; deal holders throw ClassCastException
     * here.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onBookmarkButtonClicked(p1 as ThreadDisplayModel.NonDeal.Base.DataHolder)
        return Unit
    }
}
