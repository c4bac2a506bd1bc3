package fg

import androidx.core.app.NotificationManagerCompat
import androidx.preference.Preference
import com.pelnono.apps.android.preference.NotificationSettingsPreference
import gg.BaseSettingsFragment
import ru.pepper.R

/**
 * The notifications this device shows, kept on the device. While the system has the app's
 * notifications off, a card on top of the page says so and leads to the system's settings.
 */
class PushNotificationsSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_android_notifications_key

    override fun onResume() {
        super.onResume()
        val warning = findPreference<Preference>(getString(R.string.preferences_android_notifications_warning))
        val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (!enabled && warning == null) {
            preferenceScreen.addPreference(NotificationSettingsPreference(preferenceManager.context).apply { order = -1 })
        } else if (enabled && warning != null) {
            preferenceScreen.removePreference(warning)
        }
    }
}
