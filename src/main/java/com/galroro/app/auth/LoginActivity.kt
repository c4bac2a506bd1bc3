package com.galroro.app.auth

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.core.AppPreferences
import network.client.ApiServiceFactory

/**
 * Hosts the log-in and sign-up screens.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_MESSAGE = "message"

        /**
         * Ends the session on this device and opens the log-in screen on a fresh task. [message]
         * is shown there when given; [finishOnBack] lets the log-in screen close back to the
         * caller instead of staying on top.
         */
        @JvmStatic
        fun logout(context: Context, message: String?, finishOnBack: Boolean) {
            val preferences = AppPreferences(context)
            preferences.setLoggedIn(false)
            preferences.setDdAccessToken(null)
            preferences.setRefreshToken(null)
            preferences.clearCurrentUser()
            ApiServiceFactory.setTokens(null, null)
            val intent = Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra("finishOnBack", finishOnBack)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
