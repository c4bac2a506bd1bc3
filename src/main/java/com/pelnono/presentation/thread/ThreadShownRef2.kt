/*
 * Binds a ThreadListViewModel as a one-argument callback that passes a
 * ThreadDisplayModel.ThreadDataHolder to onThreadShown. The superclass records arity 1, the owner,
 * the name and the JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class ThreadShownRef2(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadShown",
    "onThreadShown(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The casts run on each call, so a wrong argument type throws ClassCastException; the result
     * is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onThreadShown(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
