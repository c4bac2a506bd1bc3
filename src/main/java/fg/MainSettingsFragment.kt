package fg

import no.SettingsPreferenceFragment

/** The settings screen's first page. */
class MainSettingsFragment : SettingsPreferenceFragment()
