/*
 * Subclasses fix the thread type id and the screen name. onCreate turns the fragment's arguments
 * into ThreadListFragment's criteria, and onViewCreated separately fetches all groups to set the
 * activity title.
 */
package groups

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelnono.presentation.model.Criteria
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import com.pelnono.presentation.thread.ThreadListFragment
import kotlinx.coroutines.launch

/**
 * The threads of one group ("arg:group_id") of one type: the hottest first, or the newest when
 * "arg:selected_tab" is 1. The screen is titled with the group's name.
 */
abstract class GroupThreadsFragment(private val typeId: Long, private val screenName: String) : ThreadListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // Any other value gives "hot", including a missing tab, which getInt reads as 0.
        val order = if (arguments.getInt("arg:selected_tab") == 1) "new" else "hot"
        // Written into this fragment's own arguments before super.onCreate, which is where
        // ThreadListFragment reads its criteria.
        arguments.putAll(ThreadListFragment.arguments(
            Criteria(order = order, typeId = typeId, groupId = arguments.getLong("arg:group_id")),
            screenName, arguments.getBoolean("arg:history_item_needed")))
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val groupId = requireArguments().getLong("arg:group_id")
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed call, or a group id not in the list, leaves the title as it was.
            runCatching { apiCall { RestClient.api(requireContext()).groups() }.data }.getOrNull()
                ?.firstOrNull { it.id == groupId }?.let { requireActivity().title = it.name }
        }
    }
}

/** The deals of a group. */
class GroupDealsFragment : GroupThreadsFragment(1L, "group")

/** The discussions of a group. */
class GroupDiscussionsFragment : GroupThreadsFragment(3L, "group_discussions")
