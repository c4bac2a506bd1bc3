/*
 * Sets three dependencies on a main view pager fragment in one call, callable as a static method
 * from Java. The fragment argument must be a MainViewPagerFragment; the cast throws
 * ClassCastException on any other fragment.
 */
package injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import appinfo.AppInstanceInfoCache
import bridge.ActivityBridge
import com.pelnono.presentation.home.MainViewPagerFragment

/** Sets the injected fields that Kotlin keeps internal to the module, for AppComponent. */
object FragmentInjectors {

    @JvmStatic
    fun injectMainViewPager(
        fragment: Fragment,
        viewModelFactory: ViewModelProvider.Factory,
        appInstanceInfoCache: AppInstanceInfoCache,
        activityBridge: ActivityBridge,
    ) {
        with(fragment as MainViewPagerFragment) {
            this.viewModelFactory = viewModelFactory
            this.appInstanceInfoCache = appInstanceInfoCache
            this.activityBridge = activityBridge
        }
    }
}
