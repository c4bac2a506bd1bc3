/*
 * Builds one lazy-list item: an outlined 70 dp button with a transparent fill, resource-based text
 * colour, a 1 dp border and an icon row from DealItemLambdas. The invoke entry point gets the item
 * scope, composer and flags untyped and hands them on to DealItemView. A click calls the item's
 * click listener to expand or hide it, depending on isCompact.
 */
package app.deals.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DealItemContent(
    private val widgetItem: DealWidgetItem
) : (Any?, Any?, Any?) -> Any {

    @Composable
    fun DealItemView(lazyItemScope: LazyItemScope) {
        OutlinedButton(
            onClick = { toggleDetails(widgetItem) },
            modifier = Modifier
                .height(70.dp)
                .padding(0.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = androidx.compose.ui.res.colorResource(R.color.deal_widget_view_all_text)
            ),
            border = BorderStroke(1.dp, androidx.compose.ui.res.colorResource(R.color.deal_widget_view_all_border)),
            content = DealItemLambdas.getIconRowLambda()
        )
    }

    /**
     * The casts throw ClassCastException unless the caller passes a LazyItemScope, a Composer and
     * a numeric flags value, in that order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A composable lambda compiles to a function taking the composer and change flags,
        // so the item scope, composer and flags passed in are handed on to it.
        val content: @Composable LazyItemScope.() -> Unit = { DealItemView(this) }
        (content as (LazyItemScope, Composer, Int) -> Unit)(
            p1 as LazyItemScope,
            p2 as Composer,
            (p3 as Number).toInt()
        )
        return Unit
    }

    private fun toggleDetails(item: DealWidgetItem) {
        val compact = item.isCompact
        val clickListener = item.clickListener
        // isCompact is read when the click happens, not when the button is composed. A compact
        // item calls onExpand, and any other item calls onHide.
        if (compact) {
            clickListener.onExpand()
        } else {
            clickListener.onHide()
        }
    }
}
