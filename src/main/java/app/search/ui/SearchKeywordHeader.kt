/*
 * Renders the header above search results as one row. It shows the quoted keyword in medium
 * weight, followed by a localized result label in bold dark blue, both sized from the same sixteen
 * text dimension.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.galroro.app.R
import com.galroro.network.model.SearchResult

/**
 * Search keyword header section.
 */
@Composable
private fun LazyItemScope.HeaderContent(result: SearchResult) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(
                top = dimensionResource(R.dimen.margin_eleven),
                end = dimensionResource(R.dimen.margin_thirteen)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "'${result.keyword}' ",
            color = colorResource(R.color.text_on_light_primary),
            fontSize = dimensionResource(R.dimen.text_sixteen).value.sp,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = stringResource(R.string.header_search_result),
            color = colorResource(R.color.blue_dark),
            fontSize = dimensionResource(R.dimen.text_sixteen).value.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
