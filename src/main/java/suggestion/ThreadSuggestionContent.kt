/*
 * Sealed, so a when over card content covers both kinds without an else branch.
 */
package suggestion

import wi.ThreadData

/** What a suggestion card shows: a thread, or two lines of text with an image. */
sealed class ThreadSuggestionContent {
    data class ThreadContent(val thread: ThreadData.Info) : ThreadSuggestionContent()
    data class TextContent(val line1: String, val line2: String, val imageUrl: String) : ThreadSuggestionContent()
}
