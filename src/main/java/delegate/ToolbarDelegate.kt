/*
 * Makes the toolbar the activity's action bar and redraws it through one update step whenever the
 * tab or the news count changes. On the Search tab the search field shows and the title is hidden;
 * on every other tab the field is gone. The count becomes a plural subtitle.
 */
package delegate

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.pelnono.apps.android.presentation.BottomItem
import ru.pepper.R

/**
 * The main screen's toolbar: the action bar of the screen, titled after the tab shown; on the
 * Search tab it shows the search field instead of the title. It also shows how many news items
 * are not read yet.
 */
class ToolbarDelegate(
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") @IdRes containerId: Int,
    private val toolbar: Toolbar,
    private val searchViewDelegate: SearchViewDelegate,
    bottomItem: BottomItem,
    savedInstanceState: Bundle?
) {
    /**
     * Assigning it redraws the toolbar. The initial value given here does not run the setter; the
     * assignment in init does.
     */
    var currentBottomItem: BottomItem = bottomItem
        set(value) {
            field = value
            update()
        }

    private var newsCount = 0

    init {
        // The action bar is set before currentBottomItem is assigned, because that assignment runs
        // update, which reads supportActionBar.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        currentBottomItem = savedInstanceState?.getBundle(STATE_TOOLBAR_DELEGATE)
            ?.getParcelable(STATE_CURRENT_BOTTOM_ITEM) ?: bottomItem
    }

    /** The number of news items not read yet, shown beside the title (0 shows nothing). */
    fun setNewsVar(count: Int) {
        newsCount = count
        update()
    }

    private fun update() {
        val searching = currentBottomItem is BottomItem.Search
        searchViewDelegate.searchView.visibility = if (searching) View.VISIBLE else View.GONE
        activity.supportActionBar?.setDisplayShowTitleEnabled(!searching)
        // The title is set even on the Search tab, where it is only hidden, so it is already right
        // when another tab shows.
        activity.title = activity.getString(titleOf(currentBottomItem))
        // Example: a count of 3 picks the plural form for 3, with 3 formatted in; 0 or less clears
        // the subtitle.
        toolbar.subtitle = if (newsCount > 0) {
            activity.resources.getQuantityString(R.plurals.toolbar_news_count, newsCount, newsCount)
        } else {
            null
        }
    }

    private fun titleOf(item: BottomItem): Int = when (item) {
        is BottomItem.Home -> R.string.bottom_item_home
        is BottomItem.Search -> R.string.bottom_item_search
        is BottomItem.Notifications -> R.string.bottom_item_notifications
        is BottomItem.Inbox -> R.string.bottom_item_inbox
        is BottomItem.Profile -> R.string.bottom_item_profile
    }

    private companion object {
        const val STATE_TOOLBAR_DELEGATE = "state:toolbar_delegate"
        const val STATE_CURRENT_BOTTOM_ITEM = "state:current_bottom_item"
    }
}
