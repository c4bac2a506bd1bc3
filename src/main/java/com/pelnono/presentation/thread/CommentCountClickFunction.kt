/*
 * Adapts a thread-list view model into a plain function on thread data holders, forwarding each
 * call to onCommentCountButtonClicked unchanged.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel.ThreadDataHolder
import threadlist.ThreadListViewModel

class CommentCountClickFunction(
        private val receiver: ThreadListViewModel
) : ((ThreadDataHolder) -> Unit) {

    override fun invoke(dataHolder: ThreadDataHolder) {
        receiver.onCommentCountButtonClicked(dataHolder)
    }
}
