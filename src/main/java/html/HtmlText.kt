package html

import android.text.Html

/** This HTML fragment's text without its tags. */
fun String.htmlAsPlainText(): String =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim()
