/*
 * Reshapes FeaturePrompt spans during edits: each hook trims, moves or removes the span tracked by
 * spanRange() relative to charIndex() and lineStart(). handleBlockBody splits the span, so the
 * text after the current character gets a new FeaturePrompt copied from the old one's nesting
 * level, format and attributes.
 */
package app.editor

import android.text.Spannable
import blocks.FeaturePrompt
import markers.MarkerSpan
import symbols.LogTagHolder

/**
 * Edit handler for emphasis blocks.
 * Manages text editing behavior for emphasis formatting.
 */
public class EmphasisEditHandler : EditHandler<FeaturePrompt>(
    clazz = FeaturePrompt::class.java,
) {
    override fun handleBlockStart() {
        if (spanRange().start() == lineStart()) {
            return
        }
        spanRange().setEnd(lineStart())
    }

    override fun handleEmptyLine() {
        spanRange().remove()
        MarkerSpan.removeFrom(text(), charIndex(), charIndex() + 1)
    }

    override fun handleBlockEnd() {
        spanRange().remove()
        MarkerSpan.removeFrom(text(), charIndex(), charIndex() + 1)
    }

    override fun handleLeadingLine() {
        spanRange().setStart(charIndex() + 1)
    }

    override fun handleBlockBody() {
        // When the span's last character is the marker or separator character and the current
        // character sits just before it, only the end moves; for example, end 10 with charIndex()
        // 8 becomes end 9.
        if (charIndex() == spanRange().end() - 2 &&
            (text()[spanRange().end() - 1] == LogTagHolder.markerChar() ||
                text()[spanRange().end() - 1] == LogTagHolder.separatorChar())
        ) {
            spanRange().setEnd(charIndex() + 1)
            return
        }

        // At the text's last character there is no tail left to put in a new span.
        if (charIndex() != text().length - 1) {
            SpanApplier.applySpan(text(), spanRange().span(), charIndex() + 1, spanRange().end())
        }
        spanRange().setEnd(charIndex() + 1)
    }

    companion object SpanApplier {
        fun applySpan(
            text: Spannable,
            block: FeaturePrompt,
            start: Int,
            end: Int,
        ) {
            EditHandler.setSpan(
                text = text,
                span = FeaturePrompt(
                    block.nestingLevel(),
                    block.textFormat(),
                    block.attributes(),
                ),
                start = start,
                end = end,
            )
        }
    }
}
