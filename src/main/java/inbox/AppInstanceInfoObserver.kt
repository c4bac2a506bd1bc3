/*
 * Refreshes every child page from firstPage on when a new value carries a different user id than
 * the one before; pages that are not Refreshable are skipped.
 */
package inbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import contract.Refreshable
import user.AppInstanceInfo

/**
 * Loads the pages of [fragment]'s pager (tagged "f" + position) again when the user changes, so
 * they show the new user's content; [firstPage] is the first page position to reload.
 */
class AppInstanceInfoObserver(private val fragment: Fragment, private val firstPage: Int) : Observer<AppInstanceInfo> {

    private var userId: Long? = null
    private var seen = false

    override fun onChanged(value: AppInstanceInfo) {
        // The first value is the user the pages were loaded for.
        if (seen && value.userId != userId) {
            // Tags that are null or not numeric after the "f" become -1, so they are left alone
            // for any firstPage of 0 or more.
            fragment.childFragmentManager.fragments
                .filter { (it.tag?.removePrefix("f")?.toIntOrNull() ?: -1) >= firstPage }
                .forEach { (it as? Refreshable)?.refresh() }
        }
        seen = true
        userId = value.userId
    }
}
