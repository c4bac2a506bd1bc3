/*
 * The screen observes the LiveData fields: screenState for the step to show or the end of the
 * flow, the two next-button fields, and overlayState for errors. start must run first, since it
 * sets ocularContext. submit and moveToScreen post the current step's name, a method and all of
 * userInput to MssuRepository on viewModelScope. The reply is mapped by ScreenDataMapper, any
 * returned user is saved on the IO dispatcher, and the new step is pushed.
 */
package signup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.apirepresentation.UserFullPrivateApiRepresentation
import com.pelnono.network.apirepresentation.toData
import com.pelnono.network.repository.MssuRepository
import com.pelnono.presentation.mssu.NextButtonVisibilityState
import com.pelnono.presentation.mssu.model.LoginConfirmationScreen
import com.pelnono.presentation.mssu.model.LoginResetPasswordConfirmationScreen
import com.pelnono.presentation.mssu.model.LoginStartScreen
import com.pelnono.presentation.mssu.model.ScreenData
import com.pelnono.presentation.mssu.model.SignupConfirmationScreen
import com.pelnono.presentation.mssu.model.SignupStartScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelnono.analytics.model.OcularContext
import signupstate.OverlayState
import submission.ScreenSubmission

/**
 * The steps of the sign up / log in. The start screens are known here; every other step comes from
 * the API, which checks what the user typed on the current step and answers the next one. Steps
 * are kept as a stack for going back. A confirmation step carries the user with its access token,
 * which is saved as the logged-in account; submitting it ends the flow.
 */
