/*
 * Gives each sign-up and log-in action a fixed event name and sends it through AnalyticsTracker.
 * Every event uses the context given at construction and passes null as the third argument.
 */
package signup

import android.content.Context
import analytics.AnalyticsTracker

/** The analytics events of the sign up / log in screens. */
class AnalyticsHelper(private val context: Context) {

    fun trackForgotPasswordClick() = track("mssu_forgot_password_click")

    fun trackLoginEmailSubmit() = track("mssu_login_email_submit")

    fun trackSignupEmailSubmit() = track("mssu_signup_email_submit")

    fun trackLoginSignupSubmit() = track("mssu_login_signup_submit")

    fun trackSignupSignupSubmit() = track("mssu_signup_signup_submit")

    fun trackLoginLoginSubmit() = track("mssu_login_login_submit")

    fun trackSignupLoginSubmit() = track("mssu_signup_login_submit")

    fun trackLoginPrimaryAction() = track("mssu_login_primary_action")

    fun trackSignupPrimaryAction() = track("mssu_signup_primary_action")

    private fun track(name: String) = AnalyticsTracker.trackEvent(context, name, null)
}
