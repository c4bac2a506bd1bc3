/*
 * Renders the heading for a searched keyword: a full-width Column that may begin with a divider,
 * followed by a Row holding the quoted keyword and then the top-search label. Colours, sizes and
 * padding are all read from app resources. It holds only the SearchResult and takes no view model,
 * context or click handling, so it only displays and never opens anything.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galroro.app.R
import com.galroro.network.model.SearchResult

internal class SearchKeywordItem(
    private val result: SearchResult,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the deals row, only groups decide whether the divider shows here, and stores
            // are not checked. A null groups list counts as empty and shows no divider.
            if (!result.groups.isNullOrEmpty()) {
                HorizontalDivider(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.space_8)),
                    thickness = 2.dp,
                    color = colorResource(R.color.divider_card),
                )
            }
            // The padding is space_8 on the start, top and end and zero at the bottom, so the
            // heading sits directly on whatever row comes next.
            Row(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .padding(dimensionResource(R.dimen.space_8), dimensionResource(R.dimen.space_8), dimensionResource(R.dimen.space_8), 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The keyword is wrapped in single quotes with a trailing space, so the keyword
                // sale shows as 'sale' followed by the label. The text size takes the number of
                // the text_16 dimension and reuses it as sp, so a value of 16 gives 16.sp.
                Text(
                    text = "'" + result.keyword + "' ",
                    color = colorResource(R.color.text_primary),
                    fontSize = dimensionResource(R.dimen.text_16).value.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The label is bold and coloured plural_orange, which sets it apart from the
                // medium-weight keyword before it.
                Text(
                    text = stringResource(R.string._top_search),
                    color = colorResource(R.color.plural_orange),
                    fontSize = dimensionResource(R.dimen.text_16).value.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
