/*
 * Posts a top-level comment through the comment repository, passing no parent id, and returns the
 * created comment.
 */
package usecase

import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.repository.CommentRepository

/** Posts a comment on a thread. */
class PostCommentUseCase(private val repository: CommentRepository) {

    suspend operator fun invoke(threadId: Long, content: String): CommentApiRepresentation =
        repository.postComment(threadId, content)
}
