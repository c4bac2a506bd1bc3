package com.pelnono.presentation.thread

import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel.SponsoredItemDataHolder
import presenter.ThreadListPresenter

/**
 * Same forwarding as SponsoredInfoClickFunction, written without the explicit return of a Unit
 * result.
 */
class SponsoredInfoClickFunctionAlt(
        private val receiver: ThreadListPresenter
) : (SponsoredItemDataHolder) -> Unit {

    override fun invoke(dataHolder: SponsoredItemDataHolder) {
        receiver.onSponsoredThreadInformationButtonClicked(dataHolder)
    }
}
