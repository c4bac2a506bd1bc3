package app.mention;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.spans.MentionSpan;

import app.tokenization.Tokenizer;

/**
 * A {@link Tokenizer} that handles {@link MentionSpan}.
 */
public class MentionTokenizer implements Tokenizer {
    /**
     * minLength and maxWords are public mutable fields read on every call, so changes apply at
     * once.
     */
    private final MentionConfig config;

    public MentionTokenizer(@NonNull MentionConfig config) {
        this.config = config;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidMention(@NonNull Spanned text, int start, int end) {
        // With minLength 4: "@" and "@a" are accepted, "ab" is rejected, "abcd" is accepted and
        // "ab-d" is rejected. "john s" is accepted because its first four characters are letters.
        CharSequence word = text.subSequence(start, end);
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        final int minimumLength = config.minLength;
        final boolean containsSeparator = containsSeparator(word);
        final boolean containsTrigger = containsTrigger(word);
        // A trigger without a separator skips the minLength check, so a mention counts while it is
        // still being typed.
        if (!containsSeparator && containsTrigger) {
            // A special case for trigger size word, like just inserting a '@'
            if (!isTrigger(word.charAt(0))) {
                return false;
            }
            if (!isTriggerBefore(text, end)) {
                return false;
            }
            if (word.length() == 1) {
                return true; // only contains '@'
            }
            return Character.isLetterOrDigit(word.charAt(1));
        }
        if (word.length() < minimumLength) {
            return false;
        }
        if (!containsSeparator) {
            return isAlphanumericRun(word, minimumLength, 0);
        }
        if (containsTrigger) {
            // charAt(1) exists here because the word holds both a trigger and a separator, so it
            // has at least two characters.
            return isTriggerBefore(text, end) && isTrigger(word.charAt(0))
                    && Character.isLetterOrDigit(word.charAt(1));
        }
        final boolean validStart = isAlphanumericRun(word, minimumLength, 0);
        // The start index is at least zero because the word is at least minimumLength long.
        final boolean validEnd = isAlphanumericRun(word,
                minimumLength, word.length() - minimumLength);

        return validStart || validEnd;
    }

    /**
     * {@inheritDoc}
     * <p>
     * To verify whether the preceding text has a trigger, see
     * {@link #isTriggerBefore(Spanned, int)}.
     */
    @Override
    public boolean isTrigger(char character) {
        final String triggers = config.prefix;
        for (int i = 0; i < triggers.length(); i++) {
            if (character == triggers.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int findTokenEnd(@NonNull Spanned text, int cursor) {
        // Stops at the first separator, or at the next span or line break. For "@ann bob" with
        // cursor 1 the result is 4. A negative cursor is returned unchanged.
        final int nextSpan = findNextBoundary(text, cursor);

        while (cursor >= 0 && cursor < nextSpan) {
            final char token = text.charAt(cursor);

            if (isSeparator(token)) {
                return cursor;
            }
            cursor++;
        }
        return cursor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int findTokenStart(@NonNull Spanned text, int cursor) {
        // Make sure this token was created with a trigger or maybe word count limit.
        final int initialCursor = cursor;
        // With a trigger, the result is the index of the nearest trigger that begins a word, or -1
        // if none lies after the previous boundary. Without one, the result is the start of the
        // last maxWords words.
        int previousSpan = findPreviousBoundary(text, cursor);
        if (!hasTriggerAt(text, cursor)) {
            // No trigger: walk back over at most maxWords words.
            int wordCount = config.maxWords;
            while (cursor > previousSpan && !isSeparator(text.charAt(cursor - 1))) {
                cursor--;
            }
            // This walks back maxWords - 1 more words, so with the default of 1 only the current
            // word is covered.
            while (wordCount-- > 1) {
                if (cursor > previousSpan && isSeparator(text.charAt(cursor - 1))) {
                    cursor--;
                }
                if (cursor > previousSpan && isSeparator(text.charAt(cursor - 1))) {
                    break; // consecutive separators end the search
                }
                while (cursor > previousSpan && !isSeparator(text.charAt(cursor - 1))) {
                    cursor--;
                }
            }
            // Skip leading separators and triggers.
            while (cursor < initialCursor && (isSeparator(text.charAt(cursor)) || isTrigger(text.charAt(cursor)))) {
                cursor++;
            }
        } else {
            // Find the trigger that starts a word and return its index.
            for (int i = cursor - 1; i >= previousSpan; i--) {
                char character = text.charAt(i);
                if (isTrigger(character) && (i == 0 || isSeparator(text.charAt(i - 1)))) {
                    return i;
                }
            }
            return -1;
        }
        return cursor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSeparator(char character) {
        final String separators = config.separators;
        for (int i = 0; i < separators.length(); i++) {
            if (character == separators.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Verify if a trigger exists in the supplied text.
     *
     * @param text The string to verify
     * @return true if there is a valid trigger
     */
    public boolean containsTrigger(@NonNull CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isTrigger(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Verify if a word separator exists in the supplied text.
     *
     * @param text The string to verify
     * @return true if there is a valid separator
     */
    public boolean containsSeparator(@NonNull CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isSeparator(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches backwards from {@code index} for a trigger character, stopping at the previous
     * boundary or once the max words limit of separators has been passed. A trigger counts only
     * if it is at the start of the text or preceded by a separator.
     *
     * @param text  The string search for
     * @param index The position where searching should start
     * @return The valid trigger character <b>before</b> {@code index}, {@code '\0'} otherwise.
     */
    public char findTriggerBefore(@NonNull CharSequence text, int index) {
        // index may equal the length, which is a cursor at the end of the text.
        if (index < 0 || index > text.length()) {
            return '\0';
        }
        // The text is wrapped because findPreviousBoundary needs a Spanned.
        int start = findPreviousBoundary(new SpannableStringBuilder(text), index);
        int separatorCount = 0;
        for (int i = index - 1; i >= start; i--) {
            char c = text.charAt(i);
            if (isTrigger(c)) {
                // Only the first trigger met decides. A trigger inside a word, as in "a@b", yields
                // '\0' without searching further back.
                if (i != 0) {
                    if (isSeparator(text.charAt(i - 1))) {
                        return c;
                    }
                    return '\0';
                }
                return c;
            } else if (isSeparator(c)) {
                // With maxWords 1, "@ann bob" searched from index 8 stops at the space and yields
                // '\0'.
                if (++separatorCount == config.maxWords) {
                    return '\0';
                }
            }
        }
        return '\0';
    }

    /**
     * Finds the closest boundary after {@code start}: the start of a following
     * {@link MentionSpan} or the next line separator.
     */
    protected int findNextBoundary(@NonNull final Spanned text, int start) {
        final int length = text.length();
        int limit = length;

        // An out-of-range start falls back to 0 rather than throwing.
        if (start < 0 || start > text.length()) {
            start = 0;
        }

        final MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);

        for (MentionSpan span : spans) {
            final int end = text.getSpanStart(span);

            if (end < limit && end >= start) {
                limit = end;
            }
        }
        final String partial = text.toString().substring(start, text.length());
        final String lineSeparator = config.lineSeparator;
        final boolean containsBreakLine = partial.contains(lineSeparator);
        // indexOf is relative to the substring, so start is added back. With no line separator the
        // end of the text is used.
        final int breakLineIndex = containsBreakLine ? partial.indexOf(lineSeparator) + start : length;

        return Math.min(limit, breakLineIndex);
    }

    /**
     * Finds the closest boundary before {@code start}: the end of a preceding
     * {@link MentionSpan} or the position after the last line separator.
     *
     * @param text  A valid Spannable object
     * @param start The bound position index
     */
    protected int findPreviousBoundary(@NonNull final Spanned text, final int start) {
        int limit = 0;

        // An out-of-range start yields 0, the start of the text.
        if (start < 0 || start > text.length()) {
            return 0;
        }

        final MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);

        for (MentionSpan span : spans) {
            final int end = text.getSpanEnd(span);

            if (end > limit && end <= start) {
                limit = end;
            }
        }
        final String partial = text.toString().substring(0, start);

        final String lineSeparator = config.lineSeparator;
        final boolean containsBreakLine = partial.contains(lineSeparator);
        // Adding 1 moves past a single-character separator such as "\n".
        final int breakLineIndex = containsBreakLine ? partial.lastIndexOf(lineSeparator) + 1 : 0;

        return Math.max(limit, breakLineIndex);
    }

    /**
     * Checks whether the nearest trigger before {@code end} is at the start of the text or
     * preceded by a separator.
     */
    protected boolean isTriggerBefore(@NonNull Spanned text, int end) {
        // Spans and line breaks are ignored here. For "a@b c" with end 5, the trigger at index 1
        // follows 'a', so the result is false.
        CharSequence word = text.subSequence(0, end);

        for (int i = end - 1; i >= 0 && i < word.length(); i--) {
            if (isTrigger(word.charAt(i))) {
                return i == 0 || isSeparator(word.charAt(i - 1)) ? true : false;
            }
        }
        return false;
    }

    /**
     * @see #findTriggerBefore(CharSequence, int)
     */
    public boolean hasTriggerAt(@NonNull CharSequence text, int index) {
        return findTriggerBefore(text, index) != '\0';
    }

    /**
     * @param sequenceValue The text to inspect
     * @param runLength     The number of characters to test from {@code start} index
     * @param start         The index position where the run will start
     * @return {@code true} if all {@code runLength} characters from {@code start} index
     * are letters or digits
     */
    public boolean isAlphanumericRun(@NonNull CharSequence sequenceValue,
                                     final int runLength, final int start) {
        // A start equal to the length is allowed, but then any positive runLength fails. A
        // runLength of 0 always passes.
        if (start < 0 || start > sequenceValue.length()) {
            return false;
        }
        for (int j = 0; j < runLength; j++) {
            final int atIndex = start + j;
            if (atIndex >= sequenceValue.length()) {
                return false;
            }
            final char character = sequenceValue.charAt(atIndex);
            if (!Character.isLetterOrDigit(character)) {
                return false;
            }
        }
        return true;
    }

}
