/*
 * Builds a presentation screen from one API reply. The title and submit label are read for every
 * screen, and the username rule is optional. The string next_screen picks which fields must be
 * present. MssuViewModel calls this through toData for every step the API answers; the two start
 * screens are fixed objects that take nothing from the reply.
 */
package signup

import com.pelnono.network.apirepresentation.ClickableUIElementApiRepresentation
import com.pelnono.network.apirepresentation.MssuApiRepresentation
import com.pelnono.presentation.model.Destination
import com.pelnono.presentation.mssu.model.LoginConfirmationScreen
import com.pelnono.presentation.mssu.model.LoginEmailUsernamePromptScreen
import com.pelnono.presentation.mssu.model.LoginForgotPasswordScreen
import com.pelnono.presentation.mssu.model.LoginPasswordPromptScreen
import com.pelnono.presentation.mssu.model.LoginResetPasswordConfirmationScreen
import com.pelnono.presentation.mssu.model.LoginStartScreen
import com.pelnono.presentation.mssu.model.ScreenData
import com.pelnono.presentation.mssu.model.SignupConfirmationScreen
import com.pelnono.presentation.mssu.model.SignupEmailAlreadyExistsScreen
import com.pelnono.presentation.mssu.model.SignupEmailPromptScreen
import com.pelnono.presentation.mssu.model.SignupPasswordPromptScreen
import com.pelnono.presentation.mssu.model.SignupRegulationAcceptanceScreen
import com.pelnono.presentation.mssu.model.SignupStartScreen
import com.pelnono.presentation.mssu.model.SignupUsernamePromptScreen
import com.pelnono.presentation.mssu.model.SocialSignupUsernamePromptScreen
import mapper.MssuApiRepresentationMapper

/**
 * Turns the API's next screen into the screen model named by next_screen; a text the screen needs
 * and the API left out is a malformed reply (NullPointerException), as is an unknown name.
 */
object ScreenDataMapper : MssuApiRepresentationMapper {

    override fun toDomainModel(representation: MssuApiRepresentation): ScreenData {
        val info = representation.screenInformation
        val title = info.title
        // Read before the branch for every name, including the start screens, which then ignore
        // it.
        val submit = info.submit.label
        // Without a rule the minimum is null and the maximum is Int.MAX_VALUE; a rule with a
        // minimum of 3 and no maximum gives 3 and Int.MAX_VALUE.
        val usernameRule = representation.validationRulesApiRepresentation?.username
        // Names are matched exactly and case-sensitively. A name not listed here lands in the else
        // branch, and a missing required text throws from its !!. Both end in the catch of
        // MssuViewModel.post and show as an overlay message.
        return when (representation.nextScreen) {
            "signup_start" -> SignupStartScreen.start
            "login_start" -> LoginStartScreen
            "signup_email_prompt" -> SignupEmailPromptScreen(title, submit, info.emailHint!!)
            "signup_email_already_exists" ->
                SignupEmailAlreadyExistsScreen(title, submit, info.passwordHint!!, info.forgotPasswordButtonLabel!!)
            "signup_username_prompt" -> SignupUsernamePromptScreen(
                title, submit, info.usernameHint!!, usernameRule?.minCharacterCount,
                usernameRule?.maxCharacterCount ?: Int.MAX_VALUE
            )
            "social_signup_username_prompt" -> SocialSignupUsernamePromptScreen(
                title, submit, info.usernameHint!!, info.suggestedUsername!!, usernameRule?.minCharacterCount,
                usernameRule?.maxCharacterCount ?: Int.MAX_VALUE
            )
            "signup_password_prompt" -> SignupPasswordPromptScreen(title, submit, info.passwordHint!!)
            "signup_regulation_acceptance" -> SignupRegulationAcceptanceScreen(
                title, submit,
                destination(info.rulesAndRegulations!!), info.rulesAndRegulations.label,
                destination(info.privacyPolicy!!), info.privacyPolicy.label,
                info.checkbox!!.label
            )
            "signup_confirmation" -> SignupConfirmationScreen(
                title, submit, info.firstSection!!, info.secondSection!!, info.user?.iconDetailUrl,
                info.showAvatarEditionButton ?: false, info.showEmailValidationMessage ?: false
            )
            "login_email_username_prompt" -> LoginEmailUsernamePromptScreen(title, submit, info.emailHint!!)
            "login_password_prompt" ->
                LoginPasswordPromptScreen(title, submit, info.passwordHint!!, info.forgotPasswordButtonLabel!!)
            "login_confirmation" -> LoginConfirmationScreen(
                title, submit, info.user?.iconDetailUrl, info.showAvatarEditionButton ?: false
            )
            "login_forgot_password" -> LoginForgotPasswordScreen(title, submit, info.emailHint!!)
            "login_reset_password_confirmation" ->
                LoginResetPasswordConfirmationScreen(title, submit, info.firstSection!!, info.secondSection!!)
            else -> throw IllegalArgumentException("Unknown screen " + representation.nextScreen)
        }
    }

    /**
     * Each part of the target may be absent: an element without a destination gives a Destination
     * of three nulls instead of failing, unlike the element itself, which the caller requires with
     * !!.
     */
    private fun destination(element: ClickableUIElementApiRepresentation) = Destination(
        element.destination?.hash, element.destination?.destinationType,
        element.destination?.destinationInformation?.url
    )
}
