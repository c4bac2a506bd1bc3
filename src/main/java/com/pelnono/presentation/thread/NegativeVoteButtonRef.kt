/*
 * Turns a ThreadListViewModel into a one-argument callback that hands a
 * ThreadDisplayModel.Deal.Base.DataHolder to onNegativeVoteButtonClicked. The superclass records
 * arity 1, the owner, the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class NegativeVoteButtonRef(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onNegativeVoteButtonClicked",
    "onNegativeVoteButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$Deal\$Base\$DataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Only deal holders pass the cast; any other holder throws ClassCastException before a vote
     * reaches the view model. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onNegativeVoteButtonClicked(p1 as ThreadDisplayModel.Deal.Base.DataHolder)
        return Unit
    }
}
