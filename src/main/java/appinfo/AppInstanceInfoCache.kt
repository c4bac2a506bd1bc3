package appinfo

import androidx.lifecycle.MutableLiveData
import com.pelnono.presentation.thread.hottest.TimeFrame

/**
 * What the running app knows about itself, shared by its screens: the time frame the hottest
 * list shows, whether the debug crash handler is on, and the number of news items not read yet.
 */
class AppInstanceInfoCache {
    val hottestTimeFrame = MutableLiveData<TimeFrame>()
    val uncaughtExceptionHandlerEnabled = MutableLiveData(false)
    val newsCount = MutableLiveData(0)
    /** Whether the home tabs start with the "for you" list. */
    val forYouEnabled = MutableLiveData<Boolean>()
}
