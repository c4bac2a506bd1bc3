/*
 * Binds a ThreadListViewModel into a one-argument function that forwards each
 * ListBannerDisplayModel.DataHolder to its onBannerClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class BannerClickRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onBannerClicked", "onBannerClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V", 0),
    (ListBannerDisplayModel.DataHolder) -> Any? {
    /**
     * FunctionReferenceImpl stores the receiver without its type, so it is cast back before each
     * call.
     */
    override fun invoke(dataHolder: ListBannerDisplayModel.DataHolder) {
        (receiver as ThreadListViewModel).onBannerClicked(dataHolder)
    }
}
