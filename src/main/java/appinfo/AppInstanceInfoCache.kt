package appinfo

import androidx.lifecycle.MutableLiveData
import com.pelnono.presentation.thread.hottest.TimeFrame
import user.AppInstanceInfo

/**
 * What the running app knows about itself, shared by its screens: the time frame the hottest
 * list shows, whether the debug crash handler is on, and the number of news items not read yet.
 */
class AppInstanceInfoCache {
    val hottestTimeFrame = MutableLiveData<TimeFrame>()
    val uncaughtExceptionHandlerEnabled = MutableLiveData(false)
    val newsCount = MutableLiveData(0)
    /** Who uses the app; screens showing a user's own content follow it. */
    val appInstanceInfo = MutableLiveData<AppInstanceInfo>()
    /** Whether the home tabs start with the "for you" list. */
    val forYouEnabled = MutableLiveData<Boolean>()
}
