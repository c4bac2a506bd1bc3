/*
 * Shows search results for one keyword in two tabs, deals and discussions. The tabs live in a
 * ViewPager2 linked to a TabLayout, with a filter sheet opened from an image and a horizontal row
 * of groups. launch puts the keyword and starting tab into the intent. onCreate stores the keyword
 * in SearchViewModel before setupViews builds the pager. Each page change sets the view model's
 * search type, then in a posted task asks that page's fragment to load if needed.
 */
package com.galroro.app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.galroro.app.R
import com.galroro.app.common.activities.DDActivity
import app.databinding2.TabsBinding3 as ActivitySearchResultBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.search.ui.GroupsAdapter

/**
 * Basic scaffolding search result page
 */
class SearchResultActivity : DDActivity() {

    lateinit var binding: ActivitySearchResultBinding
    lateinit var adapter: SearchPagerAdapter2

    private val viewModel: SearchViewModel by viewModels()

    companion object {

        // position 0 opens deals and 1 opens discussions; any other index sets no search type. A
        // null keyword arrives as an empty string.
        fun launch(context: Context, keyword: String?, position: Int) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ddLayoutBinding.contentStub.binding as ActivitySearchResultBinding

        // Read before setToolbar, because the title embeds it; a keyword of "tv" gives the search
        // label followed by 'tv' in quotes.
        viewModel.keyword = intent.getStringExtra("keyword").orEmpty()

        setToolbar(
            binding.toolbarBinding.toolbar,
            getString(R.string.search) + " '${viewModel.keyword}'",
            true
        )
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)

        // hide search & chat menu for search results page
        mSearchMenuItem.isVisible = false
        mChatMenuItem.isVisible = false
        itemSubmit.isVisible = false

        mDealMenuItem.isVisible = false
        mDiscussionMenuItem.isVisible = false
        mCouponMenuItem.isVisible = false
        mFeedbackMenuItem.isVisible = false

        // Returning true lets the menu be shown with the listed items hidden.
        return true
    }

    fun showFilterSheet() {
        val filterBottomSheet = SearchFilterBottomSheetDialog()
        filterBottomSheet.show(supportFragmentManager, "FilterBottomSheet")
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> viewModel.setSearchType("deals")
                    1 -> viewModel.setSearchType("discussions")
                }

                // Posting defers the fragment lookup until after this callback returns and the
                // page change is handled.
                this@SearchResultActivity.binding.viewPager.post {
                    val adapter =
                        this@SearchResultActivity.binding.viewPager.adapter as? SearchPagerAdapter2

                    // load the selected tab's fragment if needed
                    adapter?.getFragment(position)?.loadIfNeeded()
                }
            }
        }

    override fun onDestroy() {
        // Removed before super.onDestroy so the callback does not keep firing into this activity.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    fun setupViews() {
        // Defaults to the deals tab when launch was not used.
        val initTabPosition = intent.getIntExtra("position", 0)

        val tabTitles = listOf(
            getString(R.string.text_deals),
            getString(R.string.text_discussions)
        )
        adapter = SearchPagerAdapter2(this)
        binding.viewPager.adapter = adapter

        // change position observer
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        val filterImage = binding.imageView
        filterImage.setOnClickListener {
            showFilterSheet()
        }

        // Sets the search type for the starting tab here too, with the same 0 and 1 mapping the
        // callback uses.
        when (initTabPosition) {
            0 -> viewModel.setSearchType("deals")
            1 -> viewModel.setSearchType("discussions")
        }

        binding.viewPager.setCurrentItem(initTabPosition, true)
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // Tied to this activity's lifecycle. Each non-empty list gets a new layout manager and
        // GroupsAdapter, and an empty one hides the row.
        viewModel.groups.observe(this) { list ->
            if (list.isNotEmpty()) {
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = GroupsAdapter(this, list)
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }
}
