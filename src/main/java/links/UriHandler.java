/*
 * Opens URIs in other apps: it lists every activity that can view the URI, drops this app's own,
 * and offers the rest in a chooser. open is the string form with a fixed chooser title, and
 * withSource adds a utm_source query parameter.
 */
package links;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import ru.pepper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens links outside the app.
 */
public final class UriHandler {

    private UriHandler() {
    }

    /**
     * Opens the link with another app, never with this one (which would send it back here). With
     * several apps able to, the user picks one in a chooser with the given title. False when no
     * other app can open it.
     */
    public static boolean openUri(Activity activity, Uri uri, @StringRes int chooserTitle) {
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        List<Intent> targets = new ArrayList<>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(view, 0)) {
            String packageName = info.activityInfo.packageName;
            // Each target is a copy of the view intent pinned to one package, so the chooser
            // cannot route the link back here.
            if (!packageName.equals(activity.getPackageName())) {
                targets.add(new Intent(view).setPackage(packageName));
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        // The first target becomes the chooser's main intent and the rest go in as initial
        // intents; with a single target the initial list is empty.
        Intent chooser = Intent.createChooser(targets.remove(0), activity.getString(chooserTitle));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[0]));
        activity.startActivity(chooser);
        return true;
    }

    /**
     * Opens a page of the site in another app (a browser), as openUri does.
     */
    public static boolean open(Activity activity, String url) {
        return openUri(activity, Uri.parse(url), R.string.intent_chooser_url_not_handled);
    }

    /**
     * The link with the source it was opened from added as its utm_source parameter.
     */
    public static Uri withSource(Uri uri, String source) {
        // An existing utm_source is not replaced, because appendQueryParameter adds a second one.
        return uri.buildUpon().appendQueryParameter("utm_source", source).build();
    }
}
