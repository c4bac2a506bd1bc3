/*
 * Inflates the settings tree from R.xml.preferences: a null rootKey shows the root screen, and any
 * other key shows the nested screen with that key.
 */
package no

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import ru.pepper.R

/** The root page of the settings: the list of the settings' pages, each opened by its key. */
open class SettingsPreferenceFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the title is applied again each time this page
        // returns to the front.
        requireActivity().setTitle(R.string.activity_title_settings)
    }
}
