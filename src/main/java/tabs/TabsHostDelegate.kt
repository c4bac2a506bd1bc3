package tabs

import androidx.fragment.app.FragmentManager
import contract.Refreshable

/** What tab hosts share. */
object TabsHostDelegate {

    /**
     * Attaching the host's tabs to [manager] loads the page shown again (ViewPager2's adapter tags
     * each page "f" + its position).
     */
    fun attach(host: ViewPagerProvider, manager: FragmentManager) {
        (manager.findFragmentByTag("f" + host.viewPager().currentItem) as? Refreshable)?.refresh()
    }
}
