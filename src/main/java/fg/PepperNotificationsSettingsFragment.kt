/*
 * Builds one switch per "email_" setting that the API returns for the account, and sends each
 * toggle straight back. The settings are fetched on the IO dispatcher once the view exists, so the
 * switches appear in the emails category only after the request answers. A failed fetch leaves the
 * category empty and shows a toast. Each switch change goes through post, which sends only that
 * setting and flips the switch back if the request fails.
 */
package fg

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceCategory
import com.pelnono.apps.android.api.exception.SyncableException
import com.pelnono.apps.android.widget.FixedSwitchPreferenceCompat
import gg.BaseSettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import params.ParameterMap
import ru.pepper.R
import session.ApiSession

/**
 * The emails the account gets (its "email_" settings at the API), one switch each; a switch
 * posts its setting at once and goes back if the API refuses it.
 */
class PepperNotificationsSettingsFragment : BaseSettingsFragment() {
    override val keyRes = R.string.preferences_pepper_notifications_key

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the emails category on this page there is nowhere to add switches, so nothing is
        // fetched.
        val category = findPreference<PreferenceCategory>(getString(R.string.preferences_pepper_notifications_emails_key)) ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val settings = try {
                withContext(Dispatchers.IO) {
                    JSONObject(ApiSession.getInstance(context).request("GET", "settings", null, true)).getJSONObject("data")
                }
            } catch (exception: SyncableException) {
                Toast.makeText(context, R.string.empty_view_settings_error, Toast.LENGTH_LONG).show()
                return@launch
            }
            settings.keys().asSequence().filter { it.startsWith("email_") }.forEach { name ->
                category.addPreference(FixedSwitchPreferenceCompat(category.context).apply {
                    key = name
                    title = name
                    // Not persistent: the switch's state lives at the API, not in the shared
                    // preferences.
                    isPersistent = false
                    // The switch is on only when the value, read as a string, is exactly "true";
                    // any other value leaves it off.
                    isChecked = settings.getString(name) == "true"
                    // Returning true lets the switch move at once, before the API answers; post
                    // undoes the move if the request fails.
                    setOnPreferenceChangeListener { preference, checked -> post(preference as FixedSwitchPreferenceCompat, checked as Boolean); true }
                })
            }
        }
    }

    private fun post(preference: FixedSwitchPreferenceCompat, checked: Boolean) {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    ApiSession.getInstance(context).request("POST", "settings", ParameterMap().add(preference.key, checked.toString()), true)
                }
            } catch (exception: SyncableException) {
                // The switch already moved when the change was accepted, so the opposite of the
                // requested state is put back.
                preference.isChecked = !checked
                Toast.makeText(context, R.string.generic_networking_error, Toast.LENGTH_LONG).show()
            }
        }
    }
}
