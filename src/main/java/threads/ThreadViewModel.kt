/*
 * Holds two independent pieces of state. A LiveData carries the selected thread type tab with a
 * scroll-to-top flag. StateFlows cover loading the groups that a thread type can be posted in.
 * loadThread fetches all groups from the API and keeps those whose submittable types include the
 * id, tracking progress in loading and the last failure message in error.
 */
package threads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnono.network.apirepresentation.GroupApiRepresentation
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The thread type whose tab the main screen should show, and whether its list goes back to the top;
 * for a thread form, the groups that take its thread type.
 */
class ThreadViewModel(application: Application) : AndroidViewModel(application) {

    data class Selection(val typeId: Long, val scrollToTop: Boolean)

    private val selectionData = MutableLiveData<Selection>()
    val selection: LiveData<Selection> = selectionData

    private val loadingData = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingData

    private val groupsData = MutableStateFlow<List<GroupApiRepresentation>>(emptyList())
    val groups: StateFlow<List<GroupApiRepresentation>> = groupsData

    private val errorData = MutableStateFlow<String?>(null)
    /** Why the groups could not be loaded, or null. */
    val error: StateFlow<String?> = errorData

    fun select(typeId: Long, scrollToTop: Boolean) {
        selectionData.value = Selection(typeId, scrollToTop)
    }

    /** Loads the groups a thread of [typeId] can be posted in. */
    fun loadThread(typeId: Long) {
        // Set before the launch; the finally resets it after success, failure and cancellation
        // alike.
        loadingData.value = true
        // Calls are not serialized: each launch writes groups and error when it finishes.
        viewModelScope.launch {
            try {
                groupsData.value = apiCall { RestClient.api(getApplication<Application>()).groups() }.data
                    .filter { typeId in it.submittableThreadTypes }
                // A success clears any earlier error.
                errorData.value = null
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // On failure the previous groups stay, and error gets the exception message, which
                // can be null.
                errorData.value = e.message
            } finally {
                loadingData.value = false
            }
        }
    }
}
