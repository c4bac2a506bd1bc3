/*
 * Builds the first step's buttons. Each button is made visible and wired to the host activity, and
 * the title and the switch label depend on whether the model is a LoginStartScreen.
 */
package screens

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.pelnono.presentation.mssu.model.LoginStartScreen
import com.pelnono.presentation.mssu.model.ScreenData
import ru.pepper.R

/**
 * The start of the sign up or log in: continue with an email address or a sign-in service, or
 * switch between signing up and logging in.
 */
class VendorsLoginScreenFragment : RxFragment<ScreenData>() {

    interface Listener {
        fun onGoogleClick()
        fun onFacebookClick()
        fun onAppleClick()

        /** Switches between the sign-up and the log-in start. */
        fun onLoginSubmit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val login = screenModel() is LoginStartScreen
        title.setText(if (login) R.string.mssu_login_title else R.string.mssu_signup_title)
        // The Listener cast happens once, here, so a host without Listener fails at view creation
        // with ClassCastException.
        val listener = requireActivity() as Listener
        // The email button goes through RxFragment.Listener instead, which is cast only at click
        // time.
        button(view, R.id.mssu_email) { (requireActivity() as RxFragment.Listener).onKeyboardSubmit() }
        button(view, R.id.mssu_google) { listener.onGoogleClick() }
        button(view, R.id.mssu_facebook) { listener.onFacebookClick() }
        button(view, R.id.mssu_apple) { listener.onAppleClick() }
        button(view, R.id.mssu_switch) { listener.onLoginSubmit() }
            .setText(if (login) R.string.mssu_switch_to_signup else R.string.mssu_switch_to_login)
    }

    /**
     * Returns the Button so a caller can chain calls, as the switch button does with setText.
     */
    private fun button(view: View, id: Int, onClick: () -> Unit): Button =
        view.findViewById<Button>(id).apply {
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
}
