/*
 * Base class of the sign-up and log-in steps. newInstance picks the subclass for a screen model
 * and stores that model and the UserInput in the arguments, where screenModel and screenUserInput
 * read them back. Subclasses fill the shared layout and may override screenUserInput to add what
 * the user entered.
 */
package screens

import android.os.Bundle
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelnono.presentation.mssu.model.LoginForgotPasswordScreen
import com.pelnono.presentation.mssu.model.LoginResetPasswordConfirmationScreen
import com.pelnono.presentation.mssu.model.LoginStartScreen
import com.pelnono.presentation.mssu.model.ScreenData
import com.pelnono.presentation.mssu.model.SignupStartScreen
import ru.pepper.R
import signup.UserInput

/**
 * One step of the sign up / log in, showing its screen model [T] in fragment_mssu_screen; the
 * hosting activity implements [Listener] and the listeners of the subclasses.
 */
abstract class RxFragment<T : ScreenData> : Fragment(R.layout.fragment_mssu_screen) {

    interface Listener {
        /** The step's view is entering ([enter]) or leaving. */
        fun onFragmentTransition(fragment: RxFragment<*>, animation: Animation?, enter: Boolean)

        /** The step's main action (its keyboard's done key or its own button). */
        fun onKeyboardSubmit()
    }

    /**
     * The cast is unchecked: a model of the wrong type fails only where it is used as T, not here.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun screenModel(): T = requireArguments().getParcelable<ScreenData>(ARG_SCREEN) as T

    /** What the user typed so far, with this step's part as it stands. */
    @Suppress("DEPRECATION")
    open fun screenUserInput(): UserInput = requireArguments().getParcelable(ARG_INPUT)!!

    /**
     * Looked up each time, so it is only usable while the fragment has a view.
     */
    val title: TextView
        get() = requireView().findViewById(R.id.mssu_title)

    /**
     * The activity is told of every enter and exit, with a null Animation. Returning null leaves
     * the transition's animation to the FragmentManager. An activity that is not a Listener is
     * skipped.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        (activity as? Listener)?.onFragmentTransition(this, null, enter)
        return null
    }

    /**
     * newInstance checks LoginForgotPasswordScreen before handles. Any screen not matched earlier
     * goes to SignupScreenFragment, whose onViewCreated throws for types it does not know.
     */
    companion object {
        private const val ARG_SCREEN = "com.pelnono.presentation.extra:screen"
        private const val ARG_INPUT = "com.pelnono.presentation.extra:user_input"

        /** The fragment that shows [screen], starting from [input]. */
        @JvmStatic
        fun newInstance(screen: ScreenData, input: UserInput): RxFragment<*> = when (screen) {
            is SignupStartScreen, is LoginStartScreen -> VendorsLoginScreenFragment()
            is LoginResetPasswordConfirmationScreen -> EmailScreenFragment()
            is LoginForgotPasswordScreen -> KeyboardInputScreenFragment()
            else -> if (KeyboardInputScreenFragment.handles(screen)) KeyboardInputScreenFragment() else SignupScreenFragment()
        }.apply { arguments = bundleOf(ARG_SCREEN to screen, ARG_INPUT to input) }
    }
}
