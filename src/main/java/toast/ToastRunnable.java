/*
 * Wraps a short toast of a string resource in a Runnable so it can be posted. Toast.makeText needs
 * a thread with a Looper to run on.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast of a string resource; posted to the main thread.
 */
public class ToastRunnable implements Runnable {
    private final Context context;
    private final int textResId;

    public ToastRunnable(Context context, int textResId) {
        this.context = context;
        this.textResId = textResId;
    }

    @Override
    public void run() {
        Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show();
    }
}
