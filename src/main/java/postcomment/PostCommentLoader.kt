/*
 * Runs in the loader's background thread, calls a suspend use case with runBlocking, and reports
 * the outcome both through setResult and as the returned Bundle.
 */
package postcomment

import android.content.Context
import android.os.Bundle
import com.pelnono.network.apirepresentation.CommentApiRepresentation
import kotlinx.coroutines.runBlocking
import loader.AppLoader
import usecase.EditCommentUseCase
import usecase.PostCommentReplyUseCase
import usecase.PostCommentUseCase

/**
 * Posts what the comment screen's field holds: args "arg:thread_id", "arg:content" and, for a
 * reply, "arg:parent_id". Result 1 is a posted comment, 2 a posted reply, each with the new
 * "arg:comment_id" and "arg:display_moderation" when it waits for a moderator; 0 a failure with
 * the server's "arg:error_message" when it gave one.
 */
class PostCommentLoader(
    context: Context,
    private val postCommentUseCase: PostCommentUseCase,
    private val postCommentReplyUseCase: PostCommentReplyUseCase,
    private val editCommentUseCase: EditCommentUseCase,
    args: Bundle?,
) : AppLoader<Bundle>(context, args) {

    override fun loadInBackground(): Bundle {
        // getLong gives 0 when the thread id is missing.
        val threadId = args.getLong("arg:thread_id")
        // A missing content is posted as empty.
        val content = args.getString("arg:content").orEmpty()
        // The presence of the key alone makes the request a reply, whatever its value.
        val reply = args.containsKey("arg:parent_id")
        val data = Bundle()
        try {
            // runBlocking holds this background thread until the use case returns or throws.
            val comment: CommentApiRepresentation = runBlocking {
                if (reply) postCommentReplyUseCase(threadId, args.getLong("arg:parent_id"), content)
                else postCommentUseCase(threadId, content)
            }
            data.putLong("arg:comment_id", comment.id)
            // Any status other than exactly "published" raises the moderation flag.
            data.putBoolean("arg:display_moderation", comment.status != "published")
            setResult(if (reply) 2 else 1, data)
        } catch (e: Exception) {
            // Any exception from either use case ends up here; a null message is stored as null.
            data.putString("arg:error_message", e.message)
            setResult(0, data)
        }
        // The same Bundle is given to setResult and returned.
        return data
    }
}
