/*
 * Edits text in place for rich content. getSpannable makes a TextView's text usable as spans,
 * replaceAndShift and replaceAll rewrite a StringBuilder, and toHref cleans a link value.
 */
package richtext;

import android.text.Spannable;
import android.widget.TextView;

/**
 * Text helpers of rich content: in-place replacements that keep span positions in step.
 */
public final class RichTextUtils {

    private RichTextUtils() {
    }

    /**
     * The text of the view as a Spannable, setting it again as spannable when it is not one.
     */
    public static Spannable getSpannable(TextView textView) {
        // Setting the text with BufferType.SPANNABLE makes getText return a Spannable, so the cast
        // below holds.
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        }
        return (Spannable) textView.getText();
    }

    /**
     * Replaces every target by replacement and moves each start or end lying after a replaced
     * target by the change in length. The position arrays may be null.
     */
    public static void replaceAndShift(StringBuilder text, int[] starts, int[] ends, String target,
                                       String replacement) {
        // Negative when the replacement is shorter: replacing "&amp;" by "&" gives -4.
        int growth = replacement.length() - target.length();
        int index = text.indexOf(target);
        while (index != -1) {
            text.replace(index, index + target.length(), replacement);
            // For example, in "a&amp;b" the target is at 1, so an end at 7 becomes 3, matching
            // "a&b".
            shift(starts, index, growth);
            shift(ends, index, growth);
            // The search resumes after the inserted text, so a replacement that contains the
            // target is not replaced again.
            index = text.indexOf(target, index + replacement.length());
        }
    }

    private static void shift(int[] positions, int index, int growth) {
        if (positions == null) {
            return;
        }
        for (int i = 0; i < positions.length; i++) {
            // Only positions strictly after the target move; a position at the target's own start
            // stays put.
            if (positions[i] > index) {
                positions[i] += growth;
            }
        }
    }

    /**
     * Replaces every target by replacement.
     */
    public static void replaceAll(StringBuilder text, String target, String replacement) {
        int index = text.indexOf(target);
        while (index != -1) {
            text.replace(index, index + target.length(), replacement);
            index = text.indexOf(target, index + replacement.length());
        }
    }

    /**
     * The value as an href: surrounding blanks removed and inner spaces encoded.
     */
    public static String toHref(String value) {
        // " a b " becomes "a%20b"; other characters are left as they are.
        return value.trim().replace(" ", "%20");
    }
}
