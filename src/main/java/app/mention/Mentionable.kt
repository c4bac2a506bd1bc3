/*
 * The contract for anything that can be mentioned; being Parcelable lets it travel in bundles and
 * intents. MentionSuggestions uses getMentionText(0) both as a row's label and as the text it
 * inserts.
 */
package app.mention

import android.os.Parcelable

/**
 * Something that can be mentioned in a comment: it has a name to show and the text that the
 * mention puts into the comment.
 */
interface Mentionable : Parcelable {
    /** The kind of suggestion row. */
    val itemType: Int

    fun getUsername(): String?

    /** The text inserted for the mention; index 0 is the full mention. */
    fun getMentionText(index: Int): String
}
