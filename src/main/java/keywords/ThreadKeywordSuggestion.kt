/*
 * Pairs a suggested keyword alert with the user's existing subscription, which is null when there
 * is none. localId and remoteId are separate identifiers, one for the suggestion and one for the
 * subscription.
 */
package keywords

/** A keyword alert suggested for a thread, and the user's alert on it if they have one. */
data class ThreadKeywordSuggestion(
    val hash: String,
    val label: String,
    val temperature: Int,
    val instantEmail: Boolean,
    val subscribedKeyword: SubscribedKeyword?,
    val localId: Long,
) {
    data class SubscribedKeyword(
        val keywordHash: String,
        val label: String,
        val temperature: Int,
        val instantEmail: Boolean,
        val remoteId: Long,
    )
}
