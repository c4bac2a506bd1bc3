/*
 * Sets up the cache page of the settings. Its clear-cache row, when tapped, deletes everything
 * under the app's cache directory and confirms with a short toast.
 */
package fg

import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import gg.BaseSettingsFragment
import ru.pepper.R

/** The data the app keeps on the device: clearing its cache. */
class ApplicationDataSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_cache_key

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        findPreference<Preference>(getString(R.string.preferences_clear_cache_key))?.setOnPreferenceClickListener {
            val context = requireContext()
            // listFiles() is null when the directory can't be listed, and then nothing is deleted.
            // Each entry goes recursively, but the cache directory itself stays.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            Toast.makeText(context, R.string.preferences_clear_cache_done, Toast.LENGTH_SHORT).show()
            true
        }
    }
}
