/*
 * Backs the login, social login, sign-up, OTP and two-factor flows. Most request methods post true
 * to the loading state and hand the work to AuthApi or UserApi. This view model is registered as
 * those APIs' listener, so results come back through the override callbacks. Those callbacks post
 * outcomes into separate LiveData fields that the UI reads through the getters, usually clearing
 * the loading flag as they go. Two pieces of state persist between calls: referralCode, which is
 * sent with password, social and sign-up requests, and loginMode, which is chosen at request time
 * and sets the analytics label on success.
 */
package app.login

import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsHelper
import api.AuthApi
import api.UserApi
import app.util.StringUtils
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.galroro.network.model.DDModel
import com.galroro.network.model.UTMTracking
import com.galroro.network.model.notifications.UnreadNotifications
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.TwoFactorStatus
import com.galroro.network.model.user.details.DDUser
import logging.Logger
import org.json.JSONObject
import app.crash.ErrorReporter
import org.greenrobot.eventbus.EventBus

class LoginViewModel : ViewModel(), AuthApi.AuthListener, AuthApi.UserValidationListener,
    AuthApi.TwoFactorListener, UserApi.UserLoadListener {
    /**
     * Both repositories are built with this instance as their listener, so every response arrives
     * on the callbacks below. The callbacks use postValue, which LiveData accepts from any thread.
     */
    private val authRepository: AuthApi =
        AuthApi().setAuthListener(this).setValidationListener(this).setTwoFactorListener(this)
    private val otpRepository: UserApi =
        UserApi().setUserLoadListener(this)
    /**
     * Set true when a request starts and reset to false by most result callbacks. onLoginDetail,
     * onOtpSent and onUserValidated leave it untouched.
     */
    private val loadingState = MutableLiveData<Boolean>()

    private val errorMessage = MutableLiveData<String>()

    private val messageResId = MutableLiveData<Int>()

    private val loginDetail = MutableLiveData<LoginDetail>()
    private val user = MutableLiveData<DDUser>()
    private val validationResults = MutableLiveData<Map<String, Boolean>>()

    private val signUpData = MutableLiveData<Map<String, String?>>()

    private val otpSent = MutableLiveData<Boolean>()

    private val twoFactorStatus = MutableLiveData<TwoFactorStatus>()


    private val errorText = MutableLiveData<String>()
    /**
     * Kept from the last login or socialLogin call. onLoginSuccess reads it: "open_id" is reported
     * as Google, "facebook" as Facebook, and anything else, including null, as Email.
     */
    var loginMode: String? = null
        private set

    fun getErrorMessage() = errorMessage
    fun getValidationResults()= validationResults
    var credentialManager: CredentialManager? = null
        private set
    /**
     * Null until setReferralCode is called, then sent unchanged with password login, social login
     * and sign-up.
     */
    private var referralCode: String? = null

    fun setCredentialManager(credentialManager: CredentialManager?){
        this.credentialManager = credentialManager
    }

    fun validateUserName(str: String, isUserName:Boolean) {
        authRepository.validateInput(str, isUserName)
    }

    fun login(userName: String, password: String, loginMode:String, twoFactorUUID: String, trackingData: UTMTracking?) {
        Logger.debug()
        this.loginMode = loginMode
        loadingState.postValue(true)
        authRepository.loginWithPassword(userName, password, referralCode, twoFactorUUID, trackingData)
    }

    /**
     * Asks asynchronously for id, name, email and a large picture for the current Facebook access
     * token. The reply goes to handleFacebookResponse along with the same tracking data.
     */
    fun loginWithFacebook(trackingData: UTMTracking?) {
        val graphRequest =
            GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { jsonObject: JSONObject?, response: GraphResponse? ->
                handleFacebookResponse(jsonObject, response, trackingData)
            }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,picture.type(large)")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    /**
     * Only the response's JSON is read. A missing body, or an email that fails
     * StringUtils.isValidString, logs the user out of Facebook, reports a named error and posts a
     * string resource for the UI. Otherwise the Facebook id and current token go to socialLogin
     * under mode "facebook".
     */
    private fun handleFacebookResponse(
        jsonObject: JSONObject?,
        response: GraphResponse?,
        trackingData: UTMTracking?
    ) {
        val userObject: JSONObject? = response?.getJSONObject()
        if (userObject != null) {
            val emailId: String = userObject.optString("email")
            if (StringUtils.isValidString(emailId)) {
                val facebookId: String =
                    userObject.optString("id")
                val accessToken = AccessToken.getCurrentAccessToken()
                socialLogin("facebook", facebookId, accessToken?.token, emailId, trackingData)
            } else {
                LoginManager.getInstance().logOut()
                ErrorReporter.report(Throwable("NoFBEmailFound"))
                messageResId.postValue(R.string.galroro_facebook_refuse_email)
            }
        } else {
            LoginManager.getInstance().logOut()
            ErrorReporter.report(Throwable("FBResponseNULL"))
            messageResId.postValue(R.string.error_occurred)
        }
    }

    fun socialLogin(
        loginMode: String,
        socialId: String?,
        accessToken: String?,
        socialEmail: String?,
        trackingData: UTMTracking?
    ) {
        this.loginMode = loginMode
        loadingState.postValue(true)
        authRepository.loginWithSocial(
            loginMode, socialId, socialEmail, accessToken, referralCode, trackingData
        )
    }

    fun registerDevice(deviceId: String) {
        authRepository.verifyEmail(deviceId)
    }

    fun requestOtp(text: String) {
        loadingState.postValue(true)
        authRepository.verifyAccount(text)
    }

    fun requestLoginOtp(login: String) {
        loadingState.postValue(true)
        otpRepository.fetchUserProfile(login)
    }

    /**
     * Broadcasts zero unread conversations and notifications on the default EventBus and asks for
     * an OTP resend. It returns the otpSent LiveData, which onOtpSent fills with the outcome.
     */
    fun resetNotifications(deviceId: String): MutableLiveData<Boolean> {
        val unreadNotifications = UnreadNotifications()
        unreadNotifications.unreadConversationsCount = 0
        unreadNotifications.unreadNotificationsCount = 0
        EventBus.getDefault().post(unreadNotifications)
        authRepository.resendOtp(deviceId)
        return otpSent
    }

    override fun onEmptyResponse() {
    }

    /**
     * A null error is posted as an empty string, so errorMessage observers still receive a value
     * on every failure.
     */
    override fun onLoginFailure(error: String?) {
        Logger.debug()
        loadingState.postValue(false)
        if (error != null) {
            errorMessage.postValue(error)
        } else {
            errorMessage.postValue("")
        }
    }

    override fun onNetworkError() {
        loadingState.postValue(false)
        messageResId.postValue(R.string.no_internet)
    }

    override fun onLoginSuccess(user: DDUser?) {
        if (loginMode == "open_id") {
            AnalyticsHelper.trackEvent(
                "User Login",
                "login",
                "Google"
            )
        } else if (loginMode == "facebook") {
            AnalyticsHelper.trackEvent(
                "User Login",
                "login",
                "Facebook"
            )
        }else{
            AnalyticsHelper.trackEvent(
                "User Login",
                "login",
                "Email"
            )
        }
        loadingState.postValue(false)
        // A null user clears the loading flag without posting anything to user.
        user?.let {
            this.user.postValue(it)
        }
    }

    override fun onLoginDetail(detail: LoginDetail?) {
        detail?.let {
            this.loginDetail.postValue(detail)
        }
    }

    override fun onSignUpSuccess(userName: String?, email: String?) {
        loadingState.postValue(false)
        AnalyticsHelper.trackEvent(
            "User Sign up",
            "sign_up",
            "Email"
        )
        // Observers read the keys "userName" and "email", and either value may be null.
        signUpData.postValue(mapOf("userName" to userName, "email" to email))
    }

    fun signUp(
        userName: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        dailyAlertEmail: String,
        trackingData: UTMTracking?
    ) {
        loadingState.postValue(true)

        // The fifth argument is always sent as an empty string.
        authRepository.registerUser(
            userName,
            email,
            password,
            passwordConfirmation,
            "",
            dailyAlertEmail,
            referralCode,
            trackingData
        )
    }

    /**
     * Only request code 297, the code checkTwoFactorStatus sends, is handled and other codes are
     * ignored. A null value leaves the loading flag set to true.
     */
    override fun onTwoFactorStatus(value: TwoFactorStatus?, requestCode: Int) {
        if(requestCode == 297){
            value?.let {
                loadingState.postValue(false)
                twoFactorStatus.postValue(value)
            }
        }
    }

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState


    override fun onUserValidated(isExist: Boolean, isUserNameValidation: Boolean) {
        // Carries "isUserNameValidation" alongside "isExist", so a single observer can tell which
        // field was checked.
        val result = mapOf(
            "isExist" to isExist,
            "isUserNameValidation" to isUserNameValidation
        )
        validationResults.postValue(result)
    }

    override fun onOtpSent(success: Boolean) {
        otpSent.postValue(success)
    }

    /**
     * Both the success and the error path of the user load post to errorText. On success it
     * receives the model's message, which may be null.
     */
    override fun onUserLoaded(user: DDModel?) {
        loadingState.postValue(false)
        errorText.postValue(user?.message)
    }

    override fun onUserLoadError(error: String?) {
        loadingState.postValue(false)
        errorText.postValue(error)
    }

    fun getTwoFactorStatus():MutableLiveData<TwoFactorStatus> = twoFactorStatus
    fun getUser():MutableLiveData<DDUser> = user
    fun getErrorText():MutableLiveData<String> = errorText
    fun getMessageResId(): MutableLiveData<Int> = messageResId
    fun getLoginDetail():MutableLiveData<LoginDetail> = loginDetail

    fun getSignUpData(): MutableLiveData<Map<String, String?>> = signUpData

    /**
     * Credentials and device id are sent under the keys login, password and device_id with request
     * code 297, so onTwoFactorStatus accepts the reply.
     */
    fun checkTwoFactorStatus(userName: String, password: String, deviceId: String) {
        loadingState.postValue(true)
        val map = mapOf(
            "login" to userName,
            "password" to password,
            "device_id" to deviceId
        )
        authRepository.fetchTwoFactorStatus(map, 297)
    }

    fun setReferralCode(loginData: String?) {
        this.referralCode = loginData
    }
}
