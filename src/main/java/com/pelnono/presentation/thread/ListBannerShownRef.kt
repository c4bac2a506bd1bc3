/*
 * Reports a list banner as shown by launching markListBannerShown with the holder's tracking pixel
 * URL on the view model's coroutine scope.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import threadlist.ThreadListViewModel

internal class ListBannerShownRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onListBannerShown", "onListBannerShown(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V", 0),
    (ListBannerDisplayModel.DataHolder) -> Any? {
    /**
     * The work is done here inside run on the cast receiver, not by calling onListBannerShown.
     */
    override fun invoke(dataHolder: ListBannerDisplayModel.DataHolder) {
        (receiver as ThreadListViewModel).run {
            // A null bannerShownTrackingPixelUrl starts no job. Otherwise markListBannerShown runs
            // on dispatchers.io() in viewModelScope, so invoke returns without waiting for it.
            dataHolder.bannerShownTrackingPixelUrl?.also { url ->
                viewModelScope.launch(dispatchers.io()) { markListBannerShown(url) }
            }
        }
    }
}
