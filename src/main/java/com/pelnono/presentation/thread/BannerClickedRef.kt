/*
 * Binds a ThreadListViewModel as a one-argument callback that passes a
 * ListBannerDisplayModel.DataHolder to onBannerClicked. The superclass arguments record arity 1,
 * the owner class, the method name and its JVM signature.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

internal class BannerClickedRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ThreadListViewModel::class.java,
    "onBannerClicked",
    "onBannerClicked(Lcom/pelnono/presentation/listbanner/ListBannerDisplayModel\$DataHolder;)V",
    0
), (Any?) -> Any? {

    /**
     * Both casts run on each call, and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as ThreadListViewModel).onBannerClicked(p1 as ListBannerDisplayModel.DataHolder)
        return Unit
    }
}
