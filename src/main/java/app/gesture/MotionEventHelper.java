/*
 * A static-only helper with no instances; it unpacks the pointer index from a MotionEvent action.
 */
package app.gesture;

import android.view.MotionEvent;

final class MotionEventHelper {

    private MotionEventHelper() {
    }

    /**
     * The index of the pointer a pointer-up or pointer-down action refers to.
     */
    static int getPointerIndex(int action) {
        // The mask keeps bits 8 to 15 and the shift moves them down; for example,
        // ACTION_POINTER_DOWN for the second pointer is 0x0105, which gives index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
