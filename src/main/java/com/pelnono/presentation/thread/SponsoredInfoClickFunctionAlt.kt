/*
 * Forwards each sponsored-item data holder it is invoked with to
 * onSponsoredThreadInformationButtonClicked on the view model, exactly as
 * SponsoredInfoClickFunction does.
 */
package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel.SponsoredItemDataHolder
import threadlist.ThreadListViewModel

class SponsoredInfoClickFunctionAlt(
        private val receiver: ThreadListViewModel
) : (SponsoredItemDataHolder) -> Unit {

    override fun invoke(dataHolder: SponsoredItemDataHolder) {
        receiver.onSponsoredThreadInformationButtonClicked(dataHolder)
    }
}
