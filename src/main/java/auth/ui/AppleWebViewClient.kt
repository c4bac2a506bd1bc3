/*
 * Watches a sign-in WebView for navigation to the Apple redirect URL, takes the "code" query
 * parameter from it and reports the result through Callback. It also sizes the WebView to the
 * visible window after every page load. The redirect is checked in two places:
 * shouldInterceptRequest sees every resource request, and both shouldOverrideUrlLoading overloads
 * go through handleUri, which also stops the redirect page from loading. Either path calls
 * onSuccess with the code, or onError with a localized message when the code is missing.
 */
package auth.ui

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galroro.app.R
import java.io.UnsupportedEncodingException

class AppleWebViewClient(
    private val activity: Activity,
    private val listener: Callback?,
) : WebViewClient() {
    /**
     * Name used as the log tag for every message in this class.
     */
    private val TAG = "AppleWebViewClient"

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val layoutParams = view.layoutParams
        // The WebView takes 90% of the visible display frame, so a frame 2000 px tall gives a
        // WebView 1800 px tall; the layout params are assigned back so the new height takes
        // effect.
        layoutParams.height = (rect.height() * 0.9f).toInt()
        view.layoutParams = layoutParams
    }

    override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest
    ): WebResourceResponse? {
        // the query may carry the sign-in code, so it is left out of the log
        Log.e(TAG, "shouldInterceptRequest: reuest url is ${request.url?.buildUpon()?.clearQuery()?.build()}")
        try {
            request.url?.let { uri ->
                val urlString = uri.toString()
                when {
                    urlString.startsWith("https://www.app.example/android_apple_redirect") -> {
                        val code = uri.getQueryParameter("code")
                        if (code != null) {
                            Log.e(TAG, "apple sign in success")
                            listener?.onSuccess(code)
                        } else {
                            Log.e(TAG, "Success code not returned")
                            listener?.onError(activity.getString(R.string.unable_to_extract_success_code))
                        }
                        // Returning null lets the WebView fetch the redirect itself; this path
                        // only reads the URL and does not block loading.
                        return null
                    }
                    else -> {}
                }
            }
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "Exception Found : ${e.message}")
        }
        return super.shouldInterceptRequest(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Older platforms call this String overload; the URL is parsed so that both overloads
        // share handleUri.
        return handleUri(view, Uri.parse(url))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUri(view, request?.url)
    }

    /**
     * Returns true only for the redirect URL, which stops the WebView loading it. Any other URL
     * returns false, so loading continues; only a null one reports an error to listener.
     */
    private fun handleUri(view: WebView?, uri: Uri?): Boolean {
        when {
            uri == null -> {
                Log.e(TAG, "Url is Null")
                listener?.onError(activity.getString(R.string.url_not_found))
            }
            uri.toString().startsWith("https://www.app.example/android_apple_redirect") -> {
                Log.e(TAG, "Web view was forwarded to redirect URI")
                val code = uri.getQueryParameter("code")
                Log.e(TAG, "code received : ${code != null}")
                if (code == null) {
                    Log.e(TAG, "Success code not returned")
                    listener?.onError(activity.getString(R.string.unable_to_extract_success_code))
                } else {
                    Log.e(TAG, "apple sign in success")
                    listener?.onSuccess(code)
                }
                return true
            }
            else -> {
                Log.e(TAG, "Url Not Found")
            }
        }
        return false
    }

    /**
     * onSuccess gets the raw authorization code; onError gets a message from the string resources.
     */
    interface Callback {
        fun onSuccess(code: String)
        fun onError(message: String)
    }

}
