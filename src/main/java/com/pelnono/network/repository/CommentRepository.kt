/*
 * Turns ThreadsApi comment calls into plain results. Every call goes through apiCall and returns
 * the reply's data, and the listing is also checked and paired with its additionalData. Passing a
 * parentId reads or posts the replies of that comment instead of top-level comments.
 */
package com.pelnono.network.repository

import com.pelnono.network.apirepresentation.CommentAdditionalDataApiRepresentation
import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.apirepresentation.UserLightApiRepresentation
import com.pelnono.network.apirepresentation.isValid
import android.content.Context
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.pelnono.network.rest.apiCall

/** The comments of a thread, or the replies of one comment, with their listing context. */
data class CommentPage(
    val comments: List<CommentApiRepresentation>,
    val additionalData: CommentAdditionalDataApiRepresentation?,
)

/** Comments of threads: reading, posting and replying. */
class CommentRepository internal constructor(private val api: ThreadsApi) {

    /** The repository over the API that [RestClient] builds for this context. */
    constructor(context: Context) : this(RestClient.api(context))

    suspend fun comments(threadId: Long, parentId: Long? = null, sortBy: String? = null): CommentPage {
        val reply = apiCall { api.comments(threadId, parentId, sortBy) }
        // A page that fails isValid against its additionalData throws IllegalStateException naming
        // the thread, so it is never returned to the caller.
        if (!reply.data.isValid(reply.additionalData)) throw IllegalStateException("Invalid comments of thread $threadId")
        return CommentPage(reply.data, reply.additionalData)
    }

    /** Posts a comment, or a reply to [parentId], and returns it as stored. */
    suspend fun postComment(threadId: Long, content: String, parentId: Long? = null): CommentApiRepresentation =
        apiCall { api.postComment(threadId, content, parentId) }.data

    /** Likes a comment and returns it as it stands after. */
    suspend fun like(commentId: Long): CommentApiRepresentation =
        apiCall { api.likeComment(commentId) }.data

    /** The users who like a comment. */
    suspend fun likers(commentId: Long): List<UserLightApiRepresentation> =
        apiCall { api.commentLikers(commentId) }.data
}
