package usecase

import com.pelnono.network.repository.CommentRepository

/**
 * Edits a posted comment. The comment screen hands it to its post loader; no action of the
 * screens in the build edits a comment yet, so it has no call of its own.
 */
class EditCommentUseCase(private val repository: CommentRepository)
