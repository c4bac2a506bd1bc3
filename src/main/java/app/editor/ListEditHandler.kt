/*
 * Keeps ListSpan ranges in step with edits by cutting the tracked span at line or character
 * positions. The pieces left outside it get new ListSpan instances built from the old span's
 * nesting level. handleBlockEnd removes the span unless a previous list item exists whose range is
 * not 0..0 and whose end differs from the span's end.
 */
package app.editor

import android.text.Spannable
import blocks.ListItemSpan
import blocks.ListSpan
import markers.MarkerSpan

/**
 * Edit handler for list blocks.
 * Manages text editing behavior for lists.
 */
public class ListEditHandler : EditHandler<ListSpan>(
    clazz = ListSpan::class.java,
) {
    override fun handleBlockStart() {
        if (spanRange().start() == lineStart()) {
            return
        }

        // The character at lineStart() gets its own one-character ListSpan before the tracked span
        // is cut to end there.
        SpanApplier.applySpan(
            text = text(),
            start = lineStart(),
            end = lineStart() + 1,
            value = spanRange().span().nestingLevel(),
        )
        spanRange().setEnd(lineStart())
    }

    override fun handleEmptyLine() {
        spanRange().remove()
    }

    override fun handleBlockEnd() {
        val previous = ListItemSpan.findPrevious(text(), spanRange())

        if (previous != null &&
            (previous.end() != 0 || previous.start() != 0)
        ) {
            if (spanRange().end() == previous.end()) {
                spanRange().remove()
            }
        } else {
            spanRange().remove()
        }
    }

    override fun handleLeadingLine() {
        SpanApplier.applySpan(
            text = text(),
            start = charIndex(),
            end = charIndex() + 1,
            value = spanRange().span().nestingLevel(),
        )
        spanRange().setStart(charIndex() + 1)
    }

    override fun handleBlockBody() {
        // A marker on the current character keeps that character in the new tail span; otherwise
        // the tail starts after it, so charIndex() 5 gives a start of 5 or 6.
        val start = if (MarkerSpan.isPresent(text(), charIndex(), charIndex() + 1)) {
            charIndex()
        } else {
            charIndex() + 1
        }

        SpanApplier.applySpan(
            text = text(),
            start = start,
            end = spanRange().end(),
            value = spanRange().span().nestingLevel(),
        )
        spanRange().setEnd(start)
    }

    companion object SpanApplier {
        fun applySpan(
            text: Spannable,
            start: Int,
            end: Int,
            value: Int,
        ) {
            EditHandler.setSpan(
                text = text,
                span = ListSpan(value),
                start = start,
                end = end,
            )
        }
    }
}
