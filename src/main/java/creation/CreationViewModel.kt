/*
 * A tap publishes a Show event with a new dialog to the read-only events, which the screen
 * observes.
 */
package creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The create-thread button of the home tabs: a tap asks for the kind of thread to post. */
class CreationViewModel : ViewModel() {

    private val eventData = MutableLiveData<CreationEvent>()
    val events: LiveData<CreationEvent> = eventData

    fun newThreadClicked() {
        // Setting value must happen on the main thread.
        eventData.value = CreationEvent.Show(ThreadCreationDialog())
    }
}
