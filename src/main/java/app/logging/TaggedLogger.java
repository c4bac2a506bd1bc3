/*
 * Formats messages and writes them to Android's Log under one tag, with a bracketed category list
 * in front of each. The lowest loggable level for the tag is found once in the constructor and
 * cached, so debug calls compare against that value instead of asking Log each time.
 */
package app.logging;

import app.play.internal.LogDelegate;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

public class TaggedLogger {
    private final String prefix;
    private final String tag;
    private final LogDelegate delegate;
    private final int minLevel;

    public TaggedLogger(@NonNull String tag, @NonNull String... categories) {
        // Builds the prefix once: categories net and db give "[net,db] ", and no categories give
        // an empty prefix.
        int categoryCount = categories.length;
        if (categoryCount == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < categoryCount; i++) {
                String cat = categories[i];
                // A length above 1 means text already follows the bracket, so no comma goes before
                // the first category.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(cat);
            }
            builder.append("] ");
            prefix = builder.toString();
        }
        this.tag = tag;
        delegate = new LogDelegate(tag);

        // Lowest level that is loggable for this tag.
        int level = 2;
        // Starts at VERBOSE (2) and stops at the first level Log reports as loggable. If the tag
        // allows INFO, levels 2 and 3 fail and minLevel becomes 4. If no level passes, the loop
        // ends at 8, above ASSERT, so isLoggable is false for every level.
        while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        minLevel = level;
    }

    /** Send a {@link Log#DEBUG} message. */
    public void debug(@NonNull String format, @NonNull Object... formatArgs) {
        if (isLoggable(Log.DEBUG)) Log.d(tag, formatMessage(format, formatArgs));
    }

    /** Send a {@link Log#ERROR} message. */
    public void error(@NonNull String format, @NonNull Object... formatArgs) {
        // There is no level check here, so errors reach Log.e whatever minLevel is.
        Log.e(tag, formatMessage(format, formatArgs));
    }

    @NonNull
    protected String formatMessage(@NonNull String format, @NonNull Object... formatArgs) {
        String logMessage;
        // Without arguments the format is used as it is, so a message such as "100%" is not parsed
        // as a format string.
        if (formatArgs != null && formatArgs.length > 0) {
            logMessage = String.format(Locale.US, format, formatArgs);
        } else {
            logMessage = format;
        }
        return prefix + logMessage;
    }

    public boolean isLoggable(int level) {
        return minLevel <= level;
    }
}
