package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Utility class for Android device and UI-related helper methods.
 */
public class AndroidUtils {

    /**
     * Hides the keyboard and clears focus from the given EditText.
     *
     * @param context  The context used to access the input method manager.
     * @param editText The EditText for which to clear focus and hide the keyboard.
     */
    public static void hideKeyboardAndClearFocus(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus is cleared only when the input service was obtained.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }

    /**
     * Returns a unique identifier for the device.
     * Uses TelephonyManager if permission is granted and device ID is available;
     * otherwise falls back to Android ID.
     *
     * @param context The application context.
     * @return Unique device identifier string.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;

        boolean readPhoneStatePermissionGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

        // Without the phone-state permission, ANDROID_ID is used.
        if (readPhoneStatePermissionGranted) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                // The device id is read twice. Any exception from either read falls back to
                // ANDROID_ID.
                if (telephonyManager.getDeviceId() != null)
                    deviceId = telephonyManager.getDeviceId();
                else
                    deviceId =
                            Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {
                ex.printStackTrace();
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return deviceId;
    }

    /**
     * Returns the device model and manufacturer.
     *
     * @return Concatenated manufacturer and model string.
     */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Hides the keyboard for the given view.
     *
     * @param context The context.
     * @param view    The view for which the keyboard should be hidden.
     */
    public static void hideKeyboard(Context context, View view) {
        if (view == null || context == null) return;

        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // There is no null check on the input service here.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks if the app can draw overlays.
     *
     * @param context The application context.
     * @return True if overlay permission is granted, false otherwise.
     */
    public static boolean canDrawOverlays(Context context) {
        // Below Android M the overlay permission is granted at install, so the result is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Checks if a service is running.
     *
     * @param context      The application context.
     * @param serviceClass The class of the service to check.
     * @return True if the service is running, false otherwise.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // On newer Android versions this list only includes the caller's own services.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service.service.getClassName().equals(serviceClass.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Launches the given URL in an external browser.
     *
     * @param uri     The URI to open.
     * @param context The application context.
     */
    public static void launchUrlInBrowser(Uri uri, Context context) {
        try {
            FirebaseCrashlytics.getInstance().log("D/TAG : launchUrlInDefaultBrowser : " + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);

            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo activityToHandleIntent = null;

            if (!resInfoList.isEmpty()) {
                for (ResolveInfo info : resInfoList) {
                    // The first handler outside the excluded package is chosen.
                    if (!"ru.pepper".equals(info.activityInfo.packageName)) {
                        activityToHandleIntent = info;
                        break;
                    }
                }
            }

            // Fallback: look through all matching activities
            if (activityToHandleIntent == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // MATCH_ALL also includes activities that are not default handlers.
                List<ResolveInfo> fallbackList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
                for (ResolveInfo info : fallbackList) {
                    if (!"ru.pepper".equals(info.activityInfo.packageName)) {
                        activityToHandleIntent = info;
                        break;
                    }
                }
            }

            if (activityToHandleIntent != null) {
                // Pinning the class sends the intent to the chosen handler without a chooser.
                intent.setClassName(activityToHandleIntent.activityInfo.packageName, activityToHandleIntent.activityInfo.name);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, com.galroro.app.R.string.open_link_error, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Any failure shows the same toast as having no handler.
            Toast.makeText(context, com.galroro.app.R.string.open_link_error, Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Toggles the keyboard visibility.
     *
     * @param context The application context.
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // This toggles the keyboard, so its effect depends on whether the keyboard is currently
        // shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Shows the keyboard for the given EditText.
     *
     * @param context The context.
     * @param editText The EditText for which to show the keyboard.
     */
    public static void showKeyboardForText(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is toggled before focus is requested, and only when the service exists.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            editText.requestFocus();
        }
    }
}
