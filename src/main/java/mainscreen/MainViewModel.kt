/*
 * Holds one piece of state that several tabs share: the latest visibility, kept for the life of
 * the view model. Tabs observe the read-only view, and changes go only through updateVisibility.
 */
package mainscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The main screen's state its tabs share: whether their part of the screen is shown. */
class MainViewModel : ViewModel() {
    private val visibilityData = MutableLiveData<VisibilityState>()
    val visibility: LiveData<VisibilityState> = visibilityData

    fun updateVisibility(state: VisibilityState) {
        // This is setValue, so it must be called on the main thread; observers then receive the
        // latest state.
        visibilityData.value = state
    }
}
