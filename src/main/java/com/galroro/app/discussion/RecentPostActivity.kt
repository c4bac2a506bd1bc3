/*
 * Shows the recent-comments list in a toolbar screen and also acts as a login surface through the
 * CredentialCallback methods and the LoginViewModel observers. onCreate inflates the binding,
 * creates the ViewModel, attaches every LiveData observer and places a RecentPostsFragment in the
 * container. Credential success runs a LoginController, and failure sends the user to
 * LoginActivity. The observers drive the progress dialog and snackbars, store tokens, and, once a
 * user object arrives, run post-login setup: analytics, the messaging service, preferences,
 * session and device registration.
 */
package com.galroro.app.discussion

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.databinding2.MainActivityBinding
import app.login.LoginViewModel
import app.login2.CredentialCallback
import app.login2.LoginController
import app.login2.SnackbarUtils
import app.login2.UiUtils
import app.core.UserSession
import app.recentposts.RecentPostsFragment
import app.util.AndroidUtils
import app.util.StringUtils
import auth.ui.LoginFragment
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.BaseActivity
import com.galroro.app.fcm.DDMessagingService
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.details.DDUser
import com.google.android.material.snackbar.Snackbar
import logging.Logger
import analytics.Analytics

class RecentPostActivity : BaseActivity(), CredentialCallback {
    private lateinit var binding: MainActivityBinding
    /**
     * Kept so onResumeFragments can refresh the same fragment that onCreate placed; it stays null
     * until onCreate runs.
     */
    private var contentFragment: RecentPostsFragment? = null
    /**
     * Holds the last dialog opened by updateLoadingDialog, so a later "not loading" update knows
     * what to dismiss.
     */
    private var progressDialog: Dialog? = null
    lateinit var viewModel: LoginViewModel

    override fun getLayoutId() = R.layout.activity_container_layout

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsHelper.trackEvent("discussion_recent_comments_back_button", "back", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar, getString(R.string.recent_comments), true)
        // The ViewModel must be assigned before observeViewModel, because every observe call reads
        // it.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeViewModel()
        contentFragment = RecentPostsFragment.create("recentPost", 0)

