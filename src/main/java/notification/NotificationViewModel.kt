/*
 * Keeps promptNeeded as LiveData: load computes it, and decline stores the refusal and clears it.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the main screen asks the user to turn the app's notifications back on: only while they
 * are off and the user has not declined the question.
 */
class NotificationViewModel(private val context: Context) : ViewModel() {
    private val preferences = context.getSharedPreferences("notification_prompt", Context.MODE_PRIVATE)
    private val promptNeededData = MutableLiveData<Boolean>()
    val promptNeeded: LiveData<Boolean> = promptNeededData

    fun load() {
        // For example, notifications off and never declined gives true, while notifications on, or
        // a stored refusal, gives false. Until load runs, promptNeeded holds no value.
        promptNeededData.value = !NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            !preferences.getBoolean(KEY_DECLINED, false)
    }

    /** The user does not want to be asked again. */
    fun decline() {
        // Stored in the "notification_prompt" preferences, so the refusal lasts across restarts;
        // apply writes it in the background.
        preferences.edit().putBoolean(KEY_DECLINED, true).apply()
        // Setting value must happen on the main thread, so load and decline must be called from
        // it.
        promptNeededData.value = false
    }

    private companion object {
        const val KEY_DECLINED = "declined"
    }
}
