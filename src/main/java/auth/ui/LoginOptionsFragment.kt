/*
 * Shows the first screen of the login flow, which offers sign up, log in or skip. On attach it
 * sets the host's header text, which needs the host to be LoginActivity or the cast throws. The
 * binding is inflated in onCreate and click listeners are attached in onViewCreated. onClick then
 * routes by view id: sign-up and login replace the content of frame_layout and go on the back
 * stack, while skip records the choice and leaves the flow.
 */
package auth.ui

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.databinding2.ButtonsBinding
import app.ui.base.BaseFragment
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import logging.Logger

class LoginOptionsFragment: BaseFragment(), View.OnClickListener {

    private lateinit var binding: ButtonsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as LoginActivity).setHeaderText(
            requireContext().getString(R.string.user_menu_login_or_join),
            ContextCompat.getColor(requireContext(), R.color.text)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBinding returns this lateinit value, so it throws if called before onCreate.
        binding = ButtonsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    override fun initViews() {

    }

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun setupView(layoutView: View?) {
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.button -> {
                Logger.logSignUpClick()
                // The transaction goes on the back stack so that Back returns to this options
                // screen, and the tag lets the fragment be found later.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, SignUpFragment.newInstance(), "AUTH_SIGN_UP")
                    .addToBackStack(null)
                    .commit()
            }
            R.id.primary_button -> {
                // show login fragment
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, LoginFragment.newInstance(), "AUTH_LOGIN")
                    .addToBackStack(null)
                    .commit()
            }
            R.id.actions_subtitle_text -> {
                AnalyticsHelper.trackEvent("User Login", "click", "Skip")
                // The skipped flag is set before navigation, so it is already in place when the
                // next screen runs.
                AuthState.setLoginSkipped(true)
                (activity as LoginActivity).navigateAfterLogin(false)
            }
        }
    }

    companion object {
        fun create(): LoginOptionsFragment {
            return LoginOptionsFragment()
        }
    }
}
