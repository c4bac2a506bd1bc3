/*
 * Runs the authentication flow around a LoginViewModel whose LiveData drive the screen. A loading
 * flag shows or dismisses a single progress dialog, and three error sources become snack bars. The
 * login detail's tokens are written to preferences, the user completes the login, and a sign-up
 * swaps in the login form. navigateAfterLogin then picks the exit from the tour flag and from
 * whether a caller wanted a result. The companion starts the screen in its modes; logout clears
 * the stored session, the in-memory user and the API client's tokens before opening a fresh log-in
 * task.
 */
package com.galroro.app.auth

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.AppPreferences
import app.core.UserSession
import app.databinding2.ActivityAuthBinding
import app.login.LoginViewModel
import app.login2.UiUtils
import app.util.AndroidUtils
import auth.ui.AuthActivity
import auth.ui.LoginFragment
import auth.ui.LoginOptionsFragment
import com.galroro.app.R
import com.galroro.app.auth.activity.RenroVoSelectionActivity
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.details.DDUser
import network.client.ApiServiceFactory

/**
 * Hosts the log-in and sign-up screens: it opens on the auth landing (sign up, log in or skip),
 * shows the login's progress and errors, keeps the tokens and the user a login brings, and then
 * moves on: back to the screen that asked for the login, to the onboarding tour after a first
 * login, or to the home screen.
 */
