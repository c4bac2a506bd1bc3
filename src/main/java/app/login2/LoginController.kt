/*
 * Drives the password login flow for an activity. login() stores the credentials, registers
 * LiveData observers on an activity-scoped LoginViewModel once, and asks the view model for the
 * account's two-factor status. When that status arrives, an enabled second factor opens an OTP
 * dialog whose onVerified callback logs in with the stored credentials, while a disabled one logs
 * in directly. A login-detail emission writes the tokens and the logged-in flag to preferences. A
 * user emission fills preferences, updates the UserSession cache, starts the messaging service and
 * registers the device.
 */
package app.login2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.core.AppPreferences
import app.core.UserSession
import app.login.LoginViewModel
import app.util.AndroidUtils
import app.util.isValidString
import com.galroro.app.fcm.DDMessagingService
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.OtpVerification
import com.galroro.network.model.user.TwoFactorStatus
import com.galroro.network.model.user.details.DDUser
import logging.Logger
import otp.OtpVerificationDialog

class LoginController(
    private val activity: AppCompatActivity,
    private val tag: String,
    private val preferences: AppPreferences
) : OtpVerificationDialog.OtpVerifyListener {

    /**
     * Scoped to the activity, so every provider lookup from the same activity gets this same view
     * model instance.
     */
    private var viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]

    /**
     * Set only in login(), so onVerified or a two-factor emission arriving before any login() call
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var userName: String
    private lateinit var password: String

    /**
     * Keeps repeated login() calls from adding duplicate observers, which would run each handler
     * once per registration on every emission.
     */
    private var observersRegistered = false

    private fun observeLoginError() {
        viewModel.getErrorMessage().observe(activity) { message ->
            showLoginError(message)
        }
    }

    private fun showLoginError(message: String?) {
        if (message.isValidString()) {
            println("Login Error $message")
            println("Login Error if called")
            println("Login Error else called")
        }
    }

    private fun observeMessages() {
        viewModel.getMessageResId().observe(activity) { resId ->
            showMessage(resId)
        }
    }

    private fun showMessage(resId: Int) {
        activity.getString(resId)
    }

    private fun observeUser() {
        viewModel.getUser().observe(activity) { user ->
            onUserLoggedIn(user)
        }
    }

    /**
     * Runs on every user emission from the view model, not only the first.
     */
    private fun onUserLoggedIn(user: DDUser) {
        Analytics.instance.track(activity, "login")
        Logger.log()
        activity.apply {
            startService(Intent(this, DDMessagingService::class.java))
        }
        preferences.apply {
            isSkipClicked = false
            userId = "${user.id}"
            image = user.imageMedium
            val fpdSettings = user.fpdNotification
            // Only values 1, 2 or 3 are stored and used for topic subscriptions; for example 0 or
            // 4 leaves the saved setting unchanged.
            if (fpdSettings in 1..3) {
                // The qualified reference is needed because the local val above shadows the
                // preference property of the same name.
                this@LoginController.preferences.fpdSettings = user.fpdNotification
                UiUtils.updateTopicSubscriptions(user.fpdNotification)
            }
            user.basicInfo?.also {
                userName = it.username
            }
            user.reputation?.also {
                reputationLevel = it.level
            }
            // A null mode keeps whatever mode was stored before.
            if (viewModel.loginMode != null) {
                loginMode = viewModel.loginMode
            }
        }
        // Update cache
        UserSession.setUser(user)

        // Register device
        val deviceId = AndroidUtils.getDeviceId(activity)
        // Runs after the session cache is updated, using the same device id helper as login().
        viewModel.registerDevice(deviceId)
    }

    private fun observeSessionError() {
        viewModel.getErrorText().observe(activity) { sessionError ->
            handleSessionError(sessionError)
        }
    }

    private fun handleSessionError(sessionError: String?) {
        if (sessionError.isValidString()) {
        }
    }

    private fun observeLoginDetail() {
        viewModel.getLoginDetail().observe(activity) { detail ->
            storeLoginDetail(detail)
        }
    }

    private fun storeLoginDetail(detail: LoginDetail) {
        preferences.apply {
            ddAccessToken = detail.accessToken
            refreshToken = detail.refreshToken
            isLoggedIn = true
        }
    }

    private fun handleTwoFactorStatus(
        userName: String,
        password: String,
        twoFactorStatus: TwoFactorStatus?
    ) {
        // A null status is ignored, so neither the dialog nor a login request follows.
        if (twoFactorStatus != null) {
            if (twoFactorStatus.twoFactorEnabled) {
                // Show OTP dialog
                val remainingAttempts =
                    twoFactorStatus.maximumAllowedOptRequests - twoFactorStatus.otpRequests
                Logger.log()
                OtpVerificationDialog
                    .newInstance(
                        twoFactorStatus.message,
                        twoFactorStatus.twoFactorUuid.toString(),
                        userName,
                        password,
                        remainingAttempts,
                        twoFactorStatus.failedAttempts,
                        twoFactorStatus.maximumAllowedFailedAttempts,
                        this
                    )
                    .show(activity.supportFragmentManager, tag)
            } else {
                // A missing UUID is sent as an empty string.
                viewModel.login(
                    userName,
                    password,
                    "email",
                    trackingData = preferences.utmTracking,
                    twoFactorUUID = twoFactorStatus.twoFactorUuid ?: ""
                )
            }
        }
    }

    // Custom interface callback to verify otp action
    override fun onVerified(response: OtpVerification) {
        // Reuses the credentials stored by the last login() call, with the UUID taken from the
        // verified OTP response.
        viewModel.login(userName, password, "email", twoFactorUUID = response.twoFactorUuid ?: "", trackingData = preferences.utmTracking)
    }

    fun login(userName: String, password: String) {
        this.userName = userName
        this.password = password
        if (!observersRegistered) {
            observersRegistered = true
            observeLoginDetail()
            observeUser()
            observeLoginError()
            observeMessages()
            observeSessionError()
        }

        Logger.log()
        val deviceId = AndroidUtils.getDeviceId(activity)
        // The result arrives asynchronously through the two-factor status LiveData observed below.
        viewModel.checkTwoFactorStatus(userName, password, deviceId)

        // An existing observer reads the userName and password fields rather than captured
        // arguments, so it already picks up the credentials just assigned.
        if (viewModel.getTwoFactorStatus().hasActiveObservers()) {
            return
        }
        viewModel.getTwoFactorStatus().observe(activity) { twoFactorStatus ->
            handleTwoFactorStatus(this.userName, this.password, twoFactorStatus)
        }
    }
}
