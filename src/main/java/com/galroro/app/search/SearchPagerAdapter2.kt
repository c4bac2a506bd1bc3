package com.galroro.app.search

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

 /**
  * Two-tab pager; both tabs are plain SearchResultsFragment instances and are kept in creation
  * order for getFragment.
  */
 class SearchPagerAdapter2(context: AppCompatActivity) :
    FragmentStateAdapter(context) {

    private val fragments = ArrayList<SearchResultsFragment>(2)
    private val activity = context

    override fun createFragment(position: Int): Fragment {
        val fragment:SearchResultsFragment
        when (position) {
            0 -> {
                fragment = SearchResultsFragment.newInstance()
                // Fragments are appended each time they are created, so a recreated tab adds
                // another entry and indexes can stop matching positions.
                fragments.add(fragment)
            }
            1 -> {
                fragment = SearchResultsFragment.newInstance()
                fragments.add(fragment)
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
        // Returns null until the fragment for that position has been created.
        return if (position < fragments.size) fragments[position] else null
    }

}
