/*
 * One shared instance, reached from Java as Analytics.getInstance() through @JvmStatic. track
 * passes the context's simple class name, such as MainActivity, and gives the action twice.
 */
package analytics

import android.content.Context

/**
 * Reports user actions to analytics through [AnalyticsHelper], with the screen they happened on.
 */
class Analytics private constructor() {

    /** Records [action] (for example "login") on the screen that [context] shows. */
    fun track(context: Context, action: String) {
        AnalyticsHelper.trackEvent(context.javaClass.simpleName, action, action)
    }

    companion object {
        @JvmStatic
        val instance = Analytics()
    }
}
