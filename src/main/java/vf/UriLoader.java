/*
 * Maps a link of the site to the intents of the screen that shows it, running on a loader's
 * background thread. loadInBackground reads "arg:uri" from the loader's args, asks resolve for
 * intents and reports them with the link through setResult. resolve checks the host and scheme and
 * normalises the path. It then tries the thread, activation, group and event patterns before a
 * fixed table of sections and main-screen tabs. Any link it does not recognise yields null.
 */
package vf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelnono.apps.android.app.activity.AccountActivationActivity;
import com.pelnono.apps.android.app.activity.DiscussionThreadsActivity;
import com.pelnono.apps.android.app.activity.EventActivity;
import com.pelnono.apps.android.app.activity.FeedbackThreadsActivity;
import com.pelnono.apps.android.app.activity.GroupDealsActivity;
import com.pelnono.apps.android.presentation.BottomItem;
import com.pelnono.apps.android.presentation.MainActivity;
import com.pelnono.presentation.group.list.GroupListActivity;
import com.pelnono.presentation.search.history.SearchHistoryActivity;
import com.pelnono.presentation.threaddetail.ThreadScreen;

import loader.AppLoader;

/**
 * Finds the screens that open a link of the app's site. The result data always holds the link
 * under "arg:uri"; a link the app shows itself gives result type 1 and the intents that open it
 * under "arg:intents", any other link gives type 0 (the caller then opens it elsewhere).
 */
public final class UriLoader extends AppLoader<Intent[]> {

    /** The host of the app's site. */
    public static final String HOST = "www.deals.example";

    public UriLoader(Context context, Bundle args) {
        super(context, args);
    }

    /** A link of the app's site with the given path. */
    public static Uri siteUri(String path) {
        // siteUri("/hot") gives an https link on HOST that resolve maps to the hot tab.
        return new Uri.Builder().scheme("https").authority(HOST).path(path).build();
    }

    @Override
    public Intent[] loadInBackground() {
        // A missing link leaves uri null; the data then holds null under "arg:uri" and the result
        // type is 0.
        Uri uri = args.getParcelable("arg:uri");
        Bundle data = new Bundle(2);
        data.putParcelable("arg:uri", uri);
        // resolve is skipped for a null link, because it reads the link's parts.
        Intent[] intents = uri != null ? resolve(getContext(), uri) : null;
        if (intents != null) {
            data.putParcelableArray("arg:intents", intents);
            setResult(1, data);
        } else {
            setResult(0, data);
        }
        // The same array that went into the data, or null with type 0.
        return intents;
    }

    /**
     * The intents that open the link, or null when the app has no screen for it. The site's
     * start page and the main screen's tabs open the main screen on that tab; a thread, a group,
     * an event and a section open on their own screens.
     */
    static Intent[] resolve(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // The host is compared ignoring case, and only http and https pass; any other host,
        // including another subdomain, returns null.
        if (!HOST.equalsIgnoreCase(uri.getHost())
                || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return null;
        }
        // getPath excludes the query and fragment, so "/hot?x=1" still matches "/hot". A missing
        // path becomes "", which also keeps the switch below from ever meeting null.
        String path = uri.getPath() == null ? "" : uri.getPath();
        // A trailing slash names the same page.
        if (path.endsWith("/")) {
            // Only one slash is removed: "/" becomes "", the start page, while "//" becomes "/"
            // and matches nothing.
            path = path.substring(0, path.length() - 1);
        }
        // A thread's link opens the screen of its type.
        if (path.matches("/threads/\\d+")) {
            // Digits only, so "/threads/12" gives id 12, while "/threads/12/x" falls through to
            // the table and returns null. When ThreadScreen gives no intent, the result is null
            // too.
            Intent thread = ThreadScreen.intentFor(context, Long.parseLong(path.substring("/threads/".length())));
            return thread == null ? null : new Intent[]{thread};
        }
        // An activation link (sent by email at sign up) activates the account of its hash.
        if (path.startsWith("/activate/")) {
            Intent activation = new Intent(context, AccountActivationActivity.class);
            // Everything after "/activate/" is the hash, slashes included; a bare "/activate/"
            // lost its slash above and never reaches this branch.
            activation.putExtra("ru.pepper.extra:hash_code", path.substring("/activate/".length()));
            return new Intent[]{activation};
        }
        // A group's link opens its deals, an event's link its screen.
        if (path.matches("/groups/\\d+")) {
            return new Intent[]{new Intent(context, GroupDealsActivity.class)
                    .putExtra("ru.pepper.extra:group_", Long.parseLong(path.substring("/groups/".length())))};
        }
        if (path.matches("/events/\\d+")) {
            return new Intent[]{new Intent(context, EventActivity.class)
                    .putExtra("ru.pepper.extra:event_id", Long.parseLong(path.substring("/events/".length())))};
        }
        BottomItem item;
        // Matching is exact and case-sensitive. Section paths return at once; the main-screen
        // paths only pick the tab item (null for the start page) and fall through to the shared
        // intent below.
        switch (path) {
            // The sections of the site that have their own screens.
            case "/groups":
            case "/discussions/groups":
                // One screen serves both paths: "/groups" passes "deals" and "/discussions/groups"
                // passes "discussions".
                return new Intent[]{new Intent(context, GroupListActivity.class).putExtra(
                        "com.pelnono.presentation.extra:section_value", path.equals("/groups") ? "deals" : "discussions")};
            case "/discussions":
                return new Intent[]{new Intent(context, DiscussionThreadsActivity.class)};
            case "/feedback":
                return new Intent[]{new Intent(context, FeedbackThreadsActivity.class)};
            case "/search/history":
                return new Intent[]{new Intent(context, SearchHistoryActivity.class)};
            case "":
                item = null;
                break;
            case "/hot":
                item = new BottomItem.Home(0, null);
                break;
            case "/new":
                item = new BottomItem.Home(2, null);
                break;
            case "/search":
                item = BottomItem.Search.INSTANCE;
                break;
            case "/inbox":
                item = new BottomItem.Inbox(0);
                break;
            case "/profile":
                item = new BottomItem.Profile(0);
                break;
            default:
                return null;
        }
        // An open main screen is brought back and shown on the tab instead of a second one.
        Intent intent = MainActivity.newIntent(context, item);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return new Intent[]{intent};
    }
}
