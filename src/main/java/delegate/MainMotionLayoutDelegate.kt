/*
 * Holds the tab that the motion layout is set up for, restored from saved state, and turns
 * touch-driven motion on or off for each tab. reset animates back to the start state.
 */
package delegate

import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pelnono.apps.android.presentation.BottomItem

/**
 * The main screen's motion layout, which lets the toolbar and header slide away while a feed
 * scrolls: only the Home tab's feeds do so, and every tab change starts from the expanded state.
 */
class MainMotionLayoutDelegate(
    private val motionLayout: MotionLayout,
    bottomItem: BottomItem,
    savedInstanceState: Bundle?
) {
    /**
     * Read from the nested state bundle when one was saved. With no saved state, or no entry in
     * it, it falls back to the tab passed in.
     */
    var currentBottomItem: BottomItem = savedInstanceState?.getBundle(STATE_MOTION_LAYOUT_DELEGATE)
        ?.getParcelable(STATE_CURRENT_BOTTOM_ITEM) ?: bottomItem

    init {
        applyBottomItem(currentBottomItem)
    }

    fun applyBottomItem(item: BottomItem) {
        motionLayout.isInteractionEnabled = item is BottomItem.Home
    }

    /** Back to the expanded state. */
    fun reset() {
        motionLayout.transitionToStart()
    }

    private companion object {
        const val STATE_MOTION_LAYOUT_DELEGATE = "state:main_motion_layout_delegate"
        const val STATE_CURRENT_BOTTOM_ITEM = "state:current_bottom_item"
    }
}
