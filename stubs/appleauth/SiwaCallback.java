package appleauth;

import android.app.Activity;
import android.content.Intent;

/**
 * Stands in for the Sign in with Apple service's result handling: the sign-in page's outcome (an
 * authorization code, or none when it failed or was cancelled) closes the sign-in screen with
 * RESULT_OK and the code in "com.pelnono.authentication.extra:code", or with RESULT_CANCELED.
 */
public class SiwaCallback {

    private final Activity activity;

    public SiwaCallback(Activity activity) {
        this.activity = activity;
    }

    public void onResult(String code) {
        if (code != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.pelnono.authentication.extra:code", code));
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
