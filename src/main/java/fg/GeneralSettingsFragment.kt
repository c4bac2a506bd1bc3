/*
 * Shows the settings subtree under the application key as its own page.
 */
package fg

import gg.BaseSettingsFragment
import ru.pepper.R

/** The application settings (the tab the app starts on). */
class GeneralSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_application_key
}
