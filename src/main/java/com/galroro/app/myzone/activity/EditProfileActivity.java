/*
 * Profile settings screen: onCreate loads the user's details through UserApi with request code
 * LOAD and fills the name and email fields. Save sends the trimmed fields as multipart fields with
 * request code SAVE. Both answers arrive in the same onSuccess, which refills the fields from the
 * returned user and confirms only a save. The password button opens PasswordChangeDialog, whose
 * listener methods need no action here.
 */
package com.galroro.app.myzone.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.user.details.DDUser;

import api.UserApi;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.parcel.MultipartFields;
import dialog.PasswordChangeDialog;

/**
 * The signed-in user's profile settings (deep link /settings): name and email, loaded from the
 * server and saved back to it, and the password, changed in PasswordChangeDialog.
 */
public class EditProfileActivity extends BaseActivity implements ResponseCallback<DDUser>,
        PasswordChangeDialog.PasswordChangeListener {

    /** Request codes of loading the profile and of saving it. */
    private static final int LOAD = 1;
    /**
     * onSuccess tells a save from the first load by this code.
     */
    private static final int SAVE = 2;

    /**
     * One UserApi instance with this activity as its callback, used for both load and save.
     */
    private UserApi presenter;
    private EditText nameInput;
    private EditText emailInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Edit Profile";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.edit_profile_title);
        nameInput = findViewById(R.id.edit_profile_name);
        emailInput = findViewById(R.id.edit_profile_email);
        findViewById(R.id.edit_profile_save).setOnClickListener(v -> save());
        // The dialog is shown under the tag "password" and reports to this activity as its
        // listener.
        findViewById(R.id.edit_profile_password).setOnClickListener(v ->
                PasswordChangeDialog.newInstance(this, true).show(getSupportFragmentManager(), "password"));
        presenter = new UserApi().setUserCallback(this);
        // The user is looked up by the name stored in preferences.
        presenter.fetchUserInfo(true, mPreferences.getUserName(), false, LOAD);
    }

    /** Sends the name and email as they stand; the server checks them. */
    private void save() {
        // Surrounding spaces are trimmed; an empty field is still sent as an empty value.
        MultipartFields fields = new MultipartFields()
                .addField("name", nameInput.getText().toString().trim())
                .addField("email", emailInput.getText().toString().trim());
        presenter.fetchUserWithParams(fields, SAVE);
    }

    @Override
    public void onSuccess(int page, DDUser user, int requestCode) {
        // The fields are filled after a save too, so they show what the server kept; a user
        // without basic info leaves the fields as they are.
        if (user.getBasicInfo() != null) {
            nameInput.setText(user.getBasicInfo().getName());
            emailInput.setText(user.getBasicInfo().getEmail());
        }
        // Only a save is confirmed; the first load fills the fields silently.
        if (requestCode == SAVE) {
            SnackbarUtils.showMessage(rootView, getString(R.string.edit_profile_saved));
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // Serves failures of both the load and the save.
        SnackbarUtils.showMessage(rootView, message);
    }

    @Override
    public void onPasswordUpdated() {
    }

    @Override
    public void onMessageDismissed() {
    }
}
