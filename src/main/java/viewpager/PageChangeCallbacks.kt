/*
 * Ties a ViewPager2 page callback to a fragment's lifecycle: the callback is registered on every
 * start and removed on every stop.
 */
package viewpager

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import tabs.ViewPagerProvider

/**
 * Tells [callback] of the pages selected while the fragment is started; pages shown while it is
 * stopped pass unseen.
 */
fun <T> T.registerViewPager2OnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)
        where T : Fragment, T : ViewPagerProvider {
    // Adding the observer to an already started fragment still delivers onStart, so the callback
    // is registered at once. viewPager() is called afresh on each start and stop.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = viewPager().registerOnPageChangeCallback(callback)
        override fun onStop(owner: LifecycleOwner) = viewPager().unregisterOnPageChangeCallback(callback)
    })
}
