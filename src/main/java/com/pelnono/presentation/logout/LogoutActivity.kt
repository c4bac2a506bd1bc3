package com.pelnono.presentation.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

/**
 * Shown when the API refused the user's token: the stored account token is dropped, so the app
 * goes on logged out, and the server's message says why.
 */
class LogoutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .remove("access_token")
            .remove("access_token_secret")
            .apply()
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_MESSAGE) })
    }

    companion object {
        private const val EXTRA_MESSAGE = "ru.pepper.extra:message"

        /** Opens the screen from any context, e.g. a background sync. */
        fun start(context: Context, message: String?) {
            context.startActivity(
                Intent(context, LogoutActivity::class.java)
                    .putExtra(EXTRA_MESSAGE, message)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
