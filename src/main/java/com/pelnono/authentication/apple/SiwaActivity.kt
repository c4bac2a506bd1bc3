/*
 * Shows the login page whose URL arrives as an intent extra in a dialog holding a WebView with
 * JavaScript enabled, sized to 90% of the visible display frame. If there is no URL, the activity
 * finishes at once. Page loads go to SiwaWebViewClient with a SiwaCallback wrapping the activity,
 * and the dialog's dismiss and key events go to listeners that also receive the activity.
 */
package com.pelnono.authentication.apple

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import appleauth.SiwaCallback
import appleauth.SiwaDismissListener
import appleauth.SiwaKeyListener
import appleauth.SiwaWebViewClient

class SiwaActivity : FragmentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Read once on first access, and null when the intent, its extras or the key is missing.
     */
    private val loginUrl by lazy {
        intent?.extras?.getString("com.pelnono.authentication.extra:login_url")
    }

    /**
     * Assigned only when a login URL is present.
     */
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = loginUrl
        if (url != null) {
            val loginDialog = Dialog(this)
            webView = WebView(this).also {
                it.isVerticalScrollBarEnabled = false
                it.isHorizontalScrollBarEnabled = false
                it.webViewClient = SiwaWebViewClient(SiwaCallback(this))
                it.settings.javaScriptEnabled = true
                it.loadUrl(url)
            }
            loginDialog.setContentView(webView)
            loginDialog.setOnDismissListener(SiwaDismissListener(this))
            loginDialog.setOnKeyListener(SiwaKeyListener(this))

            // Size the login page to 90% of the visible display area.
            val displayRect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(displayRect)

            // This is non-null only because setContentView above attached the WebView with layout
            // params. For example, a 1080×2000 visible frame gives 972×1800.
            val layoutParams = webView.layoutParams
            layoutParams.height = (displayRect.height() * 0.9f).toInt()
            layoutParams.width = (displayRect.width() * 0.9f).toInt()

            loginDialog.show()
        } else {
            finish()
        }
    }
}