        addFragmentToContainer(contentFragment)
    }


    /** Shows the fragment in the screen's container. */
    private fun addFragmentToContainer(fragment: Fragment?) {
        // replace swaps out whatever the container holds instead of stacking fragments; a null
        // argument throws at the !! before any transaction starts.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment!!).commit()
    }

    override fun onFetchCredentialSuccess(userName: String?, password: String?) {
        // The controller is tagged with this screen's name and shares the activity preferences;
        // both credentials must be non-null here or the !! throws.
        LoginController(this, "RecentPostActivity", mPreferences).apply {
            login(userName!!, password!!)
        }
    }

    override fun onFetchCredentialFailure(userName: String?, password: String?) {
        showSnackBar(getString(R.string.error_login))
        // isEmpty is true for both null and "", so a missing password opens login prefilled with
        // the name only, while a known password is passed along with the name.
        if (TextUtils.isEmpty(password)) {
            LoginActivity.launchForResult(this, userName!!)
        } else {
            LoginActivity.launchFromSource(this, userName!!, password!!)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Runs on every resume of the fragments, so the list reloads when returning from another
        // screen such as LoginActivity; it does nothing while the fragment is null.
        contentFragment?.refreshData()
    }

    override fun showSignInSnackBarWithSource(
        actionResId: String?,
        msgResId: String?,
        source: String?
    ) {
        SnackbarUtils.showLoginSnackbarWithExtra(
            this,
            binding.root,
            actionResId,
            msgResId,
            source
        )
    }

    override fun showSnackBar(title: String?) {
        super.showSnackBar(title)
        SnackbarUtils.showMessage(binding.root, title)
    }

    fun showOneTapSignInUi(
        userName: String?,
        password: String?,
        callback: CredentialCallback?
    ) {
    }

    /**
     * All observers use this activity as lifecycle owner, so LiveData delivers only while the
     * activity is started and drops them when it is destroyed.
     */
    private fun observeViewModel() {
        observeLoading()
        observeVerificationMessages()
        observeMessages()
        observeErrors()
        observeLoginDetail()
        observeUser()
    }

    private fun observeLoading() {
        viewModel.getLoadingState().observe(this) { isLoading ->
            updateLoadingDialog(isLoading)
        }
    }

    private fun observeVerificationMessages() {
        viewModel.getErrorMessage().observe(this) { message ->
            showVerificationMessage(message)
        }
    }

    private fun observeMessages() {
        viewModel.getMessageResId().observe(this) { resId ->
            showMessage(resId)
        }

    }

    private fun observeErrors() {
        viewModel.getErrorText().observe(this) { error ->
            showError(error)
        }
    }

    private fun observeLoginDetail() {
        viewModel.getLoginDetail().observe(this) { detail ->
            saveLoginDetail(detail)
        }
    }

    private fun observeUser() {
        viewModel.getUser().observe(this) { user ->
            handleUserLoaded(user)
        }
    }

    private fun showMessage(resId: Int) {
        val message = getString(resId)
        if (StringUtils.isValidString(message)) {
            // A plain substring test on the resolved text decides the case: only matching messages
            // get an indefinite snackbar with a resend action; all others get a normal message.
            if (message.contains("verification pending")) {
                // The fragment is looked up once, when the message is shown, and the resend action
                // uses that reference: it requests an OTP with the trimmed secondary input only if
                // it was a LoginFragment; otherwise tapping does nothing.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.dnav_host_fragment)
                SnackbarUtils.showActionSnackbar(
                    binding.root,
                    message,
                    getString(R.string.resend),
                    { _, _ ->
                        if (currentFragment is LoginFragment) {
                            viewModel.requestLoginOtp(currentFragment.binding.secondaryInputField.text.toString().trim())
                        }
                    },
                    -1,
                    Snackbar.LENGTH_INDEFINITE
                )
            } else {
                SnackbarUtils.showMessage(binding.root, message)
            }
        }
    }

    private fun showVerificationMessage(message: String?) {
        if (StringUtils.isValidString(message)) {
            if (message!!.contains("verification pending")) {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.dnav_host_fragment)
                // The snackbar text is read again from the ViewModel's current error value rather
                // than taken from the observed argument.
                SnackbarUtils.showActionSnackbar(
                    binding.root,
                    viewModel.getErrorMessage().value,
                    getString(R.string.resend),
                    { _, _ ->
                        if (currentFragment is LoginFragment) {
                            viewModel.requestLoginOtp(currentFragment.binding.secondaryInputField.text.toString().trim())
                        }
                    },
                    -1,
                    Snackbar.LENGTH_INDEFINITE
                )
            } else {
                SnackbarUtils.showMessage(binding.root, message)
            }
        }
    }

    private fun updateLoadingDialog(isLoading: Boolean) {
        Logger.flush()
        try {
            // true always opens and stores a new dialog; false dismisses only if the stored one is
            // still showing; any exception from either path is printed and swallowed.
            if (isLoading) {
                progressDialog = UiUtils.showProgressDialog(this)
            } else {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    UiUtils.dismissProgressDialog(this, progressDialog)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(error: String?) {
        if (StringUtils.isValidString(error)) {
            SnackbarUtils.showMessage(binding.root, error)
        }
    }

    private fun saveLoginDetail(detail: LoginDetail) {
        // Both tokens are written before isLoggedIn is set to true.
        mPreferences.ddAccessToken = detail.accessToken
        mPreferences.refreshToken = detail.refreshToken
        mPreferences.isLoggedIn = true
    }

    private fun handleUserLoaded(user: DDUser) {
        // Order of post-login setup: analytics event, log flush, messaging service start,
        // preference writes, session user, and finally device registration through the ViewModel.
        Analytics.instance.track(this, "login")
        Logger.flush()
        val intent = Intent(this, DDMessagingService::class.java)
        startService(intent)
        setUserPreferencesOnLogin(user)
        UserSession.setUser(user)
        val deviceId = AndroidUtils.getDeviceId(this)
        viewModel.registerDevice(deviceId)
    }

    private fun setUserPreferencesOnLogin(user: DDUser) {
        with(mPreferences) {
            isSkipClicked = false
            // String concatenation turns the numeric id into text, e.g. id 42 is stored as "42".
            userId = "" + user.id
            image = user.imageMedium
            user.fpdNotification.let {
                // Only values 1 to 3 are accepted; for example 0 or 4 leaves both the stored
                // setting and the topic subscriptions unchanged.
                if (it in 1..3) {
                    fpdSettings = user.fpdNotification
                    UiUtils.updateTopicSubscriptions(user.fpdNotification)
                }
            }
            // A null basicInfo, reputation or loginMode leaves the previously stored username,
            // level or mode untouched.
            user.basicInfo?.let {
                userName = it.username
            }
            user.reputation?.let {
                reputationLevel = it.level
            }
            viewModel.loginMode?.let {
                loginMode = it
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, RecentPostActivity::class.java)
            context.startActivity(starter)
        }
    }
}
