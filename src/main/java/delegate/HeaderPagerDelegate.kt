/*
 * Swaps the content of the header container each time a tab is shown. Only the Profile tab
 * inflates a header, and the container is hidden whenever it stays empty. The name shown comes
 * from ProfileViewModel.userName, which is observed for the activity's lifetime. Any change that
 * AppInstanceInfoCache reports makes the view model load again.
 */
package delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import appinfo.AppInstanceInfoCache
import com.pelnono.apps.android.presentation.BottomItem
import profile.ProfileViewModel
import ru.pepper.R

/**
 * Fills the header above the main screen's content for the tab shown: the Profile tab shows who
 * is logged in; the other tabs have no header.
 */
class HeaderPagerDelegate(
    @IdRes private val containerId: Int,
    @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager,
    private val activity: AppCompatActivity,
    appInstanceInfoCache: AppInstanceInfoCache,
    private val profileViewModel: ProfileViewModel
) {
    /**
     * Set only while the Profile tab is shown; while it is null, name updates are dropped.
     */
    private var profileHeader: View? = null

    init {
        profileViewModel.userName.observe(activity) { name ->
            profileHeader?.findViewById<TextView>(R.id.header_profile_name)?.text =
                name ?: activity.getString(R.string.header_profile_logged_out)
        }
        // Logging in or out changes the account: the header reads it again.
        appInstanceInfoCache.appInstanceInfo.observe(activity) { profileViewModel.load() }
    }

    fun show(item: BottomItem) {
        val container = activity.findViewById<ViewGroup>(containerId)
        container.removeAllViews()
        // Cleared before any inflation, so a name that arrives for another tab writes into no old
        // view.
        profileHeader = null
        if (item is BottomItem.Profile) {
            profileHeader = LayoutInflater.from(activity)
                .inflate(R.layout.header_profile, container, true)
            // load runs once profileHeader points at the new header, so the name observer has a
            // view to fill.
            profileViewModel.load()
        }
        // Only the Profile tab adds a child, so every other tab collapses the container to GONE.
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }
}
