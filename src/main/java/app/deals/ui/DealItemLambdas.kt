/*
 * Exposes the deal icon-row lambda through a getter that returns the same stored DealIconRowLambda
 * instance on each call.
 */
package app.deals.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DealItemLambdas {

    private val iconRowLambda: @Composable RowScope.() -> Unit = DealIconRowLambda.instance

    fun getIconRowLambda(): @Composable RowScope.() -> Unit = iconRowLambda
}
