/*
 * Decides what a dispatching screen does once the privacy gate emits a command; the type given at
 * construction fixes the branch for the observer's whole life. For type 0, the work (forwarding a
 * notification's intent, or loading the link or opening the main screen) is wrapped in a Runnable.
 * That Runnable runs at once on Proceed; otherwise it is parked on the screen while the privacy
 * screen is started for a result. Type 10 ignores the command and closes the privacy screen with
 * RESULT_OK.
 */
package cf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pelnono.apps.android.app.activity.AndroidNotificationDispatchActivity;
import com.pelnono.apps.android.app.activity.DispatchActivity;
import com.pelnono.apps.android.presentation.MainActivity;
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity;

import privacy.PrivacyCommand;

/**
 * The privacy gate's observer of the dispatching screens; the type picks the screen:
 * 0, DispatchActivity: once the privacy choices are settled, its link is loaded (or, without a
 * link, the main screen opens); until then the privacy screen is shown first and the dispatch
 * waits for its result. AndroidNotificationDispatchActivity, the same with its notification's
 * screens in place of the link.
 * 10, the privacy screen: once the choices are accepted it closes with RESULT_OK.
 */
public final class DispatchObserver implements Observer<PrivacyCommand> {

    /** Request code of the privacy screen, the same as the main screen's. */
    public static final int REQUEST_CODE_USER_PRIVACY_CHOICES = 20443;

    private final Activity activity;
    /**
     * Only compared with null: a non-null value marks a recreated screen, which must not start the
     * privacy screen again.
     */
    private final Bundle savedInstanceState;
    private final int type;

    public DispatchObserver(Activity activity, Bundle savedInstanceState, int type) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.type = type;
    }

    /**
     * With no saved state, the screen counts as freshly created.
     */
    public DispatchObserver(Activity activity, int type) {
        this(activity, null, type);
    }

    @Override
    public void onChanged(PrivacyCommand command) {
        switch (type) {
            case 0:
                // Tested before the cast to DispatchActivity, so a notification screen takes its
                // own path. Any other activity given type 0 must be a DispatchActivity, or the
                // cast throws.
                if (activity instanceof AndroidNotificationDispatchActivity) {
                    dispatchNotification((AndroidNotificationDispatchActivity) activity, command);
                    break;
                }
                dispatch((DispatchActivity) activity, command);
                break;
            case 10:
                // The command's value is not looked at: any emission closes the screen.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            default:
                // Any other type throws on the first emission.
                throw new IllegalStateException("Unknown dispatch type = " + type);
        }
    }

    private void dispatchNotification(final AndroidNotificationDispatchActivity dispatchActivity, PrivacyCommand command) {
        Runnable open = new Runnable() {
            @Override
            public void run() {
                dispatchActivity.handleIntent(dispatchActivity.getIntent());
                // handleIntent may already have finished the screen, so finish is called only when
                // it has not.
                if (!dispatchActivity.isFinishing()) {
                    dispatchActivity.finish();
                }
            }
        };
        if (command instanceof PrivacyCommand.Proceed) {
            open.run();
        } else {
            // Kept on the screen instead of run; every command other than Proceed ends up here.
            dispatchActivity.pendingAction = open;
            if (savedInstanceState == null) {
                Intent intent = new Intent(dispatchActivity, UserPrivacyChoicesActivity.class);
                dispatchActivity.startActivityForResult(intent, REQUEST_CODE_USER_PRIVACY_CHOICES);
            }
        }
    }

    private void dispatch(final DispatchActivity dispatchActivity, PrivacyCommand command) {
        Runnable load = new Runnable() {
            @Override
            public void run() {
                Uri uri = dispatchActivity.getIntent().getData();
                if (uri != null) {
                    // A recreated screen gets the running (or finished) load back.
                    dispatchActivity.loadUri(uri, false);
                } else {
                    MainActivity.start(dispatchActivity);
                    // Finished after starting the main screen, so back does not return to the
                    // dispatch screen.
                    dispatchActivity.finish();
                }
            }
        };
        if (command instanceof PrivacyCommand.Proceed) {
            load.run();
        } else {
            dispatchActivity.onResultAction = load;
            // A recreated screen already asked; the privacy screen is still on top of it.
            if (savedInstanceState == null) {
                Intent intent = new Intent(dispatchActivity, UserPrivacyChoicesActivity.class);
                dispatchActivity.startActivityForResult(intent, REQUEST_CODE_USER_PRIVACY_CHOICES);
            }
        }
    }
}
