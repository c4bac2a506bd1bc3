/*
 * Counts the notification store's entries on an IO thread and exposes the count as read-only
 * LiveData.
 */
package bottombar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.NotificationStore

/** The state of the bottom bar: how many of the app's notifications are on screen. */
class BottomBarViewModel(private val notificationStore: NotificationStore) : ViewModel() {
    private val notificationCountData = MutableLiveData<Int>()
    val notificationCount: LiveData<Int> = notificationCountData

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; the count updates only when
            // load is called again.
            notificationCountData.postValue(notificationStore.all.size)
        }
    }
}
