/*
 * Static helpers that compare a date with the current day and year by building Calendar instances
 * in the device's default time zone, and that format it with a SimpleDateFormat made afresh for
 * each call. The pattern enum keeps its format strings private, so callers can only choose one of
 * the two formats.
 */
package dates;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks and formats for the chat screen's day headers.
 */
public final class ChatDates {

    /** The formats a day header can take. */
    public enum DatePattern {
        STRING_DAY_MONTH("d MMMM"),
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Turns the day of a group of messages into the text of its header. */
    public interface HeaderFormatter {
        String formatDate(Date date);
    }

    private ChatDates() {
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls back across month and year boundaries, so on 1 January this gives 31
        // December of the year before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday);
    }

    public static boolean isThisYear(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The date in the pattern, in the device's language. */
    public static String format(Date date, DatePattern pattern) {
        return new SimpleDateFormat(pattern.pattern, Locale.getDefault()).format(date);
    }

    /** True when both fall on the same calendar day. */
    static boolean isSameDay(Date date, Calendar other) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Comparing the year as well matters: otherwise day 40 of two different years would count
        // as the same day.
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
