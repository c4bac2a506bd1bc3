/*
 * Wraps the thread-list view model as a function of a sponsored-item data holder, so each
 * invocation calls onSponsoredThreadInformationButtonClicked with that holder.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel.SponsoredItemDataHolder
import threadlist.ThreadListViewModel

class SponsoredInfoClickFunction(
        private val receiver: ThreadListViewModel
) : (SponsoredItemDataHolder) -> Unit {

    override fun invoke(dataHolder: SponsoredItemDataHolder) {
        return receiver.onSponsoredThreadInformationButtonClicked(dataHolder)
    }
}
