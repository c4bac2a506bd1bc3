/*
 * Opens the privacy choices screen for a result. The answer comes back to the given activity's
 * onActivityResult under DispatchObserver.REQUEST_CODE_USER_PRIVACY_CHOICES, so that activity must
 * check for that code.
 */
package no;

import android.app.Activity;
import android.content.Intent;

import cf.DispatchObserver;

import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity;

/**
 * Lets the user manage the privacy choices from a screen: applying opens the privacy screen,
 * which closes with RESULT_OK once the choices are accepted.
 */
public class PrivacyController {

    private final Activity activity;

    public PrivacyController(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        Intent intent = new Intent(activity, UserPrivacyChoicesActivity.class);
        activity.startActivityForResult(intent, DispatchObserver.REQUEST_CODE_USER_PRIVACY_CHOICES);
    }
}
