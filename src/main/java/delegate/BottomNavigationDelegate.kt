/*
 * Observes the view model's notification count for the owner's lifecycle and mirrors it on the
 * Notifications tab's badge, then asks the view model to load.
 */
package delegate

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner
import bottombar.BottomBarViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.pepper.R

/**
 * Shows the bottom bar's state on it: the number of the app's notifications on screen as a badge
 * of the Notifications tab.
 */
class BottomNavigationDelegate(
    owner: LifecycleOwner,
    bottomBarViewModel: BottomBarViewModel,
    @Suppress("UNUSED_PARAMETER") floatingActionButton: View,
    bottomNavigationView: BottomNavigationView,
    @Suppress("UNUSED_PARAMETER") motionLayout: MotionLayout
) {
    init {
        bottomBarViewModel.notificationCount.observe(owner) { count ->
            if (count > 0) {
                bottomNavigationView.getOrCreateBadge(R.id.bottom_item_notifications).number = count
            } else {
                bottomNavigationView.removeBadge(R.id.bottom_item_notifications)
            }
        }
        bottomBarViewModel.load()
    }
}
