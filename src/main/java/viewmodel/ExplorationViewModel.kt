/*
 * Shares a map from thread id to collapsed flag across the pages of one exploration.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the pages of one exploration share: which threads are shown collapsed, by id. */
class ExplorationViewModel : ViewModel() {

    private val collapsed = MutableLiveData<Map<Long, Boolean>>(emptyMap())
    val threadStates: LiveData<Map<Long, Boolean>> = collapsed

    fun setThreadState(threadId: Long, isCollapsed: Boolean) {
        // Each call publishes a new map, and a repeated id replaces its entry: {1=true} followed
        // by (1, false) gives {1=false}.
        collapsed.value = collapsed.value.orEmpty() + (threadId to isCollapsed)
    }
}
