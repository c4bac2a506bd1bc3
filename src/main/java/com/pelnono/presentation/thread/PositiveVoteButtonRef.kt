/*
 * Binds a ThreadListViewModel as a one-argument callback that passes a
 * ThreadDisplayModel.Deal.Base.DataHolder to onPositiveVoteButtonClicked. The superclass records
 * arity 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class PositiveVoteButtonRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onPositiveVoteButtonClicked",
    "onPositiveVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Any holder other than a Deal.Base.DataHolder throws ClassCastException before the view model
     * is called; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onPositiveVoteButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
