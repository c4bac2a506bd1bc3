/*
 * Runs the login screen: it reads the two trimmed fields from FormBinding, checks them locally,
 * then asks the shared LoginViewModel for a two-factor status before logging in. The view model
 * comes from the activity's ViewModelProvider, so this fragment and SignUpFragment use one
 * instance and its LiveData. When two-factor is enabled, an OtpVerificationDialog opens with this
 * fragment as its listener, and onVerified then calls login with the UUID from the verification
 * response. When it is disabled, login is called at once. A separate bottom-sheet dialog sends an
 * OTP request for a valid email when the password is forgotten.
 */
package auth.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding2.FormBinding
import logging.Logger
import app.login.LoginViewModel
import app.login2.UiUtils
import app.ui.base.BaseFragment
import app.util.AndroidUtils
import app.util.isValidEmail
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.network.model.user.OtpVerification
import com.galroro.network.model.user.TwoFactorStatus
import com.google.android.material.textfield.TextInputLayout
import otp.OtpVerificationDialog

internal class LoginFragment : BaseFragment(), View.OnClickListener, OtpVerificationDialog.OtpVerifyListener {
    /**
     * Assigned in onViewCreated, so a handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mLoginViewModel: LoginViewModel
    /**
     * Inflated in onCreate, before any view callback, and handed to the base class through
     * getBinding.
     */
    lateinit var binding: FormBinding

    /**
     * Set by onLoginClick and read later by the two-factor observer, so the OTP dialog and the
     * non-two-factor login get the values captured at the last login tap.
     */
    private var email: String = ""
    private var password: String = ""

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun initViews() {

    }

    /**
     * Builds a new dialog on each call. The keyboard Go action and the send button run the same
     * check: they dismiss the dialog and call requestOtp only when isValidEmail accepts the text,
     * and otherwise show an error on the dialog's input layout.
     */
    private fun showInputDialog() {
        val dialog = Dialog(requireContext(), R.style.Theme_BottomSheetDialog)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.forget_password_dialog)

        val editTextInput = dialog.findViewById<AppCompatEditText>(R.id.editText_input)
        val btnSendOtp = dialog.findViewById<Button>(R.id.btnSendOtp)

        editTextInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val input = editTextInput.text.toString()

                if (isValidEmail(input)) {
                    dialog.dismiss()

                    val loginViewModel = mLoginViewModel
                    loginViewModel.requestOtp(input)
                } else {
                    val inputLayout = dialog.findViewById<TextInputLayout>(R.id.loginUsernameInputLayout)
                    UiUtils.showInputError(inputLayout, getString(R.string.invalid_email_or_phone))
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }

        // Set click listener for the button
        btnSendOtp.setOnClickListener {
            val input = editTextInput.text.toString()

            if (isValidEmail(input)) {
                // Dismiss the dialog
                dialog.dismiss()

                val loginViewModel = mLoginViewModel
                loginViewModel.requestOtp(input)
            } else {
                val inputLayout = dialog.findViewById<TextInputLayout>(R.id.loginUsernameInputLayout)
                UiUtils.showInputError(inputLayout, getString(R.string.invalid_email_or_phone))
            }
        }

