/*
 * Starts the settings, account settings and new feedback thread screens for a given activity.
 */
package bridge

import android.app.Activity
import android.content.Intent

/** Opens the screens a part of the app reaches without depending on their packages. */
class ActivityBridge {

    /** The settings screen. */
    fun openSettings(activity: Activity) {
        // The target is named by a string, so this compiles without that class; if no activity of
        // that name is declared, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent().setClassName(activity, "com.pelnono.apps.android.app.activity.PreferenceActivity"))
    }

    /** The account settings of the user [userId]. */
    fun openAccountSettings(activity: Activity, userId: Long) {
        activity.startActivity(com.pelnono.apps.android.app.activity.EditAccountSettingsActivity.createIntent(activity, userId))
    }

    /** The form of a new feedback thread. */
    fun newThreadIntent(activity: Activity): Intent = Intent().setClassName(activity, "com.pelnono.apps.android.app.activity.PostFeedbackThreadActivity")
}
