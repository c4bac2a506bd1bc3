package com.pelnono.presentation.thread

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import gq.l_2
import hq.k_2
import viewmodel.ThreadListViewModel

/**
 * Forwards one argument to ThreadListViewModel.onBannerClicked; the name and signature strings
 * must match that method.
 */
internal class BannerClickedRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBannerClicked",
    "onBannerClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V",
    0
), l_2 {

    /**
     * Throws ClassCastException unless the argument is a ListBannerDisplayModel.DataHolder; always
     * returns Unit because the result type is Any?.
     */
    override fun i(p1: Any?): Any? {
        (b as ThreadListViewModel).onBannerClicked(p1 as ListBannerDisplayModel.DataHolder)
        return Unit
    }
}
