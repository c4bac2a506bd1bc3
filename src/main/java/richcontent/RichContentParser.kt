/*
 * Declares the one parse step that rich-content screens implement, so callers get parsed content
 * without knowing which implementation they use.
 */
package richcontent

import parser.ParsedRichContent

/**
 * Turns the raw text of a post into its rich content. [postType] says what the post is (0 thread
 * description, 1 update, 2 additional info, 3 comment, 6 disclaimer); the rich-content screens
 * give the implementation.
 */
interface RichContentParser {
    fun parse(raw: String?, postId: Long, postType: Int, parentPostId: Long): ParsedRichContent
}
