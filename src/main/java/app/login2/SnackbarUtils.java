/*
 * Static helpers that build and show Material Snackbars for plain messages, actions with
 * callbacks, dismiss notifications and login prompts. The two login variants share the static
 * shown flag. Each login snackbar clears it when its view attaches and sets it again when the view
 * detaches, and a new login snackbar is shown only while the flag is set. Example: a second login
 * prompt requested while the first is on screen is built but never shown; once the first detaches,
 * the next request shows normally.
 */
package app.login2;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galroro.app.R;

import app.util.StringUtils;

import com.galroro.app.auth.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public static void showDefaultError(View view){
        // getContext is called before showMessage's null check, so view must not be null here.
        showMessage(view, view.getContext().getString(R.string.unable_to_connect));
    }

    public static void showMessage(View view, String message){
        // A null view, or a message rejected by isValidString, makes this a silent no-op.
        if (view==null || !StringUtils.isValidString(message)){
            return;
        }

        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Unlike showMessage, this does not check view or message. The action calls
     * LoginActivity.launchForResult with the activity and source.
     */
    public static void showLoginSnackbar(Activity activity, View view, String message, String source) {

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        snackbar.setAction(activity.getString(R.string.login), view1 -> LoginActivity.launchForResult(activity, source));

        View snackbarView = snackbar.getView();
        int snackbarColor = ContextCompat.getColor(activity, R.color.dark_grey);
        snackbarView.setBackgroundColor(snackbarColor);
        // Registered before show, so attaching this snackbar blocks further login snackbars until
        // it detaches.
        snackbarView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                SnackbarUtils.setShown(false);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                SnackbarUtils.setShown(true);
            }
        });

        if (shown){
            snackbar.show();
        }
    }

    /**
     * length goes straight to Snackbar.make, for example Snackbar.LENGTH_SHORT or LENGTH_LONG. On
     * a tap, the listener receives the action view and actionId, and then the snackbar is
     * dismissed.
     */
    public static void showActionSnackbar(View view, String message, String actionMessage, ActionListener listener, int actionId, int length) {
        if (view == null || !StringUtils.isValidString(message)) {
            return;
        }

        Snackbar snackbar = Snackbar.make(view, message, length);
        snackbar.setAction(actionMessage, view1 -> {
            listener.onAction(view1, actionId);
            snackbar.dismiss();
        });

        snackbar.show();
    }

    public static void showLoginSnackbarWithExtra(Activity activity, View view, String message, String source, String extra) {

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        // Same as showLoginSnackbar, except that the action passes extra to
        // LoginActivity.launchFromSource.
        snackbar.setAction(activity.getString(R.string.login), view1 -> LoginActivity.launchFromSource(activity, source, extra));

        View snackbarView = snackbar.getView();
        int snackbarColor = ContextCompat.getColor(activity, R.color.dark_grey);
        snackbarView.setBackgroundColor(snackbarColor);
        snackbarView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                SnackbarUtils.setShown(false);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                SnackbarUtils.setShown(true);
            }
        });

        if (shown){
            snackbar.show();
        }
    }

    public static void showDismissCallbackSnackbar(View view, String message, DismissListener listener, int viewId) {
        if (view == null || !StringUtils.isValidString(message)) {
            return;
        }

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                listener.onSnackbarDismissed(viewId);
            }
        });
        snackbar.show();
    }

    public interface ActionListener {
        void onAction(View view, int actionId);
    }

    public interface DismissListener {
        void onSnackbarDismissed(int viewId);
    }

    /**
     * Called by the login snackbars' attach listeners.
     */
    static void setShown(boolean shown) {
        SnackbarUtils.shown = shown;
    }

    // false while a login snackbar is attached, so another one is not shown on top of it
    private static boolean shown = true;
}
