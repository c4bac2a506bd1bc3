/*
 * Tab list holding the discussions, activity and profile items, in that order.
 */
package app.tabs

import tabitems.ActivityTabItem
import tabitems.DiscussionsTabItem
import tabitems.ProfileTabItem

class TripleTabList : TabListBase() {
    init {
        items.add(DiscussionsTabItem())
        items.add(ActivityTabItem())
        items.add(ProfileTabItem())
    }
}
