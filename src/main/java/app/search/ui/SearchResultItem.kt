/*
 * Defines two stateless composable rows for search results, and each calls its onClick when the
 * row is tapped. ResultItem shows a quoted keyword followed by a blue label with a count and a
 * trailing arrow. TopSearchItem shows a 40dp bordered thumbnail, then a label that takes the
 * remaining width, then the same arrow. The thumbnail's fallback drawable is chosen by matching
 * type against localized type strings. All text, images and navigation come from the caller.
 */
package app.search.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun ResultItem(
    keyword: String,
    label: String,
    count: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded margin is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(dimensionResource(id = R.dimen.default_big_space)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner Row keeps the keyword and label together as one top-aligned unit.
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // For keyword "cats", label "Groups" and count 5, the two texts read 'cats' Groups(5).
            // The text-size dimension's number is reused as sp, so a 14dp resource gives 14.sp.
            Text(
                text = "'$keyword' ",
                color = colorResource(
                    id = R.color.black,
                ),
                fontSize = dimensionResource(id = R.dimen.default_text_size).value.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = "$label($count)",
                color = colorResource(
                    id = R.color.specific_blue,
                ),
                fontSize = dimensionResource(id = R.dimen.default_text_size).value.sp,
                fontWeight = FontWeight.Bold,
            )

        }
        // The arrow is 24dp and tinted light grey. It is not clickable itself, because taps go to
        // the surrounding Row.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.ligt_grey),
        )
    }
}

@Composable
fun TopSearchItem(
    type: String,
    label: String?,
    url: String? = null,
    onClick: () -> Unit,
) {
    // Here padding comes before clickable, so the tap area excludes the padding, unlike
    // ResultItem.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.default_big_space))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border is drawn on this 40dp box with 8dp corners. The image below is clipped to the
        // same shape, so its corners line up with the border.
        Box(
            modifier = Modifier
                .size(40.dp)
                .border(
                    width = 0.7.dp,
                    color = colorResource(id = R.color.light_card_border),
                    shape = RoundedCornerShape(
                        8.dp,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fallback artwork depends on the result type
            val placeholder = when (type) {
                // type is compared with resource strings resolved during composition. A type that
                // matches neither the blog nor the talk string falls through to the deals artwork.
                stringResource(id = R.string.type_blog) -> R.drawable.blog_default
                stringResource(id = R.string.type_talk) -> R.drawable.talk_default
                else -> {
                    R.drawable.deals_default
                }
            }
            // The same drawable serves as the loading placeholder and the error image. FillBounds
            // stretches the loaded picture to exactly 40dp square and ignores its aspect ratio.
            AsyncImage(
                model = url,
                contentDescription = "Search item",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(placeholder),
                error = painterResource(placeholder),
                contentScale = ContentScale.FillBounds,

                )

        }
        // This sets a fixed 16dp gap between the thumbnail and the label.
        Spacer(modifier = Modifier.width(16.dp))
        // A null label renders as empty text. The 1f weight lets the label absorb all spare width,
        // which pins the arrow to the row's end.
        Text(
            text = label ?: "",
            modifier = Modifier.weight(weight = 1f),
            color = colorResource(
                id = R.color.black,
            ),
            fontSize = dimensionResource(id = R.dimen.default_text_size).value.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )

        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.ligt_grey),
        )
    }
}
