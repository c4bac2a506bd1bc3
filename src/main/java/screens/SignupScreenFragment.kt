/*
 * Renders the regulation step and two confirmation steps from one layout, branching on the screen
 * model's type and throwing for any other type. For the regulation step, it reports the checkbox
 * state back through screenUserInput.
 */
package screens

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.pelnono.presentation.mssu.model.LoginConfirmationScreen
import com.pelnono.presentation.mssu.model.ScreenData
import com.pelnono.presentation.mssu.model.SignupConfirmationScreen
import com.pelnono.presentation.mssu.model.SignupRegulationAcceptanceScreen
import ru.pepper.R
import signup.UserInput

/** The regulation acceptance step and the confirmations that end the sign up or log in. */
class SignupScreenFragment : RxFragment<ScreenData>() {

    interface Listener {
        fun onSignupSubmit()
        fun onPrimaryAction()
        fun onSecondaryDismissed()
        fun onLoadingDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (val screen = screenModel()) {
            is SignupRegulationAcceptanceScreen -> {
                title.text = screen.title
                section(view, R.id.mssu_rules, screen.rulesAndRegulationsLabel)
                section(view, R.id.mssu_privacy, screen.privacyPolicyLabel)
                view.findViewById<CheckBox>(R.id.mssu_checkbox).apply {
                    visibility = View.VISIBLE
                    text = screen.checkboxLabel
                    // super reads the value stored in the arguments, because the override below
                    // would read this same checkbox while it is being set up.
                    isChecked = super.screenUserInput().acceptRegulation
                }
            }
            is SignupConfirmationScreen -> {
                title.text = screen.title
                section(view, R.id.mssu_first_section, screen.firstSection)
                // The second section is passed as null, and so hidden, unless
                // showEmailValidationMessage is true.
                section(view, R.id.mssu_second_section, screen.secondSection.takeIf { screen.showEmailValidationMessage })
            }
            is LoginConfirmationScreen -> title.text = screen.title
            else -> throw IllegalArgumentException("Not a sign-up step: $screen")
        }
    }

    override fun screenUserInput(): UserInput {
        val known = super.screenUserInput()
        // Other steps, and a missing view, return the arguments' input unchanged. Only the
        // regulation step replaces acceptRegulation with the checkbox state.
        if (screenModel() !is SignupRegulationAcceptanceScreen || view == null) return known
        return known.copy(acceptRegulation = requireView().findViewById<CheckBox>(R.id.mssu_checkbox).isChecked)
    }
}
