/*
 * Clears the stored credentials on the main thread and shows the intent's reason text as its only
 * view. The rest of the log out runs on a new thread. The companion's start pairs the extra key
 * with the flags a non-activity caller needs.
 */
package com.pelnono.presentation.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.pelnono.apps.android.tools.AccountUtils

/**
 * Shown when the user logs out or the API refused the user's token: the stored account token is
 * dropped, so the app goes on logged out, the account is logged out (AccountUtils.logOut), and the
 * message says why.
 */
class LogoutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared first, so RestClient's interceptor sends no token with the very next request.
        // apply updates the in-memory preferences at once and writes them to disk later.
        getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .remove("access_token")
            .remove("access_token_secret")
            .apply()
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_MESSAGE) })
        // The rest of the account (preferences, database, notifications) goes on a worker thread:
        // log out first syncs the device with the API.
        val context = applicationContext
        // The thread gets the application context, so it does not hold the activity once that is
        // closed.
        Thread { AccountUtils.logOut(context) }.start()
    }

    companion object {
        private const val EXTRA_MESSAGE = "com.pelnono.presentation.extra:reason_for_logout"

        /** Opens the screen from any context, e.g. a background sync. */
        fun start(context: Context, message: String?) {
            // FLAG_ACTIVITY_NEW_TASK is required when the caller is not an activity.
            context.startActivity(
                Intent(context, LogoutActivity::class.java)
                    .putExtra(EXTRA_MESSAGE, message)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
