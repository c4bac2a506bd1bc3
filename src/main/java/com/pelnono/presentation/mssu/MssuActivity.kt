/*
 * Hosts a multi-step login and signup flow, showing one RxFragment step at a time in the content
 * frame above a shared bottom button. The Activity renders MssuViewModel state: observers set in
 * onCreate swap the step fragment, the button, the options menu and a popup overlay, while the
 * fragment listener callbacks send submits, back moves and tracking to the view model.
 * currentScreen and overlay hold what is shown now, and removeOverlay runs before most actions so
 * a stale popup does not stay attached.
 */
package com.pelnono.presentation.mssu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.pelnono.loadingbutton.LoadingButton
import com.pelnono.presentation.mssu.model.LoginStartScreen
import injection.ActivityInjector
import javax.inject.Inject
import keyboard.hideKeyboard
import com.pelnono.analytics.model.OcularContext
import overlay.Overlay
import overlay.PopupOverlay
import ru.pepper.R
import screens.EmailScreenFragment
import screens.KeyboardInputScreenFragment
import screens.RxFragment
import screens.SignupScreenFragment
import screens.VendorsLoginScreenFragment
import signup.AnalyticsHelper
import signup.MssuViewModel
import signup.ScreenEvent
import signupstate.OverlayState
import submission.ScreenSubmission.Method.APPLE
import submission.ScreenSubmission.Method.FACEBOOK
import submission.ScreenSubmission.Method.GOOGLE
import submission.ScreenSubmission.Method.NEXT
import views.setDrawables

