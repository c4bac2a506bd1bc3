/*
 * Click callback that passes the bound deal to the widget item's click listener's onDealSelected
 * and returns Unit.
 */
package app.deals.ui

import com.galroro.network.model.deals.Deals

class DealClickHandler(
    private val widgetItem: DealWidgetItem,
    private val deals: Deals
) : () -> Any {
    override fun invoke(): Any {
        this.widgetItem.clickListener.onDealSelected(this.deals)
        return Unit
    }
}
