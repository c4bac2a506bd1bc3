/*
 * Loads every group from the REST API once per view and keeps those whose sections contain this
 * fragment's section. It sorts them by displayOrder and adds one TextView row per group to the
 * list layout. Each row's tap calls open, which picks the screen to start from the same section
 * value.
 */
package grouplist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.app.activity.GroupDealsActivity
import com.pelnono.apps.android.app.activity.GroupDiscussionsActivity
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * The groups that have the section "arg:section_value", in display order; tapping one opens its
 * deals or its discussions.
 */
class GroupListFragment : Fragment(R.layout.fragment_group_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.group_list)
        val section = requireArguments().getString("arg:section_value")
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The whole list is fetched here and filtered on the client; a group with null
                // sections never matches.
                val groups = apiCall { RestClient.api(requireContext()).groups() }.data
                    .filter { section in it.sections.orEmpty() }
                    .sortedBy { it.displayOrder }
                // An empty result still shows one row, the empty message, instead of a blank list.
                if (groups.isEmpty()) {
                    list.addView(TextView(view.context).apply { setText(R.string.group_list_empty) })
                }
                groups.forEach { group ->
                    list.addView(TextView(view.context).apply {
                        text = group.name
                        // setPadding takes pixels, so these rows are not scaled by screen density.
                        setPadding(32, 32, 32, 32)
                        setOnClickListener { open(group.id, section) }
                    })
                }
            } catch (e: Exception) {
                // Cancellation from leaving the view is rethrown, so only other failures add the
                // error row.
                if (e is CancellationException) throw e
                list.addView(TextView(view.context).apply { setText(R.string.group_list_error) })
            }
        }
    }

    /** Opens the group's deals, or its newest discussions (order 2) for the discussions section. */
    private fun open(groupId: Long, section: String?) {
        // Only the exact section "discussions" starts the discussions screen; a null or any other
        // section opens the deals.
        if (section == "discussions") {
            startActivity(Intent(requireContext(), GroupDiscussionsActivity::class.java)
                .putExtra("ru.pepper.extra:group_", groupId).putExtra("ru.pepper.extra:order_by", 2))
        } else {
            GroupDealsActivity.start(requireActivity(), groupId, false)
        }
    }
}
