package appleauth;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stands in for the Sign in with Apple service's web client: a page the sign-in page sends the
 * user to with a "code" or an "error" query parameter ends the sign-in and hands the code (null
 * on an error) to the callback; other pages load as usual.
 */
public class SiwaWebViewClient extends WebViewClient {

    private final SiwaCallback callback;

    public SiwaWebViewClient(SiwaCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url.getQueryParameter("code") == null && url.getQueryParameter("error") == null) {
            return false;
        }
        callback.onResult(url.getQueryParameter("code"));
        return true;
    }
}
