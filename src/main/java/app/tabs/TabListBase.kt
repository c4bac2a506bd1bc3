/*
 * Holds the ordered tab items that subclasses fill in their init blocks.
 */
package app.tabs

import tabmodel.TabItem

abstract class TabListBase {
    val items = java.util.ArrayList<TabItem>()
}
