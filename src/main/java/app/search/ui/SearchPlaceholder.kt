/*
 * Decorates a text field with a full-width box that shows the placeholder at half alpha only while
 * the text is empty. The inner field is drawn in every case, after the placeholder and so above
 * it.
 */
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.galroro.app.R

/**
 * Decoration of the search field: shows a placeholder while the query is empty.
 */
@Composable
internal fun SearchPlaceholder(
    text: String,
    placeholder: String,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        if (text.isEmpty()) {
            Text(
                text = placeholder,
                color = colorResource(R.color.text_on_light_primary).copy(alpha = 0.5f),
                fontSize = dimensionResource(R.dimen.text_sixteen).value.sp,
                lineHeight = 13.sp
            )
        }
        // Kept outside the if so the editable field stays on screen once text exists.
        innerTextField()
    }
}
