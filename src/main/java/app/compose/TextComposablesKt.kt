/*
 * Compose text helpers that wrap Material3 Text so each call gets the app's primary text color and
 * a font size taken from a dimension resource. TitleTextMedium and NormalText let the caller
 * override the color, and TitleText always uses the primary color.
 */
package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.galroro.app.R

@Composable
fun TitleTextMedium(
    text: String,
    modifier: Modifier,
    color: androidx.compose.ui.graphics.Color? = null,
) {
    // A null color falls back to the primary text color resource. The dimension's numeric value is
    // reused as sp, so a dimension of N dp becomes N sp, and that size scales with the user's font
    // setting.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: colorResource(R.color.new_ui_primary_text_color),
        fontSize = dimensionResource(R.dimen.new_ui_text_size_normal).value.sp,
        fontWeight = FontWeight.Medium
    )
}

@Composable
fun NormalText(
    text: String,
    modifier: Modifier,
    color: androidx.compose.ui.graphics.Color? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color ?: colorResource(R.color.new_ui_primary_text_color),
        fontSize = dimensionResource(R.dimen.new_ui_text_size_normal).value.sp
    )
}

/**
 * TitleText has no color parameter, so the text is always primary-colored, uses the big size, and
 * is bold.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.new_ui_primary_text_color),
        fontSize = dimensionResource(R.dimen.new_ui_text_size_big).value.sp,
        fontWeight = FontWeight.Bold,
    )
}
