/*
 * Supplies tab labels to TabLayoutMediator from a fixed array of titles.
 */
package tablayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab after the title at its position. */
class TabTitlesStrategy(private val titles: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the end of the array throws, so titles must cover every page.
        tab.text = titles[position]
    }
}
