/*
 * Callback bound to a ThreadListViewModel for the hide-banner button. Its descriptor names
 * onHideListBannerButtonClicked, while invoke starts hideListBanner in a coroutine on the view
 * model's background dispatcher.
 */
package com.pelnono.presentation.thread

import androidx.lifecycle.viewModelScope
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import threadlist.ThreadListViewModel

internal class HideListBannerButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onHideListBannerButtonClicked",
    "onHideListBannerButtonClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V",
    0
), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Both casts run before the launch, so a wrong type throws on the calling thread and not
        // inside the coroutine.
        val holder = p1 as ListBannerDisplayModel.DataHolder
        val viewModel = receiver as ThreadListViewModel

        // Launches the banner-hiding job in the view model's scope
        viewModel.viewModelScope.launch(viewModel.dispatchers.background()) {
            viewModel.hideListBanner(holder)
        }

        // This returns before hideListBanner has run, and the job stops early if viewModelScope is
        // cancelled.
        return Unit
    }
}
