/*
 * Loads a thread and its comments into a single ThreadDetailState LiveData. load records the
 * thread id and skips a repeat call for the same id, even when the sort differs. vote and save
 * pass their request to reload as the before step, so what is shown afterwards comes from the API.
 * Success replaces the whole state and clears the error.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.apirepresentation.ThreadFullApiRepresentation
import com.pelnono.network.repository.CommentRepository
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.comment.CommentSortBy
import kotlinx.coroutines.launch

/** What the thread detail shows: the thread, its top comments, or why it could not load. */
data class ThreadDetailState(
    val thread: ThreadFullApiRepresentation? = null,
    val comments: List<CommentApiRepresentation> = emptyList(),
    val error: Throwable? = null,
)

/** Loads one thread and its top comments from the API. */
class ThreadDetailViewModel(
    private val threadRepository: ThreadRepository,
    private val commentRepository: CommentRepository,
) : ViewModel() {

    private val mutableState = MutableLiveData<ThreadDetailState>()
    val state: LiveData<ThreadDetailState> = mutableState

    /**
     * The id stays -1 until load runs; vote, save and reload use whatever id it holds.
     */
    private var threadId = -1L

    /** Loads the thread once; a later call for the same thread keeps what is loaded. */
    fun load(threadId: Long, sortBy: CommentSortBy?) {
        if (this.threadId == threadId) return
        this.threadId = threadId
        reload(sortBy)
    }

    /** Votes on the thread (1 or -1), then shows it as the API has it. */
    fun vote(vote: Int, sortBy: CommentSortBy?) = reload(sortBy) { threadRepository.vote(threadId, vote) }

    /** Saves the thread, or unsaves a saved one, then shows it as the API has it. */
    fun save(saved: Boolean, sortBy: CommentSortBy?) = reload(sortBy) { threadRepository.save(threadId, saved) }

    /** Loads the thread of the last [load] again, once [before] has run. */
    fun reload(sortBy: CommentSortBy?, before: suspend () -> Unit = {}) {
        viewModelScope.launch {
            // The steps run in order: before, then the thread, then the comments. A failure in any
            // step, even in the comment fetch after the thread loaded, keeps the previous state
            // and adds the error.
            mutableState.value = try {
                before()
                val thread = threadRepository.thread(threadId)
                ThreadDetailState(thread, commentRepository.comments(threadId, sortBy = sortBy?.apiValue).comments)
            } catch (e: Exception) {
                // Cancellation is rethrown, so a cleared view model leaves the state untouched.
                if (e is kotlinx.coroutines.CancellationException) throw e
                // What is shown stays; a failed vote or save tells only its error.
                ThreadDetailState(mutableState.value?.thread, mutableState.value?.comments.orEmpty(), e)
            }
        }
    }

}
