/*
 * Binds a ThreadListViewModel so that each Deal.Base.DataHolder passed to invoke reaches its
 * onGetDealButtonClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class GetDealRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(1, viewModel, ThreadListViewModel::class.java, "onGetDealButtonClicked", "onGetDealButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V", 0),
    (ThreadDisplayModel.Deal.Base.DataHolder) -> Any? {
    /**
     * The function type's parameter is Deal.Base.DataHolder, so only deal holders can be passed
     * here, and holders of any other type are rejected at compile time.
     */
    override fun invoke(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) {
        (receiver as ThreadListViewModel).onGetDealButtonClicked(dataHolder)
    }
}
