/*
 * Same target and descriptor as ThreadShownRef2: a one-argument callback bound to a
 * ThreadListViewModel that forwards a ThreadDataHolder to onThreadShown.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class ThreadShownRef22(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadShown",
    "onThreadShown(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * The receiver is cast only here, so an object that is not a ThreadListViewModel fails on the
     * first call; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onThreadShown(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
