/*
 * Reports the adapter position of the view the SnapHelper would settle on, checking after every
 * scroll callback. The last reported position is held in this object, so each change is reported
 * once and further callbacks over the same item stay silent. One instance holds one position, so
 * it tracks one list.
 */
package snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Watches a list's scrolling and tells the listener each time the item the snap helper would
 * settle on changes.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {

    /** When the listener is told: while the list scrolls. */
    public enum Behavior {
        NOTIFY_ON_SCROLL
    }

    private final SnapHelper snapHelper;
    private final OnSnapPositionChangeListener listener;
    private final Behavior behavior;
    /**
     * NO_POSITION is never a real adapter position, so the first snap view found is always
     * reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapScrollListener(SnapHelper snapHelper, OnSnapPositionChangeListener listener, Behavior behavior) {
        this.snapHelper = snapHelper;
        this.listener = listener;
        this.behavior = behavior;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView);
        }
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager or no snap view, as in an empty list, nothing is reported and the
        // stored position stays.
        if (layoutManager == null) return;
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        int position = layoutManager.getPosition(snapView);
        if (position != snapPosition) {
            snapPosition = position;
            // The position is stored even when there is no listener.
            if (listener != null) listener.onSnapPositionChange(position);
        }
    }
}
