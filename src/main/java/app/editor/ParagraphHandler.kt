package app.editor

import blocks.ParagraphSpan

/**
 * Edit handler for paragraph blocks.
 * Manages text editing behavior for basic text paragraphs.
 */
public class ParagraphHandler : TypedEditHandler<ParagraphSpan>(
    clazz = ParagraphSpan::class.java,
)
