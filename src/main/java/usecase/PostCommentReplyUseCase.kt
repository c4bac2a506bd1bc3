/*
 * Posts a reply through the comment repository and returns the comment the API created.
 */
package usecase

import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.repository.CommentRepository

/** Posts a reply to a comment of a thread. */
class PostCommentReplyUseCase(private val repository: CommentRepository) {

    /**
     * The repository takes the content before the parent id, the reverse of this method's order.
     */
    suspend operator fun invoke(threadId: Long, parentCommentId: Long, content: String): CommentApiRepresentation =
        repository.postComment(threadId, content, parentCommentId)
}
