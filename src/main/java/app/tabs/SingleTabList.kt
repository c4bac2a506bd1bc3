/*
 * Tab list holding only the discussions tab item.
 */
package app.tabs

import tabitems.DiscussionsTabItem

class SingleTabList : TabListBase() {
    init {
        items.add(DiscussionsTabItem())
    }
}
