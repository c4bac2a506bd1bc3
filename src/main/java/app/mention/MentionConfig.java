/*
 * Holds the settings a mention tokenizer reads: minimum word length, word limit, trigger
 * characters, separator characters and the line separator. Instances come from the nested builder
 * with its default values.
 */
package app.mention;

import androidx.annotation.NonNull;

public class MentionConfig {

    /**
     * Not final, so a built config can still change these two limits.
     */
    public int minLength;
    public int maxWords;
    /**
     * Each character of this string counts as a separate trigger.
     */
    public final String prefix;
    public final String separators;
    public final String lineSeparator;

    private MentionConfig(@NonNull String lineSeparator, int minLength, int maxWords, @NonNull String prefix, @NonNull String separators) {
        this.lineSeparator = lineSeparator;
        this.minLength = minLength;
        this.maxWords = maxWords;
        this.prefix = prefix;
        this.separators = separators;
    }

    public static class Builder {
        private String lineSeparator = System.getProperty("line.separator");
        private int minLength = 4;
        private int maxWords = 1;
        private String prefix = "@";
        /**
         * The default separators are a space plus each character of the system line separator.
         */
        private String separators = " " + System.getProperty("line.separator");

        public MentionConfig build() {
            return new MentionConfig(lineSeparator, minLength, maxWords, prefix, separators);
        }
    }
}
