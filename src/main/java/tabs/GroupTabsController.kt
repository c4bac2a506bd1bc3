/*
 * Builds the group sort tabs from a string array and a fixed list of types, and forwards tab
 * changes to the listener.
 */
package tabs

import android.app.Activity
import android.view.View
import com.galroro.app.R
import com.google.android.material.tabs.TabLayout

/**
 * The sort tabs above the list of all groups (hottest, most members, most deals). The tab of the
 * list's current type is selected first; choosing another tab hands its type to the listener,
 * which reloads the list.
 */
class GroupTabsController(
    activity: Activity?,
    rootView: View,
    groupType: String?,
    private val listener: OnTabSelectedListener,
) : TabLayout.OnTabSelectedListener {

    private val tabs: TabLayout = rootView.findViewById(R.id.group_tabs)

    init {
        val titles = rootView.resources.getStringArray(R.array.group_tab_titles)
        // Titles and TYPES are matched by index, so the array needs at least three entries; only a
        // tab whose type equals groupType is added selected.
        TYPES.forEachIndexed { index, type ->
            tabs.addTab(tabs.newTab().setText(titles[index]).setTag(type), type == groupType)
        }
        // Registered after the tabs are added, so the initial selection does not call the
        // listener.
        tabs.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Every tag is a String from TYPES, so the cast holds.
        listener.setGroupType(tab.position, tab.tag as String)
    }

    /**
     * Unselecting or reselecting a tab does nothing, so the list is not reloaded.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /** The list that shows the groups of the chosen tab. */
    interface OnTabSelectedListener {
        fun setGroupType(position: Int, tabType: String)
    }

    private companion object {
        /** The list types of the tabs, in tab order (see GroupManager.fetchGroupsByType). */
        val TYPES = listOf("groupHotness", "groupSubscribers", "totalDeals")
    }
}
