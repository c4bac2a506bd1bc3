package fg

import gg.BaseSettingsFragment
import ru.pepper.R

/** The notifications this device shows, kept on the device. */
class PushNotificationsSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_android_notifications_key
}
