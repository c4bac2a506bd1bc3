package com.pelnono.presentation.thread

import androidx.activity.m_2
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import gj.v1_2
import gq.l_2
import hq.k_2
import viewmodel.HideListBannerBlock
import viewmodel.ThreadListViewModel

/**
 * Unlike the other forwarders, this one does not call a view model method directly; it starts
 * background work that hides the banner.
 */
internal class HideListBannerButtonRef(receiver: Any?) : k_2(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onHideListBannerButtonClicked",
    "onHideListBannerButtonClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V",
    0
), l_2 {

    /**
     * Returns Unit as soon as the job is launched, so the banner may still be visible when this
     * returns.
     */
    override fun i(p1: Any?): Any? {
        val holder = p1 as ListBannerDisplayModel.DataHolder
        val viewModel = b as ThreadListViewModel

        // Launches the banner-hiding job in the view model's scope
        v1_2.k(
            m_2.o(viewModel),
            viewModel.dispatchers.background(),
            0,
            HideListBannerBlock(viewModel, holder, null),
            2,
            null
        )

        return Unit
    }
}
