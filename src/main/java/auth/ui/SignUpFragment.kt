/*
 * Runs a sign-up form that checks its fields locally and asks the shared LoginViewModel whether a
 * username or email is already taken. Text watchers on codeInput and nameInput send live
 * validateUserName calls, with a boolean marking which field is being checked. The observer on
 * getValidationResults passes each answer to applyAvailability, which sets that field's icon and
 * one of two availability flags. onSignUpClick submits only when validateForm passes and both
 * flags are true. The view model comes from the activity scope, so it is the same instance
 * LoginFragment uses.
 */
package auth.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding2.LoginFormBinding
import logging.Logger
import app.login.LoginViewModel
import app.login2.UiUtils
import app.ui.base.BaseFragment
import app.util.AndroidUtils
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.isValidEmail
import app.util.isValidUsername
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity

internal class SignUpFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {
    lateinit var mSignUpViewModel: LoginViewModel
    /**
     * Both flags start true, so submission is not blocked before any server answer arrives. Only
     * applyAvailability changes them.
     */
    private var usernameAvailable = true
    private var emailAvailable = true
    /**
     * Inflated in onCreate, before onViewCreated wires the listeners that use it.
     */
    private lateinit var binding: LoginFormBinding

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity-scoped, so the validation LiveData survives switching between the login and
        // sign-up fragments.
        mSignUpViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)

        // The observer is attached before the watchers, so answers to the first keystrokes are not
        // missed.
        observeAvailability()
        watchUsernameField()
        watchEmailField()
    }

    private fun observeAvailability() {
        // Each result map must carry isExist and isUserNameValidation. The second one says whether
        // the answer is for the username or the email field.
        val contentObserver = Observer { results: Map<String, Any?> ->
            if (results["isExist"] == null || results["isUserNameValidation"] == null) {
                return@Observer
            }
            // Both keys are non-null here. The casts throw ClassCastException if either value is
            // not a Boolean.
            val isExistCheck = results["isExist"] as Boolean
            val isUserNameValidation = results["isUserNameValidation"] as Boolean
            applyAvailability(isExistCheck, isUserNameValidation)
        }
        mSignUpViewModel.getValidationResults().observe(viewLifecycleOwner, contentObserver)
    }

    private fun watchUsernameField() {
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // The !! relies on the framework passing a non-null sequence.
                val length = sequence!!.length

                // A non-empty, valid username triggers a server check only when the network is
                // available, and an invalid one gets the cross icon at once. With a valid name but
                // no network, no branch runs, so the previous icon stays.
                if ((length > 0 && validateUsername()) && NetworkUtils.isNetworkAvailable(
                        requireContext()
                    )
                ) {
                    // true marks this as a username check for applyAvailability.
                    mSignUpViewModel.validateUserName(
                        binding.codeInput.text.toString().trim(), true
                    )
                } else if (!validateUsername()) {
                    binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cross_circle, 0
                    )
                } else if (sequence.length == 0) {
                    binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cross_circle, 0
                    )
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun watchEmailField() {
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, i: Int, i2: Int, i3: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                if (validateEmail() && NetworkUtils.isNetworkAvailable(
                        requireContext()
                    )
                ) {
                    // false marks these as email checks, so applyAvailability updates
                    // emailAvailable and the nameInput icon.
                    mSignUpViewModel.validateUserName(
                        binding.nameInput.text.toString().trim(), false
                    )
                    mSignUpViewModel.validateUserName(
                        binding.nameInput.text.toString().trim(), false
                    )
                } else if (!validateEmail()) {
                    binding.nameInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_cross_circle, 0
                    )
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    /**
     * For example, with isUserNameValidation true and isExistCheck true, usernameAvailable becomes
     * false and codeInput shows the cross icon. With isExistCheck false, the flag becomes true and
     * the check icon shows.
     */
    private fun applyAvailability(isExistCheck: Boolean, isUserNameValidation: Boolean) {
        if (isUserNameValidation) {
            usernameAvailable = !isExistCheck
            binding.codeInput.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isExistCheck) R.drawable.ic_cross_circle else R.drawable.ic_check_circle, 0
            )
        } else {
            emailAvailable = !isExistCheck
            binding.nameInput.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isExistCheck) R.drawable.ic_cross_circle else R.drawable.ic_check_circle, 0
            )
        }
    }

    /**
     * label_view starts sign-up and primary_button swaps back to LoginFragment on the back stack.
     * Any other id is ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.label_view) {
            onSignUpClick()
        } else if (id == R.id.primary_button) {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(R.id.frame_layout, LoginFragment.newInstance(), "AUTH_LOGIN")
                addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * Submitting needs all four validators and both availability flags, and it hides the keyboard
     * first.
     */
    private fun onSignUpClick() {
        if (validateForm() && usernameAvailable && emailAvailable) {
            AndroidUtils.hideKeyboard(requireContext(), requireActivity().currentFocus)

            val codeInput = binding.codeInput.text.toString().trim()
            val nameInput = binding.nameInput.text.toString().trim()
            val phoneInput = binding.phoneInput.text.toString().trim()
            val emailInput = binding.emailInput.text.toString().trim()
            val model = appComponent.getUtmTracking()

            val modelString = "Utm Model $model"
            println(modelString)

            // The checkbox state is sent as the string true or false, and the last argument is the
            // UTM model from appComponent.
            mSignUpViewModel.signUp(
                codeInput,
                nameInput,
                phoneInput,
                emailInput,
                binding.checkBox.isChecked.toString(),
                model
            )
        }

        // Runs after the submit branch whatever its outcome. When both are taken, the email
        // message wins over the username message.
        if (!emailAvailable) {
            showMessage2(getString(R.string.email_already_exist_msg))
        } else if (!usernameAvailable) {
            showMessage2(getString(R.string.username_already_exist_msg))
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is not LoginActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as LoginActivity).setHeaderText(
            requireContext().getString(R.string.sign_up_toolbar_label),
            ContextCompat.getColor(requireContext(), R.color.orange_fb771e)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginFormBinding.inflate(layoutInflater)
    }

    /**
     * Validates the matching password field when focus leaves tieForgotPwdPhone or
     * tieForgotPwdConfirmPassword. Other ids are only logged, and a null view throws on the !!.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val id = v!!.id
        if (id == R.id.tieForgotPwdPhone) {
            if (!hasFocus) {
                validatePassword()
            }
        } else if (id == R.id.tieForgotPwdConfirmPassword) {
            if (!hasFocus) {
                validateConfirmPassword()
            }
        } else {
            Logger.log("onFocusChange case not found : ${v.id}")
        }
    }

    /**
     * Runs every validator without stopping at the first failure, so each field shows its own
     * error in one pass. The username error is set here because validateUsername never sets it.
     */
    private fun validateForm(): Boolean {
        var isValid = true
        if (!validateConfirmPassword()) {
            isValid = false
        }

        if (!validatePassword()) {
            isValid = false
        }

        if (!validateEmail()) {
            isValid = false
        }

        if (!validateUsername()) {
            UiUtils.showInputError(binding.codeLayout, getString(R.string.title_invalid_username))
            isValid = false
        }
        return isValid
    }

    /**
     * phoneInput and emailInput must match after trimming, so "abc123 " matches "abc123". A
     * mismatch puts the error on emailLayout, and a match clears it and drops focus.
     */
    private fun validateConfirmPassword(): Boolean {
        val s = binding.phoneInput.text.toString().trim()
        val s2 = binding.emailInput.text.toString().trim()
        return if (s != s2) {
            binding.emailLayout.isErrorEnabled = true
            binding.emailLayout.error = getString(R.string.password_not_match_error_msg)
            false
        } else {
            binding.emailLayout.error = null
            binding.emailLayout.isErrorEnabled = false
            binding.emailLayout.clearFocus()
            true
        }
    }

    /**
     * Fails when either StringUtils.isValidString or isValidEmail rejects the trimmed text. In
     * that case the error on messageLayout is cleared and then set again.
     */
    private fun validateEmail(): Boolean {
        if (!StringUtils.isValidString(binding.nameInput.text.toString().trim()) || !isValidEmail(binding.nameInput.text.toString().trim())) {
            binding.messageLayout.error = null
            binding.messageLayout.isErrorEnabled = false
            binding.messageLayout.error = getString(R.string.invalid_email)
            binding.messageLayout.isErrorEnabled = true
            return false
        }

        binding.messageLayout.error = null
        binding.messageLayout.isErrorEnabled = false
        return true
    }

    /**
     * Passes at 8 or more trimmed characters. A 7-character value sets PASSWORD_EMPTY_MESSAGE on
     * phoneLayout. Login accepts 6.
     */
    private fun validatePassword(): Boolean {
        if (binding.phoneInput.text.toString().trim().length < 8) {
            binding.phoneLayout.isErrorEnabled = true
            binding.phoneLayout.error = getString(R.string.PASSWORD_EMPTY_MESSAGE)
            return false
        } else {
            binding.phoneLayout.error = null
            binding.phoneLayout.isErrorEnabled = false
            return true
        }
    }

    /**
     * Sets no error on failure, so the text watcher can call it on every keystroke without showing
     * messages. It only clears codeLayout's error when the username is accepted.
     */
    private fun validateUsername(): Boolean {
        val username = binding.codeInput.text.toString().trim()
        if (!StringUtils.isValidString(username)) {
            return false
        } else if (!isValidUsername(username)) {
            return false
        } else if (binding.codeInput.text!!.isEmpty()) {
            return false
        } else {
            binding.codeLayout.error = null
            binding.codeLayout.isErrorEnabled = false
            return true
        }
    }

    override fun setupView(view: View) {}

    companion object {
        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }
}
