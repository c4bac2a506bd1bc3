/*
 * Converts between date strings, epoch milliseconds and display text. Most parsing and formatting
 * goes through shared static SimpleDateFormat patterns in the Russian locale; parseTimestamp
 * instead builds its own ISO parser in the default locale. The relative-time builders measure the
 * gap between a time and now, pick minutes, hours or days by its size, and fall back to a dd MMM
 * yyyy date for larger gaps. getRelativeTimeFromString chains parseTimestamp into
 * getRelativeTimeText, so an unparsable string is treated as epoch zero.
 */
package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
	/**
	 * The locale supplies the month names used by the MMM patterns below.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("ru"));
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("ru"));
	public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("ru"));
	public static final SimpleDateFormat dateCommaFormat = new SimpleDateFormat("dd MMM, yyyy", new Locale("ru"));
	public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("ru"));
	public static final SimpleDateFormat monthNameDateFormat = new SimpleDateFormat("dd-MMM-yyyy", new Locale("ru"));
	public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd/yyyy", new Locale("ru"));
	public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("ru"));

	public static long parseTimestamp(String now) {
		try {
			// Keeps the first 19 characters, the length of the yyyy-MM-ddTHH:mm:ss form, so any
			// fractional seconds or zone suffix is dropped and the time is read in the device's
			// default time zone. Input shorter than 19 characters throws here and goes to the
			// catch.
			String sDate = now.substring(0, 19);
			SimpleDateFormat ft = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
			return ft.parse(sDate).getTime();
		} catch (Exception e) {
			// Any failure, including null input, sends the raw string and the exception to
			// Crashlytics and returns 0, which callers then treat as the epoch.
			FirebaseCrashlytics.getInstance().log(now);
			FirebaseCrashlytics.getInstance().recordException(e);
			return 0;
		}
	}

	/**
	 * Shows the hour and minute of the instant in 24-hour form, in the device's time zone.
	 */
	public static String formatTimeOfDay(long timestamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp);
		return timeFormat.format(calendar.getTime());
	}

	/**
	 * Accepts only the yyyy-MM-dd form. A mismatch or null input prints the trace and returns
	 * null.
	 */
	public static Date parseDate(String fecha) {
		try {
			return isoDateFormat.parse(fecha);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Date parseDateWithFormat(String fecha, SimpleDateFormat formatter) {
		try {
			return formatter.parse(fecha);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Because parse ignores trailing text, input with a time part after the date comes back as the
	 * date part alone. When parseDate returns null, format throws and the catch returns null.
	 */
	public static String formatDate(String fecha) {
		try {
			Date newDate = parseDate(fecha);
			String s = isoDateFormat.format(newDate);
			return s;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String nowInSeconds() {
		// Integer division truncates to whole seconds, which are returned as decimal text.
		return Long.valueOf(System.currentTimeMillis() / 1000).toString();
	}

	public static String formatDefaultDate(long timestamp) {
		return formatTimestamp(timestamp, dateFormat);
	}

	public static String formatTimestamp(long timestamp, SimpleDateFormat simpleDateFormat) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp);
		return simpleDateFormat.format(calendar.getTime());
	}

	public static CharSequence getRelativeDays(Context context, long time) {
		// The absolute gap is counted in whole days. Past 29 days it switches to months of
		// 2592000000 ms, which is 30 days each.
		long currentTimeMillis = Math.abs(time - System.currentTimeMillis());
		long weeks = currentTimeMillis / DateUtils.DAY_IN_MILLIS;
		if (weeks > 29) {
			long months = currentTimeMillis / 2592000000L;
			// Example: a 45-day gap gives months 1, and the 1 is joined to the label with no
			// space. A 65-day gap gives months 2, which gets a space before the label.
			return months > 1 ? months + " " + context.getString(R.string.time_months) : months + context
					.getString(R.string.time_months);
		}
		return weeks + " " + context.getString(R.string.time_days);
	}

    public static CharSequence getRelativeTime(Context context, long time) {
        return buildRelativeTime(context, time, System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
    }

    public static String buildRelativeTime(Context context, long time, long now, long minDur,
            int format) {
        CharSequence time2;
        // The absolute value makes a time ahead of now read the same as one equally far behind.
        long duration = Math.abs(now - time);
		Calendar calendar = Calendar.getInstance();
		// The month bucket below runs 28 to 31 days, depending on the length of today's month.
		int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// A bucket applies only when both the gap and minDur are under its limit. getRelativeTime
		// passes one second, so every bucket stays open. Example: a 90-minute gap skips minutes
		// and gives hours 1, shown as 1 plus the hour label; a 3-day gap gives 3 days.
		if (duration < DateUtils.HOUR_IN_MILLIS && minDur < DateUtils.HOUR_IN_MILLIS) {
			time2 = (duration / DateUtils.MINUTE_IN_MILLIS) + " " + context.getString(R.string.time_minute);
		} else if (duration < DateUtils.DAY_IN_MILLIS && minDur < DateUtils.DAY_IN_MILLIS) {
			long hours = duration / DateUtils.HOUR_IN_MILLIS;
			// hours is 0 here only when minDur skipped the minute bucket, and then minutes are
			// shown.
			if (hours <= 1) {
				if (hours == 0) {
					time2 = (duration / DateUtils.MINUTE_IN_MILLIS) + " " + context.getString(R.string.time_minute);
				} else {
					time2 = hours + " " + context.getString(R.string.time_hour);
				}
			} else {
				time2 = hours + " " + context.getString(R.string.time_hour);
			}
		} else if (duration < DateUtils.WEEK_IN_MILLIS && minDur < DateUtils.WEEK_IN_MILLIS) {
			long days = duration / DateUtils.DAY_IN_MILLIS;
			if (days <= 1) {
				if (days == 0) {
					time2 = (duration / DateUtils.HOUR_IN_MILLIS) + " " + context.getString(R.string.time_hour);
				} else {
					time2 = days + " " + context.getString(R.string.time_day);
				}
			} else {
				time2 = days + " " + context.getString(R.string.time_day);
			}
		} else if (duration < (DateUtils.DAY_IN_MILLIS * daysInMonth) && minDur < (DateUtils.DAY_IN_MILLIS * daysInMonth)) {
			time2 = (duration / DateUtils.DAY_IN_MILLIS) + " " + context.getString(R.string.time_day);
		} else if (duration < DateUtils.YEAR_IN_MILLIS && minDur < DateUtils.YEAR_IN_MILLIS) {
			// The quotient is 0 only when minDur closed the month bucket. Otherwise the gap is
			// already at least a month and the formatted date is used.
			if (duration / (DateUtils.DAY_IN_MILLIS * daysInMonth) == 0) {
				time2 = (duration / DateUtils.DAY_IN_MILLIS) + " " + context.getString(R.string.time_day);
			} else {
				time2 = formatTimestamp(time, shortDateFormat);
			}

        } else {
            time2 = formatTimestamp(time, shortDateFormat);
        }
		// Every branch assigns a String, so the cast cannot fail.
		return (String) time2;
	}

	public static CharSequence getRelativeTimeText(Context context, long time) {
		return buildRelativeTimeText(context, time, System.currentTimeMillis(),
				DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
	}

	/**
	 * Uses the same buckets, minDur gating and labels as buildRelativeTime, but returns the
	 * CharSequence without a cast.
	 */
	public static CharSequence buildRelativeTimeText(Context context, long time, long now, long minDur,
											   int format) {
		CharSequence time2;
		long duration = Math.abs(now - time);
		Calendar calendar = Calendar.getInstance();
		int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (duration < DateUtils.HOUR_IN_MILLIS && minDur < DateUtils.HOUR_IN_MILLIS) {
			time2 = (duration / DateUtils.MINUTE_IN_MILLIS) + " " + context.getString(R.string.time_minute);
		} else if (duration < DateUtils.DAY_IN_MILLIS && minDur < DateUtils.DAY_IN_MILLIS) {
			long hours = duration / DateUtils.HOUR_IN_MILLIS;
			if (hours <= 1) {
				if (hours == 0) {
					time2 = (duration / DateUtils.MINUTE_IN_MILLIS) + " " + context.getString(R.string.time_minute);
				} else {
					time2 = hours + " " + context.getString(R.string.time_hour);
				}
			} else {
				time2 = hours + " " + context.getString(R.string.time_hour);
			}
		} else if (duration < DateUtils.WEEK_IN_MILLIS && minDur < DateUtils.WEEK_IN_MILLIS) {
			long days = duration / DateUtils.DAY_IN_MILLIS;
			if (days <= 1) {
				if (days == 0) {
					time2 = (duration / DateUtils.HOUR_IN_MILLIS) + " " + context.getString(R.string.time_hour);
				} else {
					time2 = days + " " + context.getString(R.string.time_day);
				}
			} else {
				time2 = days + " " + context.getString(R.string.time_day);
			}
		} else if (duration < (DateUtils.DAY_IN_MILLIS * daysInMonth) && minDur < (DateUtils.DAY_IN_MILLIS * daysInMonth)) {
			time2 = (duration / DateUtils.DAY_IN_MILLIS) + " " + context.getString(R.string.time_day);
		} else if (duration < DateUtils.YEAR_IN_MILLIS && minDur < DateUtils.YEAR_IN_MILLIS) {
			if (duration / (DateUtils.DAY_IN_MILLIS * daysInMonth) == 0) {
				time2 = (duration / DateUtils.DAY_IN_MILLIS) + " " + context.getString(R.string.time_day);
			} else {
				time2 = formatTimestamp(time, shortDateFormat);
			}
		} else {
			time2 = formatTimestamp(time, shortDateFormat);
		}
		return time2;
	}

	public static CharSequence getRelativeTimeFromString(Context context, String time) {
		// An unparsable string becomes 0, so the gap is measured from the epoch, exceeds a year,
		// and comes back as a formatted date rather than an error.
		return getRelativeTimeText(context, parseTimestamp(time));
	}
}
