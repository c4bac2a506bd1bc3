/*
 * Watches a topic's comment list as it scrolls. It tells a TopicPageListener which page of
 * comments is visible, when pages should load, and when the list reaches or leaves the top. Pages
 * span ten positions as computed by toPageNumber. pageStateFlag lets onPageLoadRequested fire once
 * until the list drops below the load threshold or returns to the top, and topStateFlag sends each
 * top change only once.
 */
package app.reactions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crash.ErrorReporter;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import topicdetails.presenter.TopicDetailsPresenter;

/**
 * The topic details paginate scroll listener class.
 *
 * @see RecyclerView.OnScrollListener
 */
public class TopicPaginationScrollListener extends RecyclerView.OnScrollListener {

    private final TopicDetailsActivity activity;
    private final LinearLayoutManager layoutManager;
    private TopicDetailsPresenter topicState;
    private TopicPageListener listener;
    private int pageStateFlag; // 1: a page load may be requested, 0: requested, waiting for a refresh
    private int topStateFlag; // 2: list is at the top, 1: list is scrolled away from the top

    public TopicPaginationScrollListener(final TopicDetailsActivity activity,
                                         final TopicPageListener listener, LinearLayoutManager layoutManager, TopicDetailsPresenter topicState) {
        this.activity = activity;
        this.listener = listener;
        this.layoutManager = layoutManager;
        topStateFlag = 2;
        pageStateFlag = 1;

        // Fires onRefreshStarted once at construction, in line with the armed pageStateFlag of 1.
        listener.onRefreshStarted();
        this.topicState = topicState;
    }

    /**
     * Maps a position to a 1-based page of ten: 0 through 10 give 1, 11 through 20 give 2, and 25
     * gives 3; -1 also gives 1.
     */
    public static int toPageNumber(int position) {
        final int quotient = position / 10;
        boolean isZeroOrNotDivisibleBy10 = (position == 0 || position % 10 != 0) ? true : false;
        return isZeroOrNotDivisibleBy10 ? quotient + 1 : quotient;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Reports wait while the user is dragging; the settling and idle states fall through.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

            return;
        }

        // Both positions are shifted down by one, and the top page takes one more step down. For
        // example, adapter positions 12 first and 22 last give toPageNumber(10) = 1 and
        // toPageNumber(21) = 3.
        final int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition() - 1;
        final int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition() - 1;

        int topPageNo = toPageNumber(firstVisibleItemPos - 1);
        if (firstVisibleItemPos > 0 && !topicState.isLoading
            && activity.getCommentCount() > 0
            && activity.getCommentCount() >= firstVisibleItemPos) {
            listener.onPageVisible(topPageNo);
        }
        final int pageNo = toPageNumber(lastVisibleItemPos);
        // Skips the report when the shifted position is not positive, there are no comments, or
        // the position lies beyond the comment count.
        if (lastVisibleItemPos <= 0 || (activity.getCommentCount() <= 0)
            || activity.getCommentCount() < lastVisibleItemPos) {
            return;
        }

        if (topicState.isLoading) {
            return;
        }
        listener.onPageVisible(pageNo);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        try {

            // Reaching the very top re-arms the one-shot load request.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && pageStateFlag == 0) {
                listener.onRefreshStarted();
                pageStateFlag = 1;
            }

            int endScrollFirstOffset = 8;
            int commentCountLoadOffset = 3;
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Thresholds are adapter position 8 and a max position of 3. For example, a last
            // visible position of 15 gives page toPageNumber(15) - 1 = 1.
            if (lastVisibleItemPosition >= endScrollFirstOffset && activity.getMaxPosition() >= commentCountLoadOffset) {

                // the first request is made once until the next refresh
                if (pageStateFlag == 1) {
                    listener.onPageLoadRequested(toPageNumber(lastVisibleItemPosition) - 1);
                    pageStateFlag = 0;
                }

                // Unlike the one-shot request above, this fires on every scroll event past the
                // threshold.
                listener.onPageNeedsLoad(toPageNumber(lastVisibleItemPosition) - 1);
            } else {

                // Dropping back below the threshold re-arms the request and signals a refresh.
                if (pageStateFlag == 0) {
                    listener.onRefreshStarted();
                    pageStateFlag = 1;
                }
            }

            // on first visible item
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                if (topStateFlag != 2) {
                    listener.onReachedTop();
                    topStateFlag = 2;
                }
            } else {
                if (topStateFlag != 1) {
                    listener.onLeftTop();
                    topStateFlag = 1;
                }
            }

            // Scrolling down raises the app bar; any event with dy of 0 or less, including a
            // horizontal-only scroll, flattens it.
            if (dy > 0) {
                activity.binding.appBar.setElevation(3.0f);
            } else {
                activity.binding.appBar.setElevation(0.0f);
            }
        } catch (Exception e) {
            // A failure in any callback is printed and reported, and the scroll goes on.
            e.printStackTrace();
            ErrorReporter.report(e);
        }
    }
}
