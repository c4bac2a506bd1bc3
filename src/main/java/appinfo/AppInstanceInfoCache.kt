/*
 * Holds app-wide state as LiveData that screens observe. The account value starts from the stored
 * account and is read again whenever the account preferences change.
 */
package appinfo

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.presentation.thread.hottest.TimeFrame
import user.AppInstanceInfo

/**
 * What the running app knows about itself, shared by its screens: the time frame the hottest
 * list shows, whether the debug crash handler is on, and the number of news items not read yet.
 */
class AppInstanceInfoCache(private val context: Context) {
    /**
     * Starts with no value, so observers get no time frame until one is set.
     */
    val hottestTimeFrame = MutableLiveData<TimeFrame>()
    val uncaughtExceptionHandlerEnabled = MutableLiveData(false)
    val newsCount = MutableLiveData(0)
    /** Who uses the app; screens showing a user's own content follow it. */
    val appInstanceInfo = MutableLiveData(readAccount())
    /** Whether the home tabs start with the "for you" list. */
    val forYouEnabled = MutableLiveData<Boolean>()

    // Logging in and out rewrite the account preferences; the preferences hold this listener
    // weakly, hence the field. It is called on the main thread.
    private val accountListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        readAccount().let { if (it != appInstanceInfo.value) appInstanceInfo.value = it }
    }

    /**
     * Placed after accountListener because Kotlin runs initializers in declaration order, so the
     * listener exists when it is registered. Any key change calls it, and comparing with the
     * current value keeps observers from being notified by unrelated writes.
     */
    init {
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(accountListener)
    }

    /** The account that the account preferences keep, anonymous without a token or a user id. */
    private fun readAccount(): AppInstanceInfo = AccountUtils.getUserIdOrDefault(context)
        .let { if (it == -1L) AppInstanceInfo.Anonymous else AppInstanceInfo.Authenticated(it) }
}
