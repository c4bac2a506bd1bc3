package f7

import android.text.Html

/** The text of an HTML fragment without its tags. */
fun toPlainText(html: String): String =
    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
