/*
 * Loads one comment and its replies from the comment repository into LiveData, and lets the user
 * like the comment. loadPage stores the thread and comment ids that reload and like use, so it
 * must run first. Every action goes through the private launch helper, which runs it in the view
 * model scope. The helper sets error to the failure, or back to null on success.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.repository.CommentRepository
import com.pelnono.presentation.thread.ThreadType
import kotlinx.coroutines.launch

/** One comment of a thread with its replies, as the comment screen shows them. */
class CommentViewModel(private val repository: CommentRepository) : ViewModel() {

    private val mutableComment = MutableLiveData<CommentApiRepresentation>()
    val comment: LiveData<CommentApiRepresentation> = mutableComment

    private val mutableReplies = MutableLiveData<List<CommentApiRepresentation>>()
    val replies: LiveData<List<CommentApiRepresentation>> = mutableReplies

    /** Set when the comment or its replies could not be loaded or liked. */
    val error = MutableLiveData<Throwable?>()

    /**
     * Both ids stay -1 until loadPage sets them.
     */
    private var threadId = -1L
    private var commentId = -1L

    /** Loads comment [commentId] of thread [threadId] and its replies. */
    fun loadPage(
        threadId: Long, threadType: ThreadType, commentId: Long, commentReplyId: Long?,
        canReply: Boolean, threadUtm: String?, showThreadReply: Boolean,
    ) {
        this.threadId = threadId
        this.commentId = commentId
        reload()
    }

    /** Loads the comment of the last [loadPage] and its replies again. */
    fun reload() = launch {
        // The comment is found by id among the thread's comments. If it is missing, the exception
        // lands in error, and comment and replies keep their old values.
        val found = repository.comments(threadId).comments.firstOrNull { it.id == commentId }
            ?: throw NoSuchElementException("No comment $commentId in thread $threadId")
        mutableComment.value = found
        // Replies are fetched only after the comment is found, with that comment as parent.
        mutableReplies.value = repository.comments(threadId, parentId = commentId).comments
    }

    /** Likes the comment for the user. */
    fun like() = launch { mutableComment.value = repository.like(commentId) }

    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
                error.value = null
            } catch (e: Exception) {
                // Cancellation is rethrown, so a cleared view model never reports it as an error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                error.value = e
            }
        }
    }
}
