package appleauth;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Stands in for the Sign in with Apple service's dialog handling: closing the sign-in dialog
 * closes the sign-in screen (cancelled unless a result was set).
 */
public class SiwaDismissListener implements DialogInterface.OnDismissListener {

    private final Activity activity;

    public SiwaDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
