/*
 * Shows bookmarks in a pager with a titled toolbar. An intent extra bookmark_type of
 * "bookmark_post" opens the second page; any other value, or none, leaves the default page.
 */
package com.galroro.app.profile.fragments

import android.os.Bundle
import com.galroro.app.R
import com.galroro.app.common.activities.BasePagerActivity
import pager.BookmarkPagerAdapter

class BookmarkListActivity : BasePagerActivity<BookmarkPagerAdapter>() {
    private lateinit var pagerAdapter: BookmarkPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithoutLogo(
            toolbar,
            getString(R.string.text_bookmark),
            true
        )

        val type = intent.getStringExtra("bookmark_type")
        if (type == "bookmark_post") {
            viewPager.currentItem = 1
        }
    }

    /**
     * Keeps the adapter in pagerAdapter as well as returning it to the base class.
     */
    override fun createPagerAdapter(): BookmarkPagerAdapter {
        pagerAdapter = BookmarkPagerAdapter(this)
        return pagerAdapter
    }
}
