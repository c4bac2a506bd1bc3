package groups

import android.os.Bundle
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment

/**
 * The threads of one group ("arg:group_id") of one type: the hottest first, or the newest when
 * "arg:selected_tab" is 1.
 */
abstract class GroupThreadsFragment(private val typeId: Long, private val screenName: String) : ThreadListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        val order = if (arguments.getInt("arg:selected_tab") == 1) "new" else "hot"
        arguments.putAll(ThreadListFragment.arguments(
            Criteria(order = order, typeId = typeId, groupId = arguments.getLong("arg:group_id")),
            screenName, arguments.getBoolean("arg:history_item_needed")))
        super.onCreate(savedInstanceState)
    }
}

/** The deals of a group. */
class GroupDealsFragment : GroupThreadsFragment(1L, "group")

/** The discussions of a group. */
class GroupDiscussionsFragment : GroupThreadsFragment(3L, "group_discussions")
