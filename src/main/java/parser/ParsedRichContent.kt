package parser

/**
 * A post's rich text (description, comment, update) as the rich-content parser gave it:
 * the text and the information of its tags, for the post [threadId] of [contentType].
 */
data class ParsedRichContent(
    @JvmField val content: String,
    @JvmField val tagsInfo: String?,
    @JvmField val threadId: Long,
    @JvmField val contentType: Int,
)
