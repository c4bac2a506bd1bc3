/*
 * Wraps a comment item with its sort value, and the subtype tells pinned comments from ordinary
 * ones.
 */
package vh

/** A comment of a listing with its sort value; pinned ones apart. */
sealed class CommentContextData {
    data class Item(val item: CommentModel.CommentItem, val sortValue: String) : CommentContextData()
    data class PinnedItem(val item: CommentModel.CommentItem, val sortValue: String) : CommentContextData()
}
