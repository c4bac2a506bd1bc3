/*
 * Starts a view intent for a URL, and logs rather than throws when no app can handle it.
 */
package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

/** Opens an outside page in the browser. */
object UrlOpener {
    @JvmStatic
    fun open(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; the page is then just not opened.
            Logger.warn("UrlOpener", "No app opens $url")
        }
    }
}
