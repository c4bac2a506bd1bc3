package app.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Utility class for managing keyboard visibility.
 *
 * <p>It provides static methods to hide and show the soft keyboard
 * for a given {@link AppCompatActivity}.</p>
 */
public final class KeyboardUtils {

    /**
     * Hides the soft keyboard on the screen.
     *
     * @param context the current {@link AppCompatActivity}
     */
    public static void hideKeyboard(AppCompatActivity context) {
        // Check if no view has focus
        View view = context.getCurrentFocus();
        // When nothing has focus, a new unattached View is used. Its window token is null, so the
        // hide request may have no effect.
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Without the input service the call does nothing.
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the soft keyboard on the screen.
     *
     * @param context the current {@link AppCompatActivity}
     */
    public static void showKeyboard(AppCompatActivity context) {
        // Check if no view has focus
        View view = context.getCurrentFocus();
        // An unattached view stands in when nothing has focus.
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
