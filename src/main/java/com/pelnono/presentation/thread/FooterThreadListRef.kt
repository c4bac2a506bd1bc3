/*
 * Wraps a ThreadListViewModel as a no-argument function that calls showThreadListFromFooter.
 */
package com.pelnono.presentation.thread

import kotlin.jvm.internal.FunctionReferenceImpl
import threadlist.ThreadListViewModel

/**
 * Arity 0 matches the argument-less invoke and the "()V" signature.
 */
internal class FooterThreadListRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(0, viewModel, ThreadListViewModel::class.java, "showThreadListFromFooter", "showThreadListFromFooter()V", 0),
    () -> Any? {
    override fun invoke() {
        (receiver as ThreadListViewModel).showThreadListFromFooter()
    }
}
