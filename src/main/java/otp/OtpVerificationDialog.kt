/*
 * Runs the code check from the arguments that newInstance sets: onCreate copies them into fields,
 * onCreateView binds the views, and between onStart and onStop the dialog is registered on
 * EventBus to receive SMS results. Both typed and received codes go through verify to AuthApi,
 * which answers through this dialog's callbacks. onOtpVerified and onTwoFactorStatus update the
 * counters and then call updateButtons, which sets both buttons from those counters. The listener
 * is the only state kept outside the arguments, so it is looked up again after recreation.
 */
package otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import api.AuthApi
import app.util.AndroidUtils
import com.galroro.app.R
import com.galroro.app.util.sms.SmsBroadcastReceiver
import com.galroro.network.model.user.OtpVerification
import com.galroro.network.model.user.TwoFactorStatus
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The one-time code step of a two-factor login. The code is typed in, or read from the SMS by
 * [SmsBroadcastReceiver] (SMS Retriever), and checked with the server; a verified answer goes to
 * the [OtpVerifyListener], which then finishes the login. "Resend" asks for a new code while the
 * allowed requests last, and once the allowed wrong attempts are used up no code is sent anymore.
 */
class OtpVerificationDialog : DialogFragment(), AuthApi.OtpListener, AuthApi.TwoFactorListener {

    /** Told when the server accepted the code. */
    interface OtpVerifyListener {
        /**
         * Called before the dialog dismisses itself, with the server's answer whose otpVerified is
         * true.
         */
        fun onVerified(response: OtpVerification)
    }

    /**
     * Set directly by newInstance and not stored in the arguments. If it is still null, a verified
     * code only closes the dialog.
     */
    private var listener: OtpVerifyListener? = null
    /**
     * Created with the fragment, with this dialog as both listeners, so the answers to verify and
     * resend come back through the callbacks below.
     */
    private val authApi = AuthApi().setOtpListener(this).setTwoFactorListener(this)

    /**
     * Sent with every verify, and replaced when a resend's status brings a new uuid.
     */
    private var twoFactorUuid = ""
    private var login = ""
    private var password = ""
    private var remainingRequests = 0
    private var failedAttempts = 0
    /**
     * A value of 0 or less means no limit, because updateButtons then never finds it in
     * 1..failedAttempts.
     */
    private var maxFailedAttempts = 0