class MssuActivity : BaseActivity(R.layout.activity_mssu),
    EmailScreenFragment.Listener,
    VendorsLoginScreenFragment.Listener,
    KeyboardInputScreenFragment.Listener,
    SignupScreenFragment.Listener,
    RxFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mssuViewModel: MssuViewModel
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Decides whether the up arrow is shown; it is applied in onCreate and again whenever a
     * fragment enters.
     */
    var animateTransitions = true
    /**
     * The step fragment now in the content frame; showScreen compares its screenModel with
     * incoming events to skip redundant replacements.
     */
    var currentScreen: RxFragment<*>? = null

    lateinit var bottomButton: LoadingButton

    var overlay: Overlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and analyticsHelper are set
        // before use, and the theme is set before the base class creates the layout.
        ActivityInjector.inject(this)
        setTheme(R.style.ThemeOverlay_Pepper_MultiStepSignup)
        super.onCreate(savedInstanceState)
        mssuViewModel = ViewModelProvider(this, viewModelFactory).get(MssuViewModel::class.java)

        val bottomButton = findViewById<LoadingButton>(R.id.activity_mssu_bottom_button)
        bottomButton.applyButtonIcon(R.drawable.ic_chevron_right_white_24dp)
        bottomButton.setOnClickListener {
            submitCurrentScreen()
        }
        this.bottomButton = bottomButton

        // Only a fresh launch starts the flow from the intent extras, and the !! makes a missing
        // ocular context extra throw. On recreation the fragment manager has already restored the
        // step fragment, so currentScreen is read back from it.
        if (savedInstanceState == null) {
            val ocularContext =
                intent.getParcelableExtra<OcularContext>("com.pelnono.presentation.extra:ocular_context")!!
            mssuViewModel.start(
                intent.getBooleanExtra("com.pelnono.presentation.extra:start_on_signup", true),
                ocularContext
            )
        } else {
            currentScreen = supportFragmentManager.findFragmentById(
                R.id.activity_mssu_content
            ) as? RxFragment<*>
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(animateTransitions)

        // Any overlay is dropped before a step change, so a popup from the previous step never
        // lingers over the new one.
        mssuViewModel.screenState.observe(this) {
            removeOverlay()
            showScreen(it)
        }

        mssuViewModel.nextButtonVisibility.observe(this) {
            // Invisible hides the button; Visible shows it and makes it focusable; any other state
            // shows it without focus.
            bottomButton.isVisible = it != NextButtonVisibilityState.Invisible
            bottomButton.isFocusable = it == NextButtonVisibilityState.Visible
        }

        mssuViewModel.nextButtonEnabled.observe(this) { bottomButton.isEnabled = it }

        mssuViewModel.displayedStep.observe(this) { invalidateOptionsMenu() }

        // Replaces the current overlay with one built from the new state; a null state just leaves
        // none.
        mssuViewModel.overlayState.observe(this) { overlayState ->
            removeOverlay()
            overlayState?.let {
                overlay = it.createOverlay(this)
            }
        }

        mssuViewModel.primaryActionDone.observe(this) {
            removeOverlay()
        }
        // Emitting true steps back through onBackPressed, while false does nothing, so
        // onPrimaryDismissed and onLoadingDismissed only reset these flags.
        mssuViewModel.emailSubmitted.observe(this) {
            if (it) onBackPressed()
        }
        mssuViewModel.signupSubmitted.observe(this) {
            if (it) onBackPressed()
        }
    }

    /**
     * Shows the event's step in the content frame, unless it is already there; a closing event
     * ends the flow, with RESULT_OK once the user is logged in.
     */
    private fun showScreen(event: ScreenEvent) {
        if (event.closing) {
            setResult(if (event.loggedIn) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        } else if (currentScreen?.screenModel() !== event.step.screen) {
            val fragment = RxFragment.newInstance(event.step.screen, mssuViewModel.userInput)
            supportFragmentManager.beginTransaction().replace(R.id.activity_mssu_content, fragment).commitNow()
            currentScreen = fragment
        }
    }

    /**
     * Puts the chevron icon on the right, as for a forward button, and any other drawable on the
     * left, clearing the opposite side.
     */
    fun LoadingButton.applyButtonIcon(@DrawableRes drawableResId: Int) {
        val drawable = ContextCompat.getDrawable(this@MssuActivity, drawableResId)
        setDrawables(
            left = if (drawableResId == R.drawable.ic_chevron_right_white_24dp) null else drawable,
            right = if (drawableResId == R.drawable.ic_chevron_right_white_24dp) drawable else null
        )
    }

    /**
     * Detaches the overlay view from its parent and clears the field; with no overlay it only
     * clears the field.
     */
    fun removeOverlay() {
        overlay?.let {
            val popupOverlay = it as PopupOverlay
            popupOverlay.parent.removeView(popupOverlay.view)
        }
        overlay = null
    }

    /**
     * Submits the shown step with the NEXT method; does nothing when no step is shown yet.
     */
    fun submitCurrentScreen() {
        removeOverlay()
        currentScreen?.let { screen ->
            mssuViewModel.submit(screen.screenModel(), screen.screenUserInput(), NEXT)
        }
    }

    override fun onPrimaryDismissed() {
        mssuViewModel.emailSubmitted.value = false
    }

    override fun onSecondaryDismissed() {
        mssuViewModel.primaryActionDone.value = false
    }

    /**
     * Tracks the submit as login or signup based on the current event, or tracks nothing when it
     * is neither, then sets emailSubmitted. With no screen event yet the call does nothing.
     */
    override fun onEmailSubmit() {
        removeOverlay()
        mssuViewModel.screenState.value?.let { event ->
            if (mssuViewModel.isLoginFlow(event)) {
                mssuViewModel.tracker.trackLoginEmailSubmit()
            } else if (mssuViewModel.isSignupFlow(event)) {
                mssuViewModel.tracker.trackSignupEmailSubmit()
            }
            mssuViewModel.emailSubmitted.value = true
        }
    }

    override fun onSignupSubmit() {
        removeOverlay()
        mssuViewModel.screenState.value?.let { event ->
            if (mssuViewModel.isLoginFlow(event)) {
                mssuViewModel.tracker.trackLoginSignupSubmit()
            } else if (mssuViewModel.isSignupFlow(event)) {
                mssuViewModel.tracker.trackSignupSignupSubmit()
            }
            mssuViewModel.signupSubmitted.value = true
        }
    }

    override fun onLoginSubmit() {
        removeOverlay()
        mssuViewModel.screenState.value?.let { event ->
            if (mssuViewModel.isLoginFlow(event)) {
                mssuViewModel.tracker.trackLoginLoginSubmit()
            } else if (mssuViewModel.isSignupFlow(event)) {
                mssuViewModel.tracker.trackSignupLoginSubmit()
            }
            // The flow is restarted with a flag that is true only when the shown step is a
            // LoginStartScreen, reusing the ocular context the view model already holds.
            val loginStart = event.step.screen is LoginStartScreen
            mssuViewModel.start(loginStart, mssuViewModel.ocularContext)
        }
    }

    override fun onPrimaryAction() {
        removeOverlay()
        mssuViewModel.screenState.value?.let { event ->
            if (mssuViewModel.isLoginFlow(event)) {
                mssuViewModel.tracker.trackLoginPrimaryAction()
            } else if (mssuViewModel.isSignupFlow(event)) {
                mssuViewModel.tracker.trackSignupPrimaryAction()
            }
            mssuViewModel.primaryActionDone.value = true
        }
    }

    override fun onLoadingDismissed() {
        mssuViewModel.signupSubmitted.value = false
    }

    /**
     * Social sign-in buttons submit the current step like the bottom button, but tagged with the
     * provider method.
     */
    override fun onAppleClick() {
        currentScreen?.let { screen ->
            mssuViewModel.submit(screen.screenModel(), screen.screenUserInput(), APPLE)
        }
    }

    override fun onKeyboardSubmit() {
        submitCurrentScreen()
    }

    override fun onGoogleClick() {
        currentScreen?.let { screen ->
            mssuViewModel.submit(screen.screenModel(), screen.screenUserInput(), GOOGLE)
        }
    }

    /**
     * Back never finishes the Activity directly: the view model moves back from the current input,
     * and in this class the Activity only finishes when showScreen receives a closing event. The
     * keyboard is hidden first on keyboard screens.
     */
    override fun onBackPressed() {
        removeOverlay()
        currentScreen?.let { screen ->
            if (screen is KeyboardInputScreenFragment) {
                hideKeyboard()
            }
            mssuViewModel.moveBackTo(screen.screenUserInput())
        }
    }

    override fun onForgotPasswordClick(view: View) {
        analyticsHelper.trackForgotPasswordClick()
        removeOverlay()
        currentScreen?.let { screen ->
            if (screen is KeyboardInputScreenFragment) {
                hideKeyboard()
            }
            mssuViewModel.moveToScreen(screen.screenUserInput())
        }
    }

    override fun onKeyboardActionClick(view: View) {
        submitCurrentScreen()
    }

    /**
     * Runs for both entering and leaving fragments; each time it rebuilds the overlay state from
     * pendingOverlay for currentStep and publishes currentStep as displayedStep to refresh the
     * menu. The up-button setting is reapplied only on enter.
     */
    override fun onFragmentTransition(fragment: RxFragment<*>, animation: Animation?, enter: Boolean) {
        if (enter) {
            supportActionBar?.setDisplayHomeAsUpEnabled(animateTransitions)
        }
        mssuViewModel.overlayState.value = OverlayState(mssuViewModel.pendingOverlay, mssuViewModel.currentStep)
        mssuViewModel.displayedStep.value = mssuViewModel.currentStep
    }

    override fun onFacebookClick() {
        currentScreen?.let { screen ->
            mssuViewModel.submit(screen.screenModel(), screen.screenUserInput(), FACEBOOK)
        }
    }

    companion object {
        /**
         * Request code used by both startForResult variants; the result is RESULT_OK only when the
         * closing event reports a login.
         */
        private const val REQUEST_MULTISTEP_SIGNUP = 49749

        /**
         * The extra keys written here must match those read in onCreate, and
         * showPopupOnSignUpScreen becomes the start_on_signup flag.
         */
        fun createIntent(context: Context, ocularContext: OcularContext, showPopupOnSignUpScreen: Boolean) =
            Intent(context, MssuActivity::class.java).apply {
                putExtra("com.pelnono.presentation.extra:start_on_signup", showPopupOnSignUpScreen)
                putExtra("com.pelnono.presentation.extra:ocular_context", ocularContext)
            }

        fun start(activity: Activity, ocularContext: OcularContext) =
            activity.startActivity(createIntent(activity, ocularContext, showPopupOnSignUpScreen = true))

        fun startForResult(fragment: Fragment, ocularContext: OcularContext) =
            fragment.startActivityForResult(
                createIntent(fragment.requireContext(), ocularContext, true),
                REQUEST_MULTISTEP_SIGNUP
            )

        @JvmStatic
        fun startForResult(activity: Activity, ocularContext: OcularContext) {
            activity.startActivityForResult(createIntent(activity, ocularContext, true), REQUEST_MULTISTEP_SIGNUP)
        }
    }
}
