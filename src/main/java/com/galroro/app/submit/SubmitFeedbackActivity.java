/*
 * Sends a feedback message to the server, after first filling its kind picker from the server.
 * onCreate asks CommonApi for the feedback types under REQUEST_FEEDBACK_TYPES, and onSuccess turns
 * each entry into one of the spinner's choices. A send tap checks subject and message, disables
 * the send button and passes the fields to CommonApi.updateSettings. onSettingsUpdated finishes
 * with RESULT_OK, and onSettingsError turns the button back on. One presenter carries both calls,
 * so it is created once in onCreate.
 */
package com.galroro.app.submit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.FeedbackQuestions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CommonApi;
import app.databinding2.FormRowBinding;
import app.login2.UiUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.util.StringUtils;

/**
 * The form to send feedback: its kind (the feedback types the server lists), a subject and the
 * message, sent through CommonApi to the server's feedbacks. Subject and message are required. On
 * success the screen finishes with RESULT_OK.
 */
public class SubmitFeedbackActivity extends BaseActivity implements View.OnClickListener,
        CommonApi.SettingsListener, ResponseCallback<DDModel> {

    /**
     * Request code of the feedback-types call; onSuccess ignores answers under any other code.
     */
    private static final int REQUEST_FEEDBACK_TYPES = 297;

    /** The form's views: spinner the kind, secondInput the subject, firstInput the message. */
    FormRowBinding binding;

    /**
     * Holds both callbacks, model and settings, and is kept for the send in onClick.
     */
    private CommonApi presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FormRowBinding) ddLayoutBinding.contentStub.getBinding();
        setToolbar(findViewById(R.id.form_toolbar), getString(R.string.submit_feedback_title), true);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        presenter = new CommonApi().setModelCallback(this).setSettingsListener(this);
        // Asked at once, so the kinds can be in the spinner before the user sends.
        presenter.fetchUserStatus(REQUEST_FEEDBACK_TYPES);
    }

    @Override
    public void onClick(View view) {
        // The cancel button closes without sending; every other click that reaches here is the
        // send button.
        if (view == binding.secondButton) {
            finish();
            return;
        }
        String subject = SubmitDiscussionActivity.textOf(binding.secondInput);
        String message = SubmitDiscussionActivity.textOf(binding.firstInput);
        String required = getString(R.string.submit_field_required);
        binding.secondLayout.setError(null);
        binding.firstLayout.setError(null);
        // Subject is checked before message, so at most one field shows an error per tap.
        if (!StringUtils.isValidString(subject)) {
            UiUtils.showInputError(binding.secondLayout, required);
            return;
        }
        if (!StringUtils.isValidString(message)) {
            UiUtils.showInputError(binding.firstLayout, required);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // With no types loaded the spinner has no selection, and feedback_type is left out.
        if (binding.spinner.getSelectedItem() != null) {
            params.put("feedback_type", binding.spinner.getSelectedItem().toString());
        }
        params.put("title", subject);
        params.put("message", message);
        // The button stays disabled while the request runs; onSettingsError turns it back on.
        binding.firstButton.setEnabled(false);
        presenter.updateSettings(params);
    }

    /** The feedback types fill the spinner. */
    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        if (requestCode != REQUEST_FEEDBACK_TYPES || model.feedbackQuestions == null) {
            return;
        }
        List<String> types = new ArrayList<>();
        // The types keep the server's order, and the spinner shows each type string as the server
        // sent it.
        for (FeedbackQuestions question : model.feedbackQuestions) {
            types.add(question.getFeedbackType());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // A failed type load only shows the message; the form can still be sent without a kind.
        showSnackBar(message);
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        // No feedback types: the feedback goes without one.
    }

    @Override
    public void onSettingsUpdated() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSettingsError(String message) {
        binding.firstButton.setEnabled(true);
        showSnackBar(message);
    }
}
