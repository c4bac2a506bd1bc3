/*
 * Names the two pages of an exploration pager by their position.
 */
package com.pelnono.presentation.exploration

/** The pages of an exploration, in pager order: the deals, then the discussions. */
enum class ExplorationTab {
    TAB_DEALS,
    TAB_DISCUSSIONS
}
