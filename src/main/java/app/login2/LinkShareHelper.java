/*
 * Turns a deep-link URL into a short Firebase Dynamic Link while a progress dialog is shown. The
 * result goes to a LinkShareCallback together with the caller's request code. A successful build
 * delivers the short link. A failed build delivers the original deep-link URL instead. The dialog
 * is dismissed in both cases.
 */
package app.login2;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class LinkShareHelper {

    private Context context;
    private LinkShareCallback listener;
    /**
     * Set by createShortLink and dismissed in onLinkResolved, so the helper tracks only the most
     * recently opened dialog.
     */
    private Dialog progressDialog;

    public LinkShareHelper(Context context, LinkShareCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    private void onLinkResolved(final int requestCode, final String fallbackUrl, Task<ShortDynamicLink> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            // The progress dialog is dismissed on both the success and the failure path.
            UiUtils.dismissProgressDialog(context, progressDialog);
            Uri shortLink = task.getResult().getShortLink();
            // A successful task without a short link calls no callback at all.
            if (listener != null && shortLink != null) {
                listener.onLinkReady(shortLink.toString(), requestCode);
            }
        } else {
            UiUtils.dismissProgressDialog(context, progressDialog);
            if (listener != null) {
                listener.onLinkReady(fallbackUrl, requestCode);
            }
        }
    }

    /**
     * The Android fallback URL is the app's store page, built from the package name. On
     * completion, onLinkResolved receives the request code and the deep-link URL to use as the
     * fallback.
     */
    public void createShortLink(String deepLinkUrl, int requestCode) {

        progressDialog = UiUtils.showProgressDialog(context);

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(deepLinkUrl))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.deals")
                        .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                        .build()).buildShortDynamicLink(2)
                .addOnCompleteListener((Task<ShortDynamicLink> task) -> onLinkResolved(requestCode, deepLinkUrl, task));
    }

    public interface LinkShareCallback {

        void onLinkReady(String shortLink, int requestCode);
    }
}
