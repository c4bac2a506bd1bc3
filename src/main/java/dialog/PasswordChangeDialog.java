/*
 * Changes an existing password or sets a first one, depending on hasCurrentPassword. newInstance
 * stores the listener and that flag on the instance. initViews creates the UserApi with this
 * dialog as its ProfileCallback and hides the current-password field when there is none.
 * submitPassword checks the three inputs, then calls updateUserDetails or authenticate. The
 * callbacks close the progress dialog and report back through a snackbar and the listener.
 */
package dialog;

import api.UserApi;

import app.core.BaseDialogFragment;
import app.databinding2.LoginFormBinding2;
import logging.Logger;
import app.login2.SnackbarUtils;
import app.login2.UiUtils;
import app.network.ApiError;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.network.model.CommonResponse;

public class PasswordChangeDialog extends BaseDialogFragment implements UserApi.ProfileCallback {
    private PasswordChangeListener listener;
    private UserApi presenter;
    /**
     * False hides emailInput, skips its check, and sends the request through authenticate instead
     * of updateUserDetails.
     */
    private boolean hasCurrentPassword = false;
    private Dialog progressDialog;
    private LoginFormBinding2 binding;

    /**
     * The values live on the instance rather than in the arguments, so readArguments has nothing
     * to read.
     */
    private PasswordChangeDialog configure(PasswordChangeListener listener, boolean hasCurrentPassword) {
        this.listener = listener;
        this.hasCurrentPassword = hasCurrentPassword;
        return this;
    }

    public interface PasswordChangeListener {
        void onPasswordUpdated();

        void onMessageDismissed();
    }

    public PasswordChangeDialog() {
        // empty constructor
    }

    private void onCancelClick(View v) {
        close();
    }

    private void onSubmitClick(View v) {
        submitPassword();
    }

    public static PasswordChangeDialog newInstance(
            PasswordChangeListener listener,
            boolean hasCurrentPassword) {
        return new PasswordChangeDialog().configure(listener, hasCurrentPassword);
    }

    protected void close() {
        dismiss();
    }

    protected void submitPassword() {
        // Without a network, only a default error snackbar is shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            SnackbarUtils.showDefaultError(rootView);
        } else {
            // emailInput holds the current password, passwordInput the new one and nameInput its
            // confirmation. All three are trimmed, so spaces at the ends do not count toward the
            // length.
            String password = binding.emailInput.getText().toString().trim();
            String secret = binding.passwordInput.getText().toString().trim();
            String newPassword = binding.nameInput.getText().toString().trim();
            // Checks run in order and only the first failure is shown. First the current password
            // must be at least 8 characters, but only when it is required. Then the new one must
            // be at least 8, and the confirmation must equal it; e.g. "abc12345" confirmed as
            // "abc1234" fails only the last check.
            if (hasCurrentPassword && (password.isEmpty() || password.length() < 8)) {
                binding.emailLayout.setError(getString(R.string.msg_error_password_invalid));
                binding.emailInput.requestFocus();
            } else if (secret.isEmpty() || secret.length() < 8) {
                binding.passwordLayout.setError(getString(R.string.msg_error_new_password_invalid));
            } else if (newPassword.isEmpty() || (!newPassword.equals(secret))) {
                binding.nameLayout.setError(getString(R.string.msg_error_confirm_password_invalid));
            } else {
                // The progress dialog stays up until onProfileError or onProfileLoaded.
                progressDialog = UiUtils.showProgressDialog(getActivity());
                if (hasCurrentPassword) {
                    presenter.updateUserDetails(password, secret, newPassword);
                } else {
                    presenter.authenticate(secret, newPassword);
                }
            }
        }
    }

    @Override
    public void onProfileError(ApiError error) {
        UiUtils.dismissProgressDialog(getActivity(), progressDialog);
        // The error text is shown only when valid; the listener is told either way, and the dialog
        // stays open for another try.
        if (StringUtils.isValidString(error.getMessage()))
            SnackbarUtils.showMessage(rootView, error.getMessage());
        if (null != listener) listener.onMessageDismissed();
    }

    @Override
    public void onProfileLoaded(CommonResponse response) {
        UiUtils.dismissProgressDialog(getActivity(), progressDialog);
        // Dismissal and onPasswordUpdated wait until the success snackbar itself is dismissed.
        SnackbarUtils.showDismissCallbackSnackbar(rootView, response.getMessage(), new SnackbarUtils.DismissListener() {
            @Override
            public void onSnackbarDismissed(int event) {
                dismiss();
                if (null != listener) listener.onPasswordUpdated();
            }
        }, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginFormBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void readArguments(Bundle arguments) {
    }

    @Override
    protected void initViews(View parentView) {
        // positiveButton cancels and negativeButton submits.
        binding.positiveButton.setOnClickListener(this::onCancelClick);
        binding.negativeButton.setOnClickListener(this::onSubmitClick);
        presenter = new UserApi().setProfileListener(this);
        binding.emailInput.setVisibility(hasCurrentPassword ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.d(" ");
    }

    @Override
    protected ViewBinding getBinding() {
        return binding;
    }
}
