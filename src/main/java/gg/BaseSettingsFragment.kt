/*
 * Loads one subtree of the shared preferences XML as a page. On each resume it sets the host's
 * title to that page's title and reports the back stack depth to a host that listens for
 * navigation.
 */
package gg

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import og.NavigationListener
import ru.pepper.R

/**
 * One page of the settings: the subtree of the settings under the page's key ([keyRes]); the
 * host's title becomes the page's title. The host hears of each change of the pages' back stack.
 */
abstract class BaseSettingsFragment : PreferenceFragmentCompat() {

    protected abstract val keyRes: Int

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, getString(keyRes))
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = preferenceScreen.title
        val host = requireActivity()
        // Hosts that don't implement NavigationListener are skipped.
        if (host is NavigationListener) host.onNavigationChanged(parentFragmentManager.backStackEntryCount)
    }
}