class LoginActivity : AuthActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var viewModel: LoginViewModel
    private var progressDialog: Dialog? = null

    /** Set when another screen started this one for a result. */
    private var forResult = false

    override fun getLayoutId(): Int = R.layout.activity_auth

    override fun getAnchorView(): View? = findViewById(android.R.id.content)

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        // An absent extra means false, so a plain launch ends on the home screen or the tour
        // rather than returning a result.
        forResult = intent.getBooleanExtra(EXTRA_FOR_RESULT, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from getLayoutId through the base's content stub, so its binding is
        // cast to this layout's type.
        binding = ddLayoutBinding.contentStub.binding as ActivityAuthBinding
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        observeLogin()
        // Only on a fresh start; after recreation the fragment manager restores whichever auth
        // screen was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, LoginOptionsFragment.create())
                .commit()
        }
        // Outside the saved-state check, so the message shows again when the screen is recreated.
        intent.getStringExtra(EXTRA_MESSAGE)?.let { showSnackBar(it) }
    }

    private fun observeLogin() {
        viewModel.getLoadingState().observe(this) { loading ->
            if (loading) {
                // Reuses a dialog that is already up, so repeated true values never stack dialogs.
                progressDialog = progressDialog ?: UiUtils.showProgressDialog(this)
            } else {
                UiUtils.dismissProgressDialog(this, progressDialog)
                progressDialog = null
            }
        }
        viewModel.getErrorMessage().observe(this) { showSnackBar(it) }
        viewModel.getErrorText().observe(this) { showSnackBar(it) }
        viewModel.getMessageResId().observe(this) { showSnackBar(getString(it)) }
        // Tokens and user come on separate LiveData; storing the tokens marks the preferences as
        // logged in even before the user arrives.
        viewModel.getLoginDetail().observe(this) { storeTokens(it) }
        viewModel.getUser().observe(this) { onLoggedIn(it) }
        // The sign-up data is a map; a missing email key gives null, which the formatted message
        // shows as the text null.
        viewModel.getSignUpData().observe(this) { onSignedUp(it["email"]) }
    }

    /** The session starts as soon as the tokens arrive. */
    private fun storeTokens(detail: LoginDetail) {
        mPreferences.ddAccessToken = detail.accessToken
        mPreferences.refreshToken = detail.refreshToken
        mPreferences.isLoggedIn = true
    }

    private fun onLoggedIn(user: DDUser) {
        mPreferences.isSkipClicked = false
        mPreferences.userId = "${user.id}"
        // A null loginMode leaves the stored mode as it was.
        viewModel.loginMode?.let { mPreferences.loginMode = it }
        UserSession.setUser(user)
        viewModel.registerDevice(AndroidUtils.getDeviceId(this))
        navigateAfterLogin(true)
    }

    /** A new account logs in with the form it signed up through. */
    private fun onSignedUp(email: String?) {
        showSnackBar(getString(R.string.sign_up_done, email))
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, LoginFragment.newInstance(), "AUTH_LOGIN")
            .commit()
    }

    /** The header above the auth screens, set by each screen as it opens. */
    fun setHeaderText(text: String, color: Int) {
        binding.titleText.text = text
        binding.titleText.setTextColor(color)
    }

    /**
     * Leaves the auth screens after a login ([loggedIn]) or a skip: a first login goes through
     * the onboarding tour (a screen that asked for the login gets it as done, under the tour);
     * otherwise a screen that asked gets the outcome and everything else goes to the home screen.
     */
    fun navigateAfterLogin(loggedIn: Boolean) {
        // isTourScreen is set as the tour opens, so only the first login sees it. E.g. loggedIn
        // true with the flag false opens the tour and sets RESULT_OK; the next login skips this
        // branch.
        if (loggedIn && !mPreferences.isTourScreen) {
            mPreferences.setTourScreen(true)
            setResult(RESULT_OK)
            startActivity(Intent(this, RenroVoSelectionActivity::class.java))
            finish()
        } else if (forResult) {
            setResult(if (loggedIn) RESULT_OK else RESULT_CANCELED)
            finish()
        } else {
            // Only a login clears the task; a skip opens home on top of the existing stack.
            openHome(this, loggedIn)
        }
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
        private const val EXTRA_FOR_RESULT = "forResult"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_SESSION_SOURCE = "session_source"
        /**
         * The request code launchFromSource uses; the caller's onActivityResult receives it with
         * the login's outcome.
         */
        const val REQUEST_LOGIN = 100

        /**
         * Opens the home screen, the app's launcher in the manifest, and closes [activity];
         * [clearTask] starts it on a fresh task.
         */
        @JvmStatic
        fun openHome(activity: Activity, clearTask: Boolean) {
            // Without a launch intent for the package, nothing opens and the activity stays open.
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /** Opens the log-in screen for a result; [source] names the screen that asks. */
        @JvmStatic
        fun launchForResult(activity: Activity, source: String) {
            launchFromSource(activity, source, null)
        }

        /** As [launchForResult], with the [sessionSource] the login reports to the server. */
        @JvmStatic
        fun launchFromSource(activity: Activity, source: String, sessionSource: String?) {
            val intent = Intent(activity, LoginActivity::class.java)
                .putExtra(EXTRA_FOR_RESULT, true)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_SESSION_SOURCE, sessionSource)
            activity.startActivityForResult(intent, REQUEST_LOGIN)
        }

        /**
         * Opens the log-in screen from a list's log-in button, for a result when [context] is
         * the screen's activity; [sessionSource] is the tag the login reports to the server.
         */
        @JvmStatic
        fun start(context: Context, sessionSource: String?) {
            if (context is Activity) {
                // The calling activity's simple class name is sent as the source.
                launchFromSource(context, context.javaClass.simpleName, sessionSource)
            } else {
                // A non-activity context cannot receive a result, and it needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity.
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra(EXTRA_SESSION_SOURCE, sessionSource).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /**
         * Ends the session on this device and opens the log-in screen on a fresh task. [message]
         * is shown there when given; [finishOnBack] lets the log-in screen close back to the
         * caller instead of staying on top.
         */
        @JvmStatic
        fun logout(context: Context, message: String?, finishOnBack: Boolean) {
            // The stored flag, tokens and user are cleared first, then the in-memory session, then
            // the API client's tokens. With those cleared, TokenRefresher finds no refresh token
            // and renews nothing.
            val preferences = AppPreferences(context)
            preferences.setLoggedIn(false)
            preferences.setDdAccessToken(null)
            preferences.setRefreshToken(null)
            preferences.clearCurrentUser()
            UserSession.logout()
            ApiServiceFactory.setTokens(null, null)
            // Clearing the task drops every screen of the ended session from under the log-in
            // screen.
            val intent = Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra("finishOnBack", finishOnBack)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** Targets of the deep links that open the sign-up (see app.deeplink.DeepLinkRoutes). */
        object DeeplinkIntents {
            /**
             * A bare intent: with no forResult extra, the screen ends on the tour or the home
             * screen, not with a result.
             */
            @JvmStatic
            fun startForNotification(context: Context): Intent = Intent(context, LoginActivity::class.java)
        }
    }
}
