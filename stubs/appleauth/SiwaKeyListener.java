package appleauth;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Stands in for the Sign in with Apple service's key handling: back on the sign-in dialog
 * cancels the sign-in.
 */
public class SiwaKeyListener implements DialogInterface.OnKeyListener {

    private final Activity activity;

    public SiwaKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        dialog.dismiss();
        return true;
    }
}
