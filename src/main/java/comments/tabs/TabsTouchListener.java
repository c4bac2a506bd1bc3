/*
 * Turns taps on the tab strip into tab selections. Each touch event offered for interception goes
 * through a GestureDetector, whose TapListener maps the tap's x coordinate to an adapter position,
 * checking the decoration's pinned first and last views before the visible children. A confirmed
 * single tap then asks the tab view to select that position with animation.
 */
package comments.tabs;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;

/**
 * Provides a simple means of dispatching tap gesture callbacks to the parent layout.
 */
@SuppressWarnings("all")
public class TabsTouchListener implements RecyclerView.OnItemTouchListener {
    CommentsTabsRecyclerView recyclerView;
    TabsStripDecoration decoration;

    GestureDetector gestureDetector;

    public TabsTouchListener(CommentsTabsRecyclerView recyclerView, TabsStripDecoration decoration) {
        super();

        this.recyclerView = recyclerView;
        this.decoration = decoration;

        //Add gesture handlers to detect taps
        gestureDetector = new GestureDetector(recyclerView.getContext(), new TabsTouchListener.TapListener(recyclerView, decoration));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning the detector's result lets a tap that lands on a tab be intercepted, after
        // which onTouchEvent does nothing with the events.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    protected class TapListener extends GestureDetector.SimpleOnGestureListener {
        CommentsTabsRecyclerView recyclerView;
        TabsStripDecoration decoration;

        public TapListener(CommentsTabsRecyclerView recyclerView, TabsStripDecoration decoration) {
            this.recyclerView = recyclerView;
            this.decoration = decoration;
        }

        /**
         * Returns null when x falls on no pinned view or visible child, such as the empty space
         * past the last child when tabs don't fill the width.
         */
        protected Integer findTappedPosition(float x) {
            // Pinned views are tested first because they are drawn over the children beneath them,
            // so a tap at x=10 over a 120px-wide top view selects position 0 whatever child lies
            // under it.
            if (decoration.getTopView() != null && x < decoration.getTopView().getMeasuredWidth()) {
                return 0;
            }

            if (decoration.getBottomView() != null && (x > recyclerView.getMeasuredWidth() - decoration.getBottomView().getMeasuredWidth() && x < recyclerView.getMeasuredWidth())) {
                return decoration.getLastPosition();
            }

            //Find the tab position based on the tap coordinates
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);

                // Both edges are inclusive, so an x on a shared edge goes to the earlier child in
                // child order.
                if (x >= view.getLeft() && x <= view.getRight()) {
                    return recyclerView.getChildPosition(view);
                }
            }

            return null;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Integer position = findTappedPosition(e.getX());

            //If we clicked on a tab, auto-animate the selection change to that position
            if (position != null) {
                recyclerView.selectTab(position, true);
            }

            return (position != null);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //Allow onSingleTapConfirmed callback to run
            return (findTappedPosition(e.getX()) != null);
        }
    }
}
