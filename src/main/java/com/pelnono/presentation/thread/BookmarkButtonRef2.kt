/*
 * Callback bound to a ThreadListViewModel that passes a bookmark click to onBookmarkButtonClicked.
 * Its descriptor names SavableDataHolder, while invoke casts the argument to
 * ThreadDisplayModel.NonDeal.Base.DataHolder.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class BookmarkButtonRef2(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBookmarkButtonClicked",
    "onBookmarkButtonClicked(Lcom/pelnono/presentation/thread/adapter/displaymodel/ThreadDisplayModel\$SavableDataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Any holder other than a NonDeal.Base.DataHolder throws ClassCastException before the view
     * model is called; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBookmarkButtonClicked(p1 as ThreadDisplayModel.NonDeal.Base.DataHolder)
        return Unit
    }
}
