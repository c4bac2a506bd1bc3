/*
 * One-argument callback on a ThreadListViewModel, with the same name and descriptor as
 * ThreadClickedRef, that sends a ThreadDataHolder on to onThreadClicked.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class ThreadClickedRef3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onThreadClicked",
    "onThreadClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$ThreadDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * An argument that is not a ThreadDataHolder throws ClassCastException before the view model
     * runs; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onThreadClicked(p1 as ThreadDisplayModel.ThreadDataHolder)
        return Unit
    }
}
