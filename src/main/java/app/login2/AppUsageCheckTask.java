/*
 * Keeps app-usage statistics as a JSON string in the session preferences, running off the main
 * thread; RatingDialogs.checkRatingPrompt reads the same record. Nothing happens once the feedback
 * popup was shown or while the rating status is not 1. Otherwise the stored JSON is read and the
 * open count increased. On the first open of a later day, the day counters advance. Missing or
 * unparsable data is replaced with a fresh record. doInBackground returns false on every path.
 */
package app.login2;

import app.core.AppPreferences;

import android.os.AsyncTask;

import app.util.StringUtils;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUsageCheckTask extends AsyncTask<Void, Void, Boolean> {

    private final AppPreferences prefs;

    public AppUsageCheckTask() {
        prefs = DDApplication.getInstance().getSessionManager();
    }

    /**
     * True when lastOpenedDate matches neither today's nor yesterday's date string, that is, when
     * the app was last opened two or more days ago.
     */
    private boolean isNotTodayOrYesterday(String todaysDate, String yesterdaysDate, String lastOpenedDate) {
        return !lastOpenedDate.matches(todaysDate) && !lastOpenedDate.matches(yesterdaysDate);
    }

    /**
     * Writes a fresh record: one open, one day, today's date, popup not shown today, and one
     * new-user day.
     */
    private void resetUsage(String todaysDate) {
        UiUtils.saveAppOpenStats(prefs, 1, 1, todaysDate, false, 1);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        int ratingStatus = prefs.getRatingStatus();
        // Usage is tracked only while a rating may still be requested; this is the same gate that
        // checkRatingPrompt applies.
        if (prefs.getFeedbackPopup() || 1 != ratingStatus) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        String todaysDate = GroupIndexConstants.DATE_FORMAT.format(cal.getTime());

        // The calendar is moved back one day only after today's string is taken, so one instance
        // yields both dates.
        cal.add(Calendar.DATE, -1);
        String yesterdaysDate = GroupIndexConstants.DATE_FORMAT.format(cal.getTime());

        String usageData = prefs.getAppUsageData();
        if (StringUtils.isValidString(usageData)) {
            try {
                JSONObject usageObj = new JSONObject(usageData);
                // Assign default values if missing
                String lastOpenedDate = usageObj.optString("last_opened_date", todaysDate);
                // The increment happens here, so a record without times_app_opened ends up at 1.
                int openCount = usageObj.optInt("times_app_opened", 0) + 1;

                // A gap of more than a day is passed to UiUtils.recordAppOpen, and the update
                // below is skipped.
                if (isNotTodayOrYesterday(todaysDate, yesterdaysDate, lastOpenedDate)) {
                    UiUtils.recordAppOpen();
                    return false;
                }

                int daysOpened = usageObj.optInt("days_app_opened", 0);
                int newUserDayCount = usageObj.optInt("new_user_days_count", 0);
                boolean isRatingPopupShownToday = usageObj.optBoolean("rating_popup_shown_today", false);
                // Day counters advance only on the first open of a later day; daysOpened cycles
                // from 0 to 6, so 5 becomes 6 and 6 wraps to 0.
                if (isDateAfter(todaysDate, lastOpenedDate)) {
                    daysOpened = daysOpened < 6 ? daysOpened + 1 : 0;
                    lastOpenedDate = todaysDate;
                    newUserDayCount++;
                }
                UiUtils.saveAppOpenStats(prefs, openCount, daysOpened, lastOpenedDate, isRatingPopupShownToday, newUserDayCount);
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                resetUsage(todaysDate);
            }
        } else {
            resetUsage(todaysDate);
        }
        return false;
    }

    /**
     * Parses both strings in strict mode with the shared DATE_FORMAT and returns true only when
     * today is strictly later; a null todayDate or a parse failure gives false.
     */
    public boolean isDateAfter(String todayDate, String otherDate) {
        if (null == todayDate) {
            return false;
        }
        boolean isAfter;
        DateFormat df = GroupIndexConstants.DATE_FORMAT;
        df.setLenient(false);

        try {
            Date todayDateObj = df.parse(todayDate);
            Date otherDateObj = df.parse(otherDate);
            isAfter = todayDateObj.after(otherDateObj);
        } catch (ParseException ex) {
            FirebaseCrashlytics.getInstance().log("D/AppUsageCheckTask: isOtherDateBeforeToday: todayDate: " + todayDate + " \totherDate: " + otherDate);
            FirebaseCrashlytics.getInstance().recordException(ex);
            return false;
        }
        return true == isAfter;
    }
}