class MssuViewModel(
    private val context: Context,
    private val repository: MssuRepository,
    val tracker: AnalyticsHelper,
) : ViewModel() {

    /**
     * An event with closing set tells the screen to end the flow; every other event is a step to
     * show.
     */
    val screenState = MutableLiveData<ScreenEvent>()
    val nextButtonVisibility = MutableLiveData<NextButtonVisibilityState>()
    val nextButtonEnabled = MutableLiveData(true)
    val displayedStep = MutableLiveData<Step?>()
    val overlayState = MutableLiveData<OverlayState?>()
    val primaryActionDone = MutableLiveData(false)
    val emailSubmitted = MutableLiveData(false)
    val signupSubmitted = MutableLiveData(false)

    /**
     * lateinit: reading it before start throws UninitializedPropertyAccessException, and the
     * password reset branch of submit reads it.
     */
    lateinit var ocularContext: OcularContext

    /** A message to show over the next step once it is in place. */
    var pendingOverlay: String? = null

    /**
     * The top of the stack is the last element; currentStep is null only while the list is empty,
     * before start.
     */
    private val steps = ArrayList<Step>()

    /** What the user typed so far, sent with each step. */
    var userInput = UserInput()
        private set

    /**
     * Set once a reply carried a user whose account was saved; every closing event reports it.
     */
    private var loggedIn = false

    val currentStep: Step?
        get() = steps.lastOrNull()

    /** Starts again on the sign-up or the log-in start screen, forgetting the input. */
    fun start(startOnSignup: Boolean, ocularContext: OcularContext) {
        this.ocularContext = ocularContext
        steps.clear()
        userInput = UserInput()
        push(if (startOnSignup) Step("signup_start", SignupStartScreen.start) else Step("login_start", LoginStartScreen))
    }

    /**
     * Judged by the step's API name: "login_password_prompt" is a log-in step, while
     * "social_signup_username_prompt" counts as sign-up because it does not start with "login".
     */
    fun isLoginFlow(event: ScreenEvent) = event.step.name.startsWith("login")

    fun isSignupFlow(event: ScreenEvent) = !isLoginFlow(event)

    /**
     * Submits the current step: a confirmation ends the flow (logged in), the password reset
     * confirmation goes back to the log-in start, and any other step asks the API for the next one.
     */
    fun submit(screen: ScreenData, input: UserInput, method: ScreenSubmission.Method) {
        val step = currentStep ?: return
        userInput = input
        // The branch follows the screen model's type, not the step name; in the else case the
        // method's name is sent lowercased.
        when (screen) {
            is SignupConfirmationScreen, is LoginConfirmationScreen ->
                screenState.value = ScreenEvent(step, closing = true, loggedIn = loggedIn)
            is LoginResetPasswordConfirmationScreen -> start(false, ocularContext)
            else -> post(step.name, method.name.lowercase())
        }
    }

    /** Goes back one step; on the first step the flow ends. */
    fun moveBackTo(input: UserInput) {
        userInput = input
        val step = currentStep ?: return
        // Example: with [login_start, login_password_prompt] the prompt is dropped and login_start
        // is shown again; with only [login_start] the flow closes.
        if (steps.size > 1) {
            steps.removeAt(steps.size - 1)
            show(currentStep!!)
        } else {
            screenState.value = ScreenEvent(step, closing = true, loggedIn = loggedIn)
        }
    }

    /** Opens the forgot-password step from a password step. */
    fun moveToScreen(input: UserInput) {
        userInput = input
        // Posted under the current step's name with the fixed method "forgot_password"; the API's
        // reply decides the next step.
        currentStep?.let { post(it.name, "forgot_password") }
    }

    private fun post(screenName: String, method: String) {
        // All four inputs go with every step, whatever that step asks for; acceptRegulation is
        // sent as "true" or "false".
        val fields = mapOf(
            "current_screen" to screenName,
            "method" to method,
            "email" to userInput.email,
            "username" to userInput.username,
            "password" to userInput.password,
            "accept_regulation" to userInput.acceptRegulation.toString(),
        )
        // Disabled while the call runs and re-enabled in finally on every outcome, so the screen
        // can refuse a second tap while one call is pending.
        nextButtonEnabled.value = false
        viewModelScope.launch {
            try {
                val next = repository.submit(fields)
                val screen = next.toData(ScreenDataMapper) as ScreenData
                // The account is saved before the step is pushed, so a confirmation step shows
                // only after the token is stored; the disk work runs on Dispatchers.IO, while the
                // LiveData writes stay on viewModelScope's main dispatcher.
                next.screenInformation.user?.let { user ->
                    withContext(Dispatchers.IO) { saveAccount(user) }
                    loggedIn = true
                }
                push(Step(next.nextScreen, screen))
            } catch (exception: Exception) {
                // A refused input (or a failed call) is shown over the step, which stays.
                overlayState.value = OverlayState(exception.message ?: exception.toString(), currentStep)
            } finally {
                nextButtonEnabled.value = true
            }
        }
    }

    private fun push(step: Step) {
        steps.add(step)
        show(step)
    }

    private fun show(step: Step) {
        // The start screens have no next button; every step shown, including one reached by going
        // back, sets the visibility again.
        nextButtonVisibility.value =
            if (step.screen is SignupStartScreen || step.screen is LoginStartScreen) NextButtonVisibilityState.Invisible
            else NextButtonVisibilityState.Visible
        screenState.value = ScreenEvent(step)
    }

    private fun saveAccount(user: UserFullPrivateApiRepresentation) {
        // A user without an access token throws here; the exception crosses withContext into the
        // catch in post, so the step stays, an overlay shows and loggedIn is not set.
        val token = user.accessToken!!
        // Missing permission flags are stored as false, and the banner is reduced to whether it
        // exists.
        AccountUtils.saveAccount(
            context, user.id, user.username, user.title, user.profileUserTypeBanner != null, user.userTypeIconUrl,
            user.iconDetailUrl, user.description, user.email, token.token, token.tokenSecret,
            user.canChangeEmail ?: false, user.canChangePassword ?: false, user.canMessage ?: false,
            user.canAccessInbox ?: false, user.shouldSendGoogleTokenWhenUpdatingPasswordOrEmail ?: false
        )
    }
}
