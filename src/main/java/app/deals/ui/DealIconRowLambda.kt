/*
 * Supplies one shared composable lambda that lays out the deal label and its icon in a row,
 * receiving RowScope from the caller's own row.
 */
package app.deals.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galroro.app.R

// Button content of a deal widget item: a label followed by an icon.
object DealIconRowLambda {
    /**
     * Stored once in an object, so every caller gets the same lambda instance rather than a new
     * one per composition.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label comes from string resources, so it follows the device locale.
            Text(
                text = stringResource(id = R.string.view_deal),
                style = MaterialTheme.typography.labelLarge
            )
            // Start padding of 5dp separates the icon from the label, and its tint comes from a
            // color resource rather than the theme.
            Icon(
                painter = painterResource(id = R.drawable.ic_deal), contentDescription = "",
                modifier = Modifier.padding(start = 5.dp), tint = colorResource(id = R.color.design_header)
            )
        }
    }
}
