/*
 * Taps become span edits on the attached EditText: StyleSpans for bold and italic, paragraph
 * BulletSpans for list lines. The buttons read the editor and smiley-listener fields at tap time,
 * so either can be replaced later without rebuilding the row. toHtml and its helpers are static
 * and read the same span types back from any Spanned.
 */
package com.galroro.editor.aztec.editor.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galroro.app.R;

/**
 * The post editor's formatting toolbar (activity_submit_deal binds it as editorToolbar). Attached
 * to an edit text with {@link #setEditor}, it shows bold, italic, list and smiley buttons: the
 * first three format the selected text (a second tap removes the format), the smiley one is handed
 * to the host. {@link #toHtml} writes the formatted text the way comments are sent.
 */
public class AztecToolbar extends FrameLayout {

    /**
     * Always set before the buttons exist, since setEditor assigns it before building them; the
     * toggle methods read it at tap time.
     */
    private EditText editor;
    private OnClickListener smileyListener;

    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Formats the given edit text; the buttons are added on the first call. */
    public void setEditor(EditText editor) {
        this.editor = editor;
        // The row is built only once; a later call just switches which edit text the existing
        // buttons act on.
        if (getChildCount() > 0) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.addView(button(R.id.format_bold, "B", () -> toggleStyle(Typeface.BOLD)));
        row.addView(button(R.id.format_italic, "I", () -> toggleStyle(Typeface.ITALIC)));
        row.addView(button(R.id.format_list, "\u2022", this::toggleList));
        // findViewById returns the smiley button itself, since button gives it the format_smiley
        // id; the listener is read at tap time, so it may be set before or after setEditor.
        row.addView(button(R.id.format_smiley, ":)", () -> {
            if (smileyListener != null) {
                smileyListener.onClick(findViewById(R.id.format_smiley));
            }
        }));
        addView(row);
    }

    /** Told when the smiley button is tapped. */
    public void setOnSmileyClickListener(OnClickListener listener) {
        smileyListener = listener;
    }

    private Button button(int id, String label, Runnable action) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /**
     * Bold or italic over the selection. When the selection already has the style everywhere, the
     * style is taken off it and kept on the text around it.
     */
    void toggleStyle(int style) {
        Editable text = editor.getText();
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        // A caret with no selection changes nothing.
        if (start == end) {
            return;
        }
        boolean covered = false;
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            // Covered means one span of exactly this style spans the whole selection: bold [0,5)
            // and [5,10) with selection [2,8) do not count, so a new bold span is added. A
            // bold-italic span never matches BOLD or ITALIC here.
            if (span.getStyle() == style && text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end) {
                covered = true;
            }
        }
        if (!covered) {
            // EXCLUSIVE_INCLUSIVE lets text typed right after the range take the style, while text
            // typed before it does not.
            text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return;
        }
        // Each span of this style touching the selection is cut out of it and its outer parts
        // re-created: bold [0,10) with selection [3,6) becomes bold [0,3) and [6,10).
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() != style) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(new StyleSpan(style), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(new StyleSpan(style), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    /** Makes each line of the selection a list item, or plain lines again when they all are items. */
    void toggleList() {
        Editable text = editor.getText();
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        // With start 0, lastIndexOf returns -1, so the first line starts at 0.
        int lineStart = text.toString().lastIndexOf('\n', start - 1) + 1;
        boolean allItems = true;
        int line = lineStart;
        // This pass only decides the direction: bullets come off if every touched line has one,
        // else every line gets one. The do-while handles the caret's line even with no selection.
        // A line starting exactly at end, as after selecting up to a newline, is included.
        do {
            allItems &= isListItem(text, line);
            int next = text.toString().indexOf('\n', line);
            line = next < 0 ? text.length() + 1 : next + 1;
        } while (line <= end);
        line = lineStart;
        do {
            int next = text.toString().indexOf('\n', line);
            // A paragraph span ends after the line's newline, or at the end of the text.
            int lineEnd = next < 0 ? text.length() : next + 1;
            // Old bullets are dropped in both directions, so adding never stacks two BulletSpans
            // on a line. Example: line a bulleted and line b not, both selected; allItems is
            // false, so a loses its old span and both get a new one.
            for (BulletSpan span : text.getSpans(line, lineEnd, BulletSpan.class)) {
                if (text.getSpanStart(span) <= line && line < text.getSpanEnd(span)) {
                    text.removeSpan(span);
                }
            }
            if (!allItems) {
                text.setSpan(new BulletSpan(), line, lineEnd, Spanned.SPAN_PARAGRAPH);
            }
            line = next < 0 ? text.length() + 1 : next + 1;
        } while (line <= end);
    }

    private static boolean isListItem(Spanned text, int lineStart) {
        // A zero-length query at the line start; the check keeps only a span containing that
        // offset, so the previous line's span ending exactly there does not count.
        for (BulletSpan span : text.getSpans(lineStart, lineStart, BulletSpan.class)) {
            if (text.getSpanStart(span) <= lineStart && lineStart < text.getSpanEnd(span)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text as sent: unformatted text as it is; formatted text with &lt;b&gt;, &lt;i&gt; and
     * list items (&lt;ul&gt;&lt;li&gt;), its other lines joined with &lt;br&gt;.
     */
    public static String toHtml(Spanned text) {
        // Newlines in such text stay newlines rather than becoming br.
        if (text.getSpans(0, text.length(), StyleSpan.class).length == 0
                && text.getSpans(0, text.length(), BulletSpan.class).length == 0) {
            return text.toString();
        }
        StringBuilder out = new StringBuilder();
        boolean inList = false;
        int line = 0;
        // The <= visits the empty line after a trailing newline; that line is never an item, since
        // line equals the length there.
        while (line <= text.length()) {
            int next = text.toString().indexOf('\n', line);
            int lineEnd = next < 0 ? text.length() : next;
            boolean item = line < text.length() && isListItem(text, line);
            // ul opens and closes only where item-ness changes, so consecutive bulleted lines
            // share one list. Example: "a\nb" with b bulleted gives a<br><ul><li>b</li></ul>.
            if (item != inList) {
                out.append(item ? "<ul>" : "</ul>");
                inList = item;
            }
            if (item) {
                out.append("<li>");
            }
            appendStyled(out, text, line, lineEnd);
            if (item) {
                out.append("</li>");
            } else if (next >= 0) {
                out.append("<br>");
            }
            if (next < 0) {
                break;
            }
            line = next + 1;
        }
        if (inList) {
            out.append("</ul>");
        }
        return out.toString();
    }

    /** Appends text[start, end) with its bold and italic parts tagged. */
    private static void appendStyled(StringBuilder out, Spanned text, int start, int end) {
        int i = start;
        while (i < end) {
            // Runs are cut wherever a StyleSpan starts or ends, and each run is tagged on its own;
            // the bit tests below let a bold-italic span set both flags. On abcdef with bold [0,4)
            // and italic [2,6) the result is <b>ab</b><b><i>cd</i></b><i>ef</i>.
            int next = text.nextSpanTransition(i, end, StyleSpan.class);
            boolean bold = false;
            boolean italic = false;
            for (StyleSpan span : text.getSpans(i, next, StyleSpan.class)) {
                bold |= (span.getStyle() & Typeface.BOLD) != 0;
                italic |= (span.getStyle() & Typeface.ITALIC) != 0;
            }
            out.append(bold ? "<b>" : "").append(italic ? "<i>" : "")
                    .append(text, i, next)
                    .append(italic ? "</i>" : "").append(bold ? "</b>" : "");
            i = next;
        }
    }
}
