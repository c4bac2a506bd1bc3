/*
 * Binds a ThreadListViewModel as a one-argument callback that passes a
 * ThreadDisplayModel.Deal.Base.DataHolder to onGetDealButtonClicked. The superclass records arity
 * 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class GetDealButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onGetDealButtonClicked",
    "onGetDealButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Only deal holders pass the cast; any other holder throws ClassCastException before the view
     * model is called. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onGetDealButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