    private lateinit var messageView: TextView
    private lateinit var codeInput: EditText
    private lateinit var errorView: TextView
    private lateinit var verifyButton: Button
    private lateinit var resendButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored after recreation has lost its listener: it is found again among the
        // screens that show this dialog (LoginFragment shows it on its activity's manager).
        if (listener == null) {
            // Candidates are checked in order: the parent fragment, then the activity, then the
            // first fragment of the same manager that implements the interface.
            listener = parentFragment as? OtpVerifyListener ?: activity as? OtpVerifyListener
                ?: parentFragmentManager.fragments.filterIsInstance<OtpVerifyListener>().firstOrNull()
        }
        // Throws when the dialog was made without arguments, so newInstance is the way to create
        // it.
        val args = requireArguments()
        twoFactorUuid = args.getString(ARG_UUID, "")
        login = args.getString(ARG_LOGIN, "")
        password = args.getString(ARG_PASSWORD, "")
        // getInt gives 0 for a missing key, which leaves resend disabled.
        remainingRequests = args.getInt(ARG_REMAINING_REQUESTS)
        failedAttempts = args.getInt(ARG_FAILED_ATTEMPTS)
        maxFailedAttempts = args.getInt(ARG_MAX_FAILED_ATTEMPTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_otp_verification, container, false)
        messageView = view.findViewById(R.id.otp_message)
        codeInput = view.findViewById(R.id.otp_input)
        errorView = view.findViewById(R.id.otp_error)
        verifyButton = view.findViewById(R.id.otp_verify_button)
        resendButton = view.findViewById(R.id.otp_resend_button)
        messageView.text = requireArguments().getString(ARG_MESSAGE)
        // The input is trimmed first, so a field holding only spaces counts as empty in verify.
        verifyButton.setOnClickListener { verify(codeInput.text.toString().trim()) }
        resendButton.setOnClickListener { resend() }
        // Called here rather than in onCreate because it writes to the views, which exist only
        // from this point on.
        updateButtons()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop because onSmsResult writes to views and should
        // only run while the dialog is showing.
        EventBus.getDefault().register(this)
        // SMS Retriever waits for one message with the code; SmsBroadcastReceiver posts it here.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A code read from the SMS is filled in and sent at once; a timeout leaves typing it in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsResult(result: SmsBroadcastReceiver.SmsResult) {
        val otp = result.otp
        // When the code is null or empty and there is no error message, nothing on screen changes.
        if (!otp.isNullOrEmpty()) {
            codeInput.setText(otp)
            // The received code goes to verify as it is, without the trimming that a typed code
            // gets.
            verify(otp)
        } else if (result.errorMessage != null) {
            errorView.text = result.errorMessage
        }
    }

    private fun verify(code: String) {
        // An empty code never reaches the server and does not count as an attempt.
        if (code.isEmpty()) {
            errorView.setText(R.string.otp_empty)
            return
        }
        // Clears the previous error so that only the result of this request is shown.
        errorView.text = null
        authApi.verifyOtp(hashMapOf("two_factor_uuid" to twoFactorUuid, "otp" to code, "login" to login))
    }

    override fun onOtpVerified(verification: OtpVerification) {
        // The listener is told before the dialog is dismissed. dismissAllowingStateLoss also works
        // after the host has saved its state, which can happen when the answer comes late.
        if (verification.otpVerified) {
            listener?.onVerified(verification)
            dismissAllowingStateLoss()
            return
        }
        // The server's count replaces the local one. For example, with a maximum of 3 and an
        // answer of 3, updateButtons disables verify and overwrites the message set on the next
        // line with otp_attempts_used.
        failedAttempts = verification.failedAttempts
        errorView.text = verification.message
        updateButtons()
    }

    override fun onOtpError(message: String?) {
        // Only the text is shown; the counters and buttons stay as they were.
        errorView.text = message
    }

    private fun resend() {
        // A resend repeats the login request with the login, password and device id, which is why
        // the password travels in the arguments.
        val params = hashMapOf(
            "login" to login,
            "password" to password,
            "device_id" to AndroidUtils.getDeviceId(requireContext())
        )
        // The answer is handled in onTwoFactorStatus, which does not read the mode it is given.
        authApi.fetchTwoFactorStatus(params, RESEND_REQUEST)
    }

    /** A resent code comes with a new uuid and request count. */
    override fun onTwoFactorStatus(status: TwoFactorStatus?, mode: Int) {
        // A null status leaves the uuid, the counters and the message unchanged.
        if (status == null) return
        // Keeps the previous uuid when the status brings none.
        twoFactorUuid = status.twoFactorUuid ?: twoFactorUuid
        // For example, 5 allowed and 5 made gives 0, which disables resend; a negative result
        // disables it too.
        remainingRequests = status.maximumAllowedOptRequests - status.otpRequests
        failedAttempts = status.failedAttempts
        messageView.text = status.message
        updateButtons()
    }

    override fun onLoginFailure(message: String?) {
        // A failed resend shows the server's text in the error line and changes no counter.
        errorView.text = message
    }

    /** Resend needs requests left; verify needs wrong attempts left. */
    private fun updateButtons() {
        resendButton.isEnabled = remainingRequests > 0
        // Examples: with a maximum of 3 and 2 failures, 3 is not in 1..2, so verify stays enabled;
        // with 3 failures it is blocked. With 0 failures the range 1..0 is empty, so verify is
        // never blocked.
        val blocked = maxFailedAttempts in 1..failedAttempts
        verifyButton.isEnabled = !blocked
        // When not blocked, the error line keeps whatever it already shows.
        if (blocked) {
            errorView.setText(R.string.otp_attempts_used)
        }
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_UUID = "two_factor_uuid"
        private const val ARG_LOGIN = "login"
        private const val ARG_PASSWORD = "password"
        private const val ARG_REMAINING_REQUESTS = "remaining_requests"
        private const val ARG_FAILED_ATTEMPTS = "failed_attempts"
        private const val ARG_MAX_FAILED_ATTEMPTS = "max_failed_attempts"
        private const val RESEND_REQUEST = 298

        /**
         * Everything except the listener goes into the arguments, so only the listener has to be
         * found again after recreation.
         */
        @JvmStatic
        fun newInstance(
            message: String?,
            twoFactorUuid: String,
            login: String,
            password: String,
            remainingRequests: Int,
            failedAttempts: Int,
            maxFailedAttempts: Int,
            listener: OtpVerifyListener
        ): OtpVerificationDialog {
            val dialog = OtpVerificationDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
                putString(ARG_UUID, twoFactorUuid)
                putString(ARG_LOGIN, login)
                putString(ARG_PASSWORD, password)
                putInt(ARG_REMAINING_REQUESTS, remainingRequests)
                putInt(ARG_FAILED_ATTEMPTS, failedAttempts)
                putInt(ARG_MAX_FAILED_ATTEMPTS, maxFailedAttempts)
            }
            dialog.listener = listener
            return dialog
        }
    }
}
