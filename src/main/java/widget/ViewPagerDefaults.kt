package widget

import androidx.viewpager2.widget.ViewPager2
import viewpager.ViewPagerUtils

/** The app's pagers take a swipe only once it goes twice as far, so their lists keep scrolling. */
fun ViewPager2.applyPagerDefaults() = ViewPagerUtils.reduceDragSensitivity(this)
