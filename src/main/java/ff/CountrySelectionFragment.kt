/*
 * Reads the country list from the configuration cache on the IO dispatcher, syncing the
 * configuration once when the entry is absent, and shows the names as a single-choice list. Codes
 * and names are two lists built by the same index, so a tapped position maps back to its ISO code.
 */
package ff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cache.ConfigurationCache
import configuration.ConfigurationSyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import ru.pepper.R

/**
 * Lists the countries of the app's configuration with the one of "arg:iso" checked; picking one
 * ends the screen with RESULT_OK and its ISO code under "ru.pepper.extra:selected_country_iso".
 * The configuration is fetched first when it holds no countries yet.
 */
class CountrySelectionFragment : Fragment(R.layout.fragment_country_selection) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<ListView>(R.id.country_selection_list)
        // The application context outlives this view, so the background work and the adapter hold
        // no reference to the activity.
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val countries = withContext(Dispatchers.IO) {
                val cache = ConfigurationCache(context)
                if (cache.get("countries") == null) {
                    ConfigurationSyncTask(context, cache, null, null, null, null, null, null).sync()
                }
                // If the entry is still absent after the sync, the list is empty.
                JSONArray(cache.get("countries") ?: "[]")
            }
            // Every entry needs "code" and "name"; an entry without one makes getString throw a
            // JSONException.
            val codes = List(countries.length()) { countries.getJSONObject(it).getString("code") }
            val names = List(countries.length()) { countries.getJSONObject(it).getString("name") }
            list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, names)
            list.choiceMode = ListView.CHOICE_MODE_SINGLE
            // When "arg:iso" is absent or not in the list, indexOf gives -1, which is filtered out
            // and checks nothing. For example, iso "FR" at index 2 checks the third row.
            codes.indexOf(arguments?.getString("arg:iso")).takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
            list.setOnItemClickListener { _, _, position, _ ->
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, Intent().putExtra("ru.pepper.extra:selected_country_iso", codes[position]))
                    finish()
                }
            }
        }
    }
}
