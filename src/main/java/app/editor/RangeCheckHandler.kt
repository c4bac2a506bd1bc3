package app.editor

import blocks.RangeCheckSpan

/**
 * Edit handler for range check blocks.
 * Manages text editing behavior for range validation.
 */
public class RangeCheckHandler : TypedEditHandler<RangeCheckSpan>(
    clazz = RangeCheckSpan::class.java,
) {
    /**
     * Handles only when the block's nesting level equals nesting() or is one less.
     */
    override fun shouldHandle(): Boolean {
        val start = nesting()
        val end = nesting()
        val checked = spanRange().span().nestingLevel()
        return start - 1 <= checked && checked <= end
    }
}
