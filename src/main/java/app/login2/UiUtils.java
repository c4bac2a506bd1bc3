/*
 * Stateless static helpers for the screens; the only shared state is the request-code counter. The
 * progress dialog works as a pair: showProgressDialog returns the dialog it may have shown, and
 * dismissProgressDialog closes it later, but only while it is still showing and its activity
 * lives. Both price formatters go through formatAmount, which parses with BigDecimal and uses
 * fixed US symbols, so the output does not depend on the device locale. The app-open statistics
 * are stored as one JSON object in the preferences, and recordAppOpen restarts them at today.
 */
package app.login2;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import app.core.AppPreferences;
import app.util.StringUtils;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.network.model.Groups;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small view and formatting helpers shared by the deals app's screens: the blocking progress
 * dialog, hotness ratings, prices, sharing, the clipboard and the app-open statistics behind the
 * rating prompt.
 */
public final class UiUtils {

    /**
     * Request codes handed out by nextRequestCode; they start above the fixed codes the screens
     * use, so a handed-out code never equals one of those.
     */
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(10000);

    /** FCM topic prefix of the front-page-deal notifications; the setting (1 to 3) follows it. */
    private static final String FPD_TOPIC = "fpd_";

    private UiUtils() {
    }

    /**
     * Shows a dialog with a spinning progress bar that cannot be cancelled by the user, and
     * returns it so that the caller can dismiss it with dismissProgressDialog.
     */
    public static Dialog showProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the spinner visible over the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps do not close it, so only dismissProgressDialog ends it.
        dialog.setCancelable(false);
        // A finishing activity has no window to show the dialog in.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        // The dialog is returned even when it was not shown. dismissProgressDialog then returns at
        // once, because the dialog is not showing.
        return dialog;
    }

    /** Dismisses a dialog from showProgressDialog; a null or closed dialog is left alone. */
    public static void dismissProgressDialog(Context context, Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // Dismissing after the activity is destroyed would leak its window.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    /** Density-independent pixels to pixels on this device, rounded. */
    public static int dpToPx(float dp) {
        // Uses the system display density, so no context is needed. For example, 8 dp at density
        // 2.75 gives 22 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Shows the message as the input's error and moves the focus to its field. */
    public static void showInputError(TextInputLayout inputLayout, String message) {
        // A null layout is ignored.
        if (inputLayout == null) {
            return;
        }
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(message);
        if (inputLayout.getEditText() != null) {
            // Focus moves only when the layout wraps an edit text.
            inputLayout.getEditText().requestFocus();
        }
    }

    /**
     * The colour of a hotness rating: hot (above 0) is orange, cold (below 0) is blue and 0 is
     * grey.
     */
    @ColorRes
    public static int getRatingColorRes(int rating) {
        if (rating > 0) {
            return R.color.rating_hot;
        } else if (rating < 0) {
            return R.color.rating_cold;
        }
        return R.color.rating_neutral;
    }

    /** Shows a rating as its whole number with a degree sign, in the rating's colour. */
    public static void applyRatingText(Context context, TextView textView, double rating) {
        // The cast truncates toward zero, so 12.9 shows as 12 and -0.5 becomes 0. The colour is
        // chosen from the truncated value, so -0.5 takes the neutral colour.
        int value = (int) rating;
        textView.setText(StringUtils.appendDegree(String.valueOf(value)));
        textView.setTextColor(ContextCompat.getColor(context, getRatingColorRes(value)));
    }

    /**
     * Shows a net vote rating like applyRatingText; while voting is disabled the text keeps the
     * default (grey) colour whatever the rating.
     */
    public static void applyRatingTextOrDefault(Context context, TextView textView, int rating,
                                                boolean enabled) {
        applyRatingText(context, textView, rating);
        if (!enabled) {
            // Replaces the colour that applyRatingText just set; the number itself stays.
            textView.setTextColor(ContextCompat.getColor(context, R.color.rating_neutral));
        }
    }

    /**
     * A price as text with the currency sign and grouped thousands, e.g. "1234.5" gives
     * "₹1,234.5". Text that is not a number gives null.
     */
    public static String formatCurrency(Context context, String price) {
        // Null from formatAmount means the text was rejected or was not a number, and it is passed
        // on as null.
        String amount = formatAmount(price, ',');
        return amount == null ? null : context.getString(R.string.price_format, amount);
    }

    /** The same as formatCurrency. */
    public static String formatPrice(Context context, String price) {
        return formatCurrency(context, price);
    }

    /**
     * A price in the rouble style: thousands grouped with spaces and the sign after the amount,
     * e.g. "1234" gives "1 234 ₽". Text that is not a number gives an empty string.
     */
    public static String formatToRussianCurrency(Context context, String price) {
        String amount = formatAmount(price, ' ');
        // Unlike formatCurrency, a bad price gives an empty string here rather than null.
        return amount == null ? "" : context.getString(R.string.price_format_rouble, amount);
    }

    /** The number in the text with grouped thousands and no trailing zero decimals, or null. */
    private static String formatAmount(String price, char groupingSeparator) {
        // Text rejected by StringUtils.isValidString gives null without parsing.
        if (!StringUtils.isValidString(price)) {
            return null;
        }
        BigDecimal value;
        try {
            // Surrounding spaces are trimmed before parsing. BigDecimal keeps the exact decimal
            // digits, so large prices are not rounded the way a double would round them.
            value = new BigDecimal(price.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        // US symbols always make the decimal point a dot; only the grouping separator is replaced.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(groupingSeparator);
        // The pattern groups by threes and shows at most two decimals, dropping trailing zeros:
        // 1234.50 gives 1,234.5 and 1000 gives 1,000. A third decimal is rounded half-even, so
        // 2.345 gives 2.34.
        DecimalFormat format = new DecimalFormat("#,##0.##", symbols);
        return format.format(value);
    }

    /** Draws a line through the text, as for a price that no longer applies. */
    public static void setStrikeThrough(TextView textView) {
        // OR-ing keeps the paint flags that are already set, and a second call changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** The same as setStrikeThrough. */
    public static void strikeThrough(TextView textView) {
        setStrikeThrough(textView);
    }

    /** The label of a deal's groups: its first deal type, or null when it has none. */
    public static String getGroupLabel(List<String> dealTypes) {
        // Only the first type is used.
        if (dealTypes == null || dealTypes.isEmpty()) {
            return null;
        }
        return dealTypes.get(0);
    }

    /** A chip showing the group's name, for the group pickers. */
    public static View createGroupChip(Context context, Groups group, LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters apply only once the caller adds
        // the chip to a container. The layout's root must be a Chip for the cast to hold.
        Chip chip = (Chip) inflater.inflate(R.layout.group_chip, null, false);
        chip.setText(group.getName());
        return chip;
    }

    /** A request code not used before in this process. */
    public static int nextRequestCode() {
        // incrementAndGet is atomic, so concurrent callers always get distinct codes; the first
        // code handed out is 10001.
        return REQUEST_CODES.incrementAndGet();
    }

    /** Opens the chooser to share the text; subject and title may be empty. */
    public static void shareText(Context context, String subject, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is added only when it passes isValidString; the text is always added, even
        // when null.
        if (StringUtils.isValidString(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker even when only one app handles plain text, headed by the
        // title.
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, requires a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Puts a deal's coupon code on the clipboard. */
    public static void copyCouponCode(Context context, String couponCode) {
        copyToClipboard(context, couponCode);
    }

    /** Opens the link in whatever app handles it, usually the browser. */
    public static void openLink(String url, Context context) {
        // When no app can open the link, startActivity throws ActivityNotFoundException to the
        // caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a WhatsApp chat with the number; without WhatsApp, nothing happens. */
    public static void openWhatsApp(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        // setPackage limits the intent to that one app, which is why its absence throws
        // ActivityNotFoundException below.
        intent.setPackage("com.whatsapp");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // WhatsApp is not installed.
        }
    }

    /** Removes the notification with the given id from the status bar. */
    public static void cancelNotification(int notificationId, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancels only a notification with that id posted by this app; an id that is not
            // showing is ignored.
            manager.cancel(notificationId);
        }
    }

    /**
     * Resets the status bar to the app's dark primary colour; with light set, to white with dark
     * icons instead.
     */
    public static void resetStatusBarColor(Window window, boolean light) {
        Context context = window.getContext();
        window.setStatusBarColor(ContextCompat.getColor(context, light ? android.R.color.white : R.color.colorPrimaryDark));
        View decor = window.getDecorView();
        // The current flags are read first, so only the light-status-bar bit changes and the other
        // system UI flags stay as they are.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Subscribes to the front-page-deal notification topic of the given setting (1 to 3) and
     * unsubscribes from the other two.
     */
    public static void updateTopicSubscriptions(int fpdSetting) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // All three settings are visited, so at most one topic stays subscribed. A setting outside
        // 1 to 3, such as 0, leaves none subscribed.
        for (int setting = 1; setting <= 3; setting++) {
            if (setting == fpdSetting) {
                // The topic name is the prefix followed by the setting, so setting 2 subscribes to
                // fpd_2.
                messaging.subscribeToTopic(FPD_TOPIC + setting);
            } else {
                messaging.unsubscribeFromTopic(FPD_TOPIC + setting);
            }
        }
    }

    /**
     * Stores the app-open statistics read back by AppUsageCheckTask: times opened, days opened
     * in the current streak, the last day opened, whether the rating popup was shown today and
     * the count of days since the user is new.
     */
    public static void saveAppOpenStats(AppPreferences prefs, int openCount, int daysOpened,
                                        String lastOpenedDate, boolean ratingPopupShownToday,
                                        int newUserDayCount) {
        // These key names are the stored format; renaming one changes what can be read back from
        // the preferences.
        JSONObject usage = new JSONObject();
        try {
            usage.put("times_app_opened", openCount);
            usage.put("days_app_opened", daysOpened);
            usage.put("last_opened_date", lastOpenedDate);
            usage.put("rating_popup_shown_today", ratingPopupShownToday);
            usage.put("new_user_days_count", newUserDayCount);
        } catch (JSONException e) {
            // Keys are plain strings and values are never NaN, so put does not throw here.
            throw new IllegalStateException(e);
        }
        // The whole object replaces the stored one each time, so every field must be passed, not
        // just the ones that changed.
        prefs.setAppUsageData(usage.toString());
    }

    /** Starts the app-open statistics over from today, after the streak of days was broken. */
    public static void recordAppOpen() {
        // Today is formatted with the shared day format, the same one the statistics' dates are
        // stored in.
        String today = GroupIndexConstants.DATE_FORMAT.format(Calendar.getInstance().getTime());
        // The counts restart at 1 and the popup flag at false, as if today were the first day.
        saveAppOpenStats(DDApplication.getInstance().getSessionManager(), 1, 1, today, false, 1);
    }
}
