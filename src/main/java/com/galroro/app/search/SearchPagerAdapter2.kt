package com.galroro.app.search

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

 /**
  * Two-tab pager; both tabs are plain SearchResultsFragment instances, which getFragment finds by
  * the tag the pager adds each of them under.
  */
 class SearchPagerAdapter2(context: AppCompatActivity) :
    FragmentStateAdapter(context) {

    private val activity = context

    override fun createFragment(position: Int): Fragment {
        val fragment:SearchResultsFragment
        when (position) {
            0 -> {
                fragment = SearchResultsFragment.newInstance()
            }
            1 -> {
                fragment = SearchResultsFragment.newInstance()
            }
            else -> {
                throw IllegalStateException("position $position is invalid for this viewpager")
            }
        }

        return fragment
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun getFragment(position: Int): SearchResultsFragment? {
        // The pager adds each tab's fragment under "f" + its item id, the position, and restores
        // it under the same tag after recreation. Returns null until that fragment has been added.
        return activity.supportFragmentManager.findFragmentByTag("f$position") as? SearchResultsFragment
    }

}
