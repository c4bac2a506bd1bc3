/*
 * Shows one text field for a sign-up or log-in step and writes what is typed back into UserInput.
 * onViewCreated picks the title and hint by screen type, pre-fills or masks the field according to
 * field(), and forwards the keyboard action and the optional forgot-password button to the host
 * activity. screenUserInput later copies the trimmed text into the matching property. handles, the
 * when in onViewCreated and field must all agree on the screen types.
 */
package screens

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.pelnono.presentation.mssu.model.LoginEmailUsernamePromptScreen
import com.pelnono.presentation.mssu.model.LoginForgotPasswordScreen
import com.pelnono.presentation.mssu.model.LoginPasswordPromptScreen
import com.pelnono.presentation.mssu.model.ScreenData
import com.pelnono.presentation.mssu.model.SignupEmailAlreadyExistsScreen
import com.pelnono.presentation.mssu.model.SignupEmailPromptScreen
import com.pelnono.presentation.mssu.model.SignupPasswordPromptScreen
import com.pelnono.presentation.mssu.model.SignupUsernamePromptScreen
import com.pelnono.presentation.mssu.model.SocialSignupUsernamePromptScreen
import ru.pepper.R
import signup.UserInput

/** A step asking for one text: an email address (or username), a username or a password. */
class KeyboardInputScreenFragment : RxFragment<ScreenData>() {

    interface Listener {
        /** The keyboard's action key. */
        fun onKeyboardActionClick(view: View)

        fun onForgotPasswordClick(view: View)
    }

    private enum class Field { EMAIL, USERNAME, PASSWORD }

    private val input: EditText
        get() = requireView().findViewById(R.id.mssu_input)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = screenModel()
        // super is used so the value comes from the arguments. The override below would read the
        // still-empty field and overwrite the known value.
        val known = super.screenUserInput()
        // Throws ClassCastException when the host activity does not implement Listener.
        val listener = requireActivity() as Listener
        // Set only by the two password steps that offer a forgot-password button.
        var forgotPasswordLabel: String? = null
        // Any screen outside the listed types throws IllegalArgumentException.
        val (titleText, hint) = when (screen) {
            is SignupEmailPromptScreen -> screen.title to screen.emailHint
            is LoginEmailUsernamePromptScreen -> screen.title to screen.emailHint
            is LoginForgotPasswordScreen -> screen.title to screen.emailHint
            is SignupUsernamePromptScreen -> screen.title to screen.usernameHint
            is SocialSignupUsernamePromptScreen -> screen.title to screen.usernameHint
            is SignupPasswordPromptScreen -> screen.title to screen.passwordHint
            is LoginPasswordPromptScreen -> {
                forgotPasswordLabel = screen.forgotPasswordButtonLabel
                screen.title to screen.passwordHint
            }
            is SignupEmailAlreadyExistsScreen -> {
                forgotPasswordLabel = screen.forgotPasswordButtonLabel
                screen.title to screen.passwordHint
            }
            else -> throw IllegalArgumentException("Not a text step: $screen")
        }
        title.text = titleText
        input.visibility = View.VISIBLE
        input.hint = hint
        when (field(screen)) {
            Field.EMAIL -> input.setText(known.email)
            // A typed username wins. When it is empty, a social sign-up suggestion fills in;
            // otherwise the field stays empty.
            Field.USERNAME -> input.setText(
                known.username.ifEmpty { (screen as? SocialSignupUsernamePromptScreen)?.suggestedUsername ?: "" })
            // The password field is masked but never pre-filled from the known input.
            Field.PASSWORD -> input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        input.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE).also {
                if (it) listener.onKeyboardActionClick(v)
            }
        }
        // Without a label, the button is left untouched.
        forgotPasswordLabel?.let { label ->
            view.findViewById<Button>(R.id.mssu_forgot_password).apply {
                visibility = View.VISIBLE
                text = label
                setOnClickListener { listener.onForgotPasswordClick(it) }
            }
        }
    }

    override fun screenUserInput(): UserInput {
        val known = super.screenUserInput()
        val text = view?.let { input.text.toString().trim() } ?: return known
        return when (field(screenModel())) {
            Field.EMAIL -> known.copy(email = text)
            Field.USERNAME -> known.copy(username = text)
            Field.PASSWORD -> known.copy(password = text)
        }
    }

    companion object {
        /** Whether [screen] is a text step this fragment shows. */
        fun handles(screen: ScreenData) = screen is SignupEmailPromptScreen || screen is LoginEmailUsernamePromptScreen ||
            screen is LoginForgotPasswordScreen || screen is SignupUsernamePromptScreen ||
            screen is SocialSignupUsernamePromptScreen || screen is SignupPasswordPromptScreen ||
            screen is LoginPasswordPromptScreen || screen is SignupEmailAlreadyExistsScreen

        /**
         * LoginForgotPassword, LoginEmailUsernamePrompt and SignupEmailPrompt fall into the else
         * branch and count as email steps.
         */
        private fun field(screen: ScreenData) = when (screen) {
            is SignupUsernamePromptScreen, is SocialSignupUsernamePromptScreen -> Field.USERNAME
            is SignupPasswordPromptScreen, is LoginPasswordPromptScreen, is SignupEmailAlreadyExistsScreen -> Field.PASSWORD
            else -> Field.EMAIL
        }
    }
}
