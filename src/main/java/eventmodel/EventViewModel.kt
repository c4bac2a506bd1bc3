/*
 * A single MutableLiveData that the event screen and EventViewPagerFragment reach through the
 * activity-scoped view model.
 */
package eventmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eventstate.EventUpdate

/** The state the event screen shares with its pager: the updates of the event shown. */
class EventViewModel : ViewModel() {

    @JvmField
    val updates = MutableLiveData<EventUpdate>()
}
