/*
 * A character style that carries the mentioned item and its colour, so mentions can be found in
 * the text with getSpans and read back through getMention. updateDrawState is applied every time
 * the covered text is drawn.
 */
package app.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import app.mention.Mentionable;

/**
 * Marks a mention inside the edited text: the mentioned user, drawn bold in the mention colour.
 */
public class MentionSpan extends CharacterStyle {

    private final Mentionable mention;
    private final int color;

    public MentionSpan(Mentionable mention, int color) {
        this.mention = mention;
        this.color = color;
    }

    public Mentionable getMention() {
        return mention;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        // Fake bold thickens the strokes, so it works with any typeface.
        paint.setFakeBoldText(true);
    }
}
