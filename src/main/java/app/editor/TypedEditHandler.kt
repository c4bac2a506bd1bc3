package app.editor

import blocks.BlockSpan
import markers.AnchorSpan
import markers.MarkerSpan

/**
 * Base class for edit handlers that manage specific block types in the document.
 *
 * This class is used by simpler block types like paragraphs and images.
 *
 * @param <T> The specific block type this handler manages, must extend BlockSpan
 */
public open class TypedEditHandler<T : BlockSpan>(clazz: Class<T>) : EditHandler<T>(clazz) {
    /**
     * Removes the block outright instead of keeping an empty one.
     */
    override fun handleEmptyLine() {
        // Drop the block and clear the marker on the current character
        spanRange().remove()
        MarkerSpan.removeFrom(text(), charIndex(), charIndex() + 1)
    }

    override fun handleBlockEnd() {
        // Update the block's end position
        spanRange().setEnd(charIndex())
        MarkerSpan.removeFrom(text(), charIndex(), charIndex() + 1)
        // The anchor goes where the marker was just cleared.
        AnchorSpan.attach(text(), charIndex())
    }
}
