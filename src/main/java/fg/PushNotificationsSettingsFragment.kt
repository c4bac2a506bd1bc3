/*
 * Runs the device's push-notification page. Toggling the push-enabled row queues a worker that
 * posts the device and its preferences. Each resume checks whether the system still lets the app
 * notify. A warning card is added at the top while notifications are off and none is found under
 * the warning key, and it is removed once they are on again.
 */
package fg

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.preference.Preference
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelnono.apps.android.backgroundjob.worker.PostDeviceAndPreferencesWorker
import com.pelnono.apps.android.preference.NotificationSettingsPreference
import f7.WorkRequestHelper
import gg.BaseSettingsFragment
import ru.pepper.R

/**
 * The notifications this device shows, kept on the device and posted with the device as its
 * preferences when changed. While the system has the app's notifications off, a card on top of
 * the page says so and leads to the system's settings.
 */
class PushNotificationsSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_android_notifications_key

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        findPreference<Preference>(getString(R.string.preferences_push_enabled_key))?.setOnPreferenceChangeListener { preference, value ->
            val input = workDataOf("ru.pepper.extra:query_parameters" to "${preference.key}=$value",
                "ru.pepper.extra:ocular_context_screen_name" to "settings_notif_app")
            // One unique work name with REPLACE means quick toggles replace a queued post, so only
            // the latest value is sent.
            WorkManager.getInstance(requireContext()).enqueueUniqueWork("Post device and preferences",
                ExistingWorkPolicy.REPLACE, WorkRequestHelper.oneTime(PostDeviceAndPreferencesWorker::class.java, input))
            true
        }
    }

    override fun onResume() {
        super.onResume()
        val warning = findPreference<Preference>(getString(R.string.preferences_android_notifications_warning))
        val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (!enabled && warning == null) {
            // Order -1 sorts the card ahead of the page's other rows.
            preferenceScreen.addPreference(NotificationSettingsPreference(preferenceManager.context).apply { order = -1 })
        } else if (enabled && warning != null) {
            preferenceScreen.removePreference(warning)
        }
    }
}
