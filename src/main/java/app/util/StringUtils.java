package app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

/**
 * Utility class for string and number formatting operations.
 */
public class StringUtils {

    private static final NavigableMap<Long, String> suffixMap = new TreeMap<Long, String>();
    /**
     * The index is the exponent divided by 3: E3 gives "k", E6 gives "m". This lowercase "m"
     * differs from "M" in suffixMap.
     */
    private static String[] suffixes = new String[]{"", "k", "m", "b", "t"};

    static {
        suffixMap.put(1_000L, "k");
        suffixMap.put(1_000_000L, "M");
    }

    /**
     * Formats a double number into a short string representation with suffixes.
     * Example: 1000 -> "1k"
     *
     * @param number the number to format
     * @return formatted string
     */
    public static String formatNumberShort(double number) {
        // The pattern gives engineering notation, whose exponent is a multiple of 3. For example,
        // 1500 becomes "1.5E3" and then "1.5k".
        DecimalFormat formatter = new DecimalFormat("##0E0");
        String formatted = formatter.format(number);
        // The suffix is chosen from the last character only, which assumes a single-digit
        // exponent.
        formatted = formatted.replaceAll(
                "E[0-9]",
                suffixes[Character.getNumericValue(formatted.charAt(formatted.length() - 1)) / 3]
        );
        // The character before the suffix is dropped until the text fits four characters. For
        // example, "1.25k" becomes "1.2k", and a dangling dot as in "1.k" becomes "1k".
        while (formatted.length() > 4 || formatted.matches("[0-9]+\\.[a-z]")) {
            formatted = formatted.substring(0, formatted.length() - 2) + formatted.substring(formatted.length() - 1);
        }
        return formatted;
    }

    /**
     * Formats a long number into a compact string with suffixes like k, M, etc.
     * Example: 12345 -> "12k", 1000000 -> "1M"
     *
     * @param count the number to format
     * @return formatted compact string
     */
    public static String formatCount(long count) {
        // Long.MIN_VALUE cannot be negated, so the nearest value is used instead.
        if (count == Long.MIN_VALUE) return formatNumberShort(-Long.MAX_VALUE);
        if (count < 0) return "-" + formatNumberShort(-count);
        // Values below 10000 are shown in full, for example 9999.
        if (count < 10000) return Long.toString(count); // Less than 5 digits

        Map.Entry<Long, String> e = suffixMap.floorEntry(count);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Example: 12345 / 100 = 123, shown as "12k". 1500000 / 100000 = 15, shown as "1.5M".
        // Values at or above a billion keep "M", so 2000000000 gives "2000M".
        long truncated = count / (divideBy / 10); // Keep one decimal place
        String result = truncated < 100 && (truncated / 10d) != (truncated / 10)
                ? (truncated / 10d) + suffix
                : (truncated / 10) + suffix;
        return result;
    }

    /**
     * Generates a random alphanumeric string of the given length.
     *
     * @param length length of the random string
     * @return alphanumeric random string
     */
    public static String randomAlphanumeric(int length) {
        String NUMERIC_AND_ALPHABETIC_CHARS =
                "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random rand = new Random();

        // A length of 0 yields "". A negative length makes the StringBuilder constructor throw.
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char randomChar = NUMERIC_AND_ALPHABETIC_CHARS.charAt(rand.nextInt(NUMERIC_AND_ALPHABETIC_CHARS.length()));
            result.append(randomChar);
        }
        return result.toString();
    }

    /**
     * Appends a degree symbol (°) to the provided string.
     *
     * @param input the input string
     * @return string with degree symbol
     */
    public static String appendDegree(String input) {
        return input + "\u00B0";
    }

    /**
     * Checks whether the given string is null, empty, or blank.
     *
     * @param value the input string
     * @return true if blank or invalid, false otherwise
     */
    public static boolean isBlank(String value) {
        return !isValidString(value);
    }

    /**
     * Checks whether the given string is non-null, not blank, and not the literal "null".
     *
     * @param value the input string
     * @return true if valid, false otherwise
     */
    public static boolean isValidString(String value) {
        boolean result = false;
        if (value != null) {
            value = value.trim();
            // The value is trimmed first, and "null" is rejected in any letter case.
            result = value.length() != 0 && !value.equalsIgnoreCase("null");
        }
        return result;
    }

    /**
     * Checks if all (or any) of the provided strings are valid based on isAll flag.
     *
     * @param isAll   if true, checks all strings; otherwise, checks any string
     * @param strings variable number of strings to check
     * @return true if condition met, false otherwise
     */
    public static boolean allValid(boolean isAll, String... strings) {
        // No arguments yield false even when isAll is true. The result is the last string checked.
        boolean result = false;
        for (String address : strings) {
            result = isValidString(address);
            if ((isAll && !result) || (!isAll && result)) break;
        }
        return result;
    }

    /**
     * Safely parses a string to a long number.
     * <p>Returns 0 if the string is invalid or parsing fails.</p>
     *
     * @param str the input string
     * @return parsed long value or 0
     */
    public static long parseLongOrZero(String str) {
        long value = 0L;
        try {
            // Validate the string
            if (isValidString(str)) {
                // A padded value such as " 12" passes the trimmed check but fails to parse, so it
                // yields 0.
                value = Long.parseLong(str);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return value;
    }
}
