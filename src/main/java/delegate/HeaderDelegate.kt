/*
 * Keeps the current tab and passes every change of it to the header pager delegate; init applies
 * the restored or start tab.
 */
package delegate

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.pelnono.apps.android.presentation.BottomItem

/** The header above the main screen's content: it follows the tab shown. */
class HeaderDelegate(
    @Suppress("UNUSED_PARAMETER") activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") @IdRes containerId: Int,
    private val headerPagerDelegate: HeaderPagerDelegate,
    bottomItem: BottomItem,
    savedInstanceState: Bundle?
) {
    var currentBottomItem: BottomItem = bottomItem
        set(value) {
            field = value
            headerPagerDelegate.show(value)
        }

    init {
        // Assigning through the property runs the setter, so the pager is told the tab, which the
        // field initializer alone would not do.
        currentBottomItem = savedInstanceState?.getBundle(STATE_HEADER_DELEGATE)
            ?.getParcelable(STATE_CURRENT_BOTTOM_ITEM) ?: bottomItem
    }

    private companion object {
        const val STATE_HEADER_DELEGATE = "state:main_activity_header_delegate"
        const val STATE_CURRENT_BOTTOM_ITEM = "state:current_bottom_item"
    }
}
