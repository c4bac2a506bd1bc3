/*
 * Lets a logged-in user give a positive or negative rating with a note about another user,
 * optionally tied to a post. newInstance stores the ids, name and rank text in the arguments and
 * keeps the listener on the instance. readArguments restores the values, initViews wires the
 * submit button, and submitKarma sends the request through PostActions. The dialog is its own
 * FollowListener, so onFollowed or onFollowError closes the progress dialog, reports a message
 * through the listener and dismisses.
 */
package dialog;

import api.PostActions;

import app.core.BaseDialogFragment;
import app.databinding2.RadioFormBinding;
import app.login2.UiUtils;
import app.network.ApiError;
import app.util.NetworkUtils;

import analytics.AnalyticsHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.DDApplication;
import com.galroro.app.R;

import java.util.HashMap;

public class KarmaDialog extends BaseDialogFragment implements PostActions.FollowListener {

    private long postId;
    private long userId;
    private String userName;
    private String ranks;
    /**
     * Set only through newInstance; every user-facing message goes through it.
     */
    private KarmaMessageListener listener;
    /**
     * Shown while the request runs and dismissed in both result callbacks.
     */
    private Dialog progressDialog;
    private RadioFormBinding binding;

    public KarmaDialog() {

    }

    private void hideProgress() {
        UiUtils.dismissProgressDialog(getActivity(), progressDialog);
    }

    private void onSubmitClick(View v) {
        submitKarma();
    }

    public static KarmaDialog newInstance(KarmaMessageListener listener, long postId, long userId, String userName, String ranks) {
        Bundle args = new Bundle();
        args.putLong("post_Id", postId);
        args.putLong("user_id", userId);
        args.putString("name", userName);
        args.putString("ranks", ranks);
        // The listener is kept on the instance, not in the arguments.
        KarmaDialog karmaDialog = new KarmaDialog().setListener(listener);
        karmaDialog.setArguments(args);
        return karmaDialog;
    }

    private KarmaDialog setListener(KarmaMessageListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onFollowError(ApiError error, int type) {
        hideProgress();
        listener.showMessage(error.getMessage());
        dismiss();
    }

    @Override
    public void onFollowed() {
        hideProgress();
        listener.showMessage(getActivity().getString(R.string.msg_karma_posted));
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RadioFormBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    protected ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        postId = arguments.getLong("post_Id", 0L);
        userId = arguments.getLong("user_id", 0L);
        userName = arguments.getString("name", "");
        ranks = arguments.getString("ranks", "");
    }

    @Override
    protected void initViews(View parentView) {
        // A logged-out user gets a message and the submit button is left unwired, so nothing can
        // be sent.
        if (!DDApplication.getInstance().getSessionManager().isLoggedIn()) {
            listener.showMessage(getContext().getString(R.string.msg_you_must_be_a_loyalty_member_to_give_rating_feedback));
        } else {
            binding.footerText.setText(getContext().getString(R.string.tv_karma_footer));
            // The ranks argument is shown as the helper text.
            binding.helperText.setText(ranks);
            binding.submitButton.setOnClickListener(this::onSubmitClick);
        }
    }

    public void submitKarma() {
        String message = binding.editText.getText().toString();
        // secondRadio selects "positive"; any other state, including neither button checked, sends
        // "negative".
        String type = binding.secondRadio.isChecked()
                ? "positive"
                : "negative";
        // A note is required only when firstRadio is checked; an empty note there marks the field
        // and stops before any request.
        if (binding.firstRadio.isChecked() && TextUtils.isEmpty(message)) {
            binding.editText.setError(getActivity().getString(R.string.msg_note_is_required));
            return;
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressDialog = UiUtils.showProgressDialog(getActivity());
            PostActions postActions = new PostActions()
                    .setFollowListener(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("rep_type", type);
            params.put("note", message);
            // A postId of 0, the default when absent, leaves post_id out, so the rating is not
            // tied to a post.
            if (postId != 0L) {
                params.put("post_id", String.valueOf(postId));
            }
            // The rating goes to userId; the result comes back through onFollowed or
            // onFollowError.
            postActions.reportPost(String.valueOf(userId), params, 207);
            // The analytics event is sent as soon as the request starts, before its result is
            // known.
            AnalyticsHelper.trackEvent("Profile",
                    "give_karma",
                    "Profile");
        } else {
            listener.showMessage(getActivity().getString(R.string.msg_error_network_failure));
        }
    }

    public interface KarmaMessageListener {
        void showMessage(String message);
    }
}
