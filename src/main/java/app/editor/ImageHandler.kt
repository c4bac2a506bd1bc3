package app.editor

import blocks.ImageBlockSpan

/**
 * Edit handler for image blocks.
 * Manages text editing behavior for embedded images.
 */
public class ImageHandler : TypedEditHandler<ImageBlockSpan>(
    clazz = ImageBlockSpan::class.java,
)
