/*
 * GETs the "settings" endpoint and turns every key of its "data" object into a Setting with its
 * value as a string, all in one SettingGroup. One switch per setting is added to the list.
 * Toggling a switch writes "true" or "false" back into that same Setting object, so settingGroups
 * holds the current choices.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.content.Setting
import com.pelnono.apps.android.api.content.SettingGroup
import com.pelnono.apps.android.api.content.SettingGroupArray
import com.pelnono.apps.android.api.exception.SyncableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.pepper.R
import session.ApiSession

/**
 * Shows the user's account settings, one switch each, as loaded from the API. A switch changes
 * its setting in [settingGroups]; the activity posts them when the user leaves.
 */
class EditAccountPrivacyFragment : Fragment(R.layout.fragment_edit_account_privacy) {

    /** The settings as edited; null until they are loaded. */
    @JvmField
    var settingGroups: SettingGroupArray? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val settings = try {
                withContext(Dispatchers.IO) {
                    val body = ApiSession.getInstance(requireContext()).request("GET", "settings", null, true)
                    // Example: data {"show_nsfw": "true"} gives a Setting with key show_nsfw and
                    // value "true", which shows checked.
                    val data = JSONObject(body).getJSONObject("data")
                    data.keys().asSequence().map { name -> Setting().apply { key = name; value = data.getString(name) } }.toList()
                }
            } catch (exception: SyncableException) {
                // On an API or network failure nothing is shown and settingGroups stays null.
                return@launch
            }
            // Set before the switches exist, so the groups share the very Setting objects that the
            // switches edit.
            settingGroups = SettingGroupArray(listOf(SettingGroup(settings)))
            val list = view.findViewById<LinearLayout>(R.id.edit_account_privacy_settings)
            for (setting in settings) {
                list.addView(SwitchCompat(view.context).apply {
                    // A key without a label string shows as the raw key.
                    text = when (setting.key) {
                        "email_newsletter" -> getString(R.string.account_setting_email_newsletter)
                        "show_nsfw" -> getString(R.string.account_setting_show_nsfw)
                        "profile_public" -> getString(R.string.account_setting_profile_public)
                        else -> setting.key
                    }
                    // Any value other than the exact string "true" shows unchecked.
                    isChecked = setting.value == "true"
                    setOnCheckedChangeListener { _, checked -> setting.value = checked.toString() }
                })
            }
        }
    }
}