        // Show the dialog
        dialog.show()
    }

    private fun onLoginClick() {
        email = binding.secondaryInputField.text.toString().trim()
        password = binding.inputField.text.toString().trim()
        if (validateInputs(email, password)) {
            submitLogin()
        }
    }

    /**
     * Clears both errors first so a corrected field loses its old message, then reports at most
     * one error, email first. With an empty email and a 3-character password, only the email error
     * shows. A password passes at 6 or more trimmed characters.
     */
    private fun validateInputs(email: String, password: String): Boolean {
        var result = true

        binding.secondaryInputLayout.error = null
        binding.secondaryInputLayout.isErrorEnabled = false

        binding.inputLayout.error = null
        binding.inputLayout.isErrorEnabled = false

        if (email.isEmpty()) {
            UiUtils.showInputError(binding.secondaryInputLayout, getString(R.string.invalid_email_or_phone))
            result = false
        } else if (password.isEmpty() || password.length < 6) {
            UiUtils.showInputError(binding.inputLayout, getString(R.string.PASSWORD_EMPTY_MESSAGE))
            result = false
        }

        return result
    }

    private fun submitLogin() {
        Logger.trace()
        // The request is sent before the observer below is attached. LiveData hands the current
        // value to a new active observer, so a reply that lands first is still delivered.
        mLoginViewModel.checkTwoFactorStatus(
            email,
            password,
            AndroidUtils.getDeviceId(requireContext())
        )

        val listener = Observer<TwoFactorStatus?> { twoFactorStatus: TwoFactorStatus? ->
            if (twoFactorStatus != null) {
                if (twoFactorStatus.twoFactorEnabled) {
                    val maximumAllowedOptRequests = twoFactorStatus.maximumAllowedOptRequests
                    val otpRequests = twoFactorStatus.otpRequests
                    // For example, with maximumAllowedOptRequests 5 and otpRequests 2, the dialog
                    // is told 3 requests remain.
                    val remainingOtpRequests = maximumAllowedOptRequests - otpRequests

                    Logger.trace()
                    val verificationDialog: OtpVerificationDialog = OtpVerificationDialog.newInstance(
                        twoFactorStatus.message,
                        twoFactorStatus.twoFactorUuid.toString(),
                        email,
                        password,
                        remainingOtpRequests,
                        twoFactorStatus.failedAttempts,
                        twoFactorStatus.maximumAllowedFailedAttempts,
                        this
                    )

                    verificationDialog.show(requireActivity().supportFragmentManager, LoginActivity::class.java.simpleName)
                } else {
                    // With two-factor off, the UUID is sent if present and an empty string if not.
                    appComponent.getUtmTracking().let { utmModel ->
                        mLoginViewModel.login(
                            email,
                            password,
                            "email",
                            twoFactorStatus.twoFactorUuid ?: "",
                            utmModel
                        )
                    }
                }
            }
        }

        // Register the observer only once
        if (!mLoginViewModel.getTwoFactorStatus().hasActiveObservers()) {
            // The hasActiveObservers check stops repeated taps from adding a second observer while
            // one is active. The listener built on those later taps is discarded.
            mLoginViewModel.getTwoFactorStatus().observe(viewLifecycleOwner, listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so state set here is visible to SignUpFragment and to the
        // activity.
        mLoginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        binding.primaryButton.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    /**
     * The cast throws ClassCastException if the host activity is not LoginActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as LoginActivity).setHeaderText(
            requireContext().getString(R.string.login_toolbar_label),
            ContextCompat.getColor(requireContext(), R.color.orange_fb771e)
        )
    }

    /**
     * Routes by view id: login, forgotten-password dialog, or the sign-up screen. Any other id
     * does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.primary_button) {
            onLoginClick()
        } else if (id == R.id.secondary_button) {
            showInputDialog()
        } else if (id == R.id.label_view) {
            // Added to the back stack so that Back returns to this login screen.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(R.id.frame_layout, SignUpFragment.newInstance(), "AUTH_SIGN_UP")
                addToBackStack(null)
                commit()
            }
        }
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun setupView(view: View) {}

    /**
     * Reads email and password from the fields again instead of the stored properties, so edits
     * made while the dialog was open are what gets sent. The UUID comes from the verification
     * response.
     */
    override fun onVerified(response: OtpVerification) {
        val email = binding.secondaryInputField.text.toString().trim()
        val password = binding.inputField.text.toString().trim()

        appComponent.getUtmTracking().let { utmModel ->
            mLoginViewModel.login(
                email,
                password,
                "email",
                response.twoFactorUuid ?: "",
                utmModel
            )
        }
    }
}
