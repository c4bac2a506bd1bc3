package comments.tabs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import util.Colors;

import com.galroro.util.view.commentstabs.CommentsTabsLayoutManager;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;

/**
 * Animation and pinned-view state lives here; fields are reset together by resetAnimation, so add
 * any new animation field there too.
 */
@SuppressWarnings("all")
public class TabsStripDecoration extends RecyclerView.ItemDecoration {
    //Animation frame rate multiplied by 1000
    private int animationDuration = 90_000;

    private CommentsTabsRecyclerView recyclerView = null;
    private RecyclerView.Adapter adapter = null;

    private int framesLeft = 0;
    private int framesTotal = 0;

    private int selectedPosition = -1;

    private View topView = null;
    private int topViewType;
    private RecyclerView.ViewHolder topHolder;

    private View bottomView = null;
    private int bottomViewType;
    private RecyclerView.ViewHolder bottomHolder;

    private int lastPosition;

    private Paint cloakPaint;
    private Paint stripPaint;

    private TabsTouchListener touchListener;

    private float offsetStart = 0;
    private float offsetTarget = 0;
    private float offsetStep = 0;

    private float widthStart = 0;
    private float widthTarget = 0;
    private float widthStep = 0;

    public TabsStripDecoration(CommentsTabsRecyclerView recyclerView, RecyclerView.Adapter adapter) {
        super();

        this.recyclerView = recyclerView;
        this.adapter = adapter;

        init();
    }

    protected void drawStrip(RecyclerView parent, Canvas canvas, int firstVisiblePosition, int lastVisiblePosition) {
        boolean hasSelection;

        //If we have a selection, use that
        hasSelection = (selectedPosition != -1);

        //If selection is not available, use focused position
        int position = (hasSelection ? selectedPosition : recyclerView.getFocusedPosition());

        //Only draw when the position is a pinned view or currently visible
        if (position == 0 && topView != null || position == lastPosition && bottomView != null || (position >= firstVisiblePosition && position <= lastVisiblePosition)) {
            //Use the pinned view for the first or last position if available,
            //otherwise use the visible child at that position
            View view = ((position == 0 && topView != null) ? topView : ((position == lastPosition) ? ((bottomView != null) ? bottomView : parent.getChildAt(position - firstVisiblePosition)) : parent.getChildAt(position - firstVisiblePosition)));

            //Get the location and dimensions to render our strip indicator.
            int offset = 0;
            // The strip sits a strip offset above the bottom edge: with height 48, strip height 3
            // and offset 2, top is 43.
            int top = parent.getMeasuredHeight() - recyclerView.getStripHeight() - recyclerView.getStripOffset();
            int width = 0;

            //Determine the x axis as the view's offset
            if (position == 0 && topView != null) {
                offset = 0;
            } else if (position == lastPosition && bottomView != null) {
                // The bottom pinned view is drawn right-aligned, so its left edge is the parent
                // width minus its own width.
                offset = parent.getMeasuredWidth() - bottomView.getMeasuredWidth();
            } else {
                offset = view.getLeft();
            }

            //Use the width of the view as the width of the strip
            width = view.getMeasuredWidth();

            //If strip has a selection, animate the strip toward the target
            if (hasSelection) {
                //Calculate a step interpolator for the current frame
                float frameTime = 1.00f - ((float) framesLeft / (float) framesTotal);

                //Get the current offset and use it to animate the offset
                int offsetFinal = (int) (offset + offsetStart);
                // The strip moves from the origin plus the steps accumulated so far toward the
                // target, eased by the recycler's interpolator.
                offset = (int) (offsetFinal + ((offsetTarget - offsetFinal) * recyclerView.getStripAnimationInterpolator().getInterpolation(frameTime)));

                //Get the current width and use it to animate the width
                int widthFinal = (int) (width + widthStart);
                width = (int) (widthFinal + ((widthTarget - widthFinal) * recyclerView.getStripAnimationInterpolator().getInterpolation(frameTime)));
            }

            //Draw the strip indicator
            canvas.translate(offset, top);
            canvas.drawRect(0, 0, width, recyclerView.getStripHeight(), stripPaint);
            // Translating back rather than restoring keeps the one save taken in onDrawOver
            // balanced, and the pinned views that follow are drawn from the origin.
            canvas.translate(offset * -1, top * -1);
        }
    }

    public void clearPinnedViews() {
        //Clear the pinned views
        topView = null;
        bottomView = null;

        //Update the views with no data
        updatePinnedViews();
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public View getBottomView() {
        return bottomView;
    }

    public View getTopView() {
        return topView;
    }

    public TabsTouchListener getTouchListener() {
        return touchListener;
    }

    /**
     * Returns 0 when no fixed width is known; measureView treats 0 as "measure unconstrained".
     */
    protected int getViewWidth(View view) {
        //If the layout manager has resolved a width, use it
        if (((CommentsTabsLayoutManager) recyclerView.getLayoutManager()).getResolvedWidth() > 0) {
            return ((CommentsTabsLayoutManager) recyclerView.getLayoutManager()).getResolvedWidth();
        }

        //If the view width is fill or wrap, we can't use it
        if (view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT || view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return 0;
        }

        //Return layout params of view's width
        return view.getLayoutParams().width;
    }

    protected void measureView(View view) {
        //Try to get the width of the view
        int width = getViewWidth(view);
        // A known width is forced exactly; height is always left unconstrained so the view picks
        // its own.
        if (width != 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    /**
     * With selectedPosition back at -1, drawStrip follows the focused position instead of
     * animating.
     */
    protected void resetAnimation() {
        //Reset the animation data
        framesLeft = 0;
        framesTotal = 0;
        selectedPosition = -1;

        offsetStart = 0;
        offsetTarget = 0;
        offsetStep = 0;

        widthStart = 0;
        widthTarget = 0;
        widthStep = 0;
    }

    protected void init() {
        //Create the paints for cloaking the tabs and rendering the strip indicator
        createCloakPaint();
        // Paints must exist before the first draw, and pinned views are prepared before touch
        // handling can query them.
        createStripPaint();
        registerAdapterObserver();
        updatePinnedViews();

        //Create a new motion event handler for the decoration
        touchListener = new TabsTouchListener(recyclerView, this);
        recyclerView.addOnItemTouchListener(touchListener);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //If we begin scrolling or dragging, reset the animation
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // A drag or fling ends any strip animation, so the strip tracks the focused
                    // tab while scrolling.
                    resetAnimation();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    protected void registerAdapterObserver() {
        //Register adapter data observer
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Any data change can alter the item count or the first or last view type, so the
            // pinned views are rebuilt.
            @Override
            public void onChanged() {
                //Update pinned views on any data change
                super.onChanged();
                updatePinnedViews();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                updatePinnedViews();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updatePinnedViews();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                updatePinnedViews();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updatePinnedViews();
            }
        });
    }

    public void createCloakPaint() {
        //Creates cloaking paint for hiding scrolling beneath pinned views
        cloakPaint = new Paint();
        cloakPaint.setColor(recyclerView.getCloakColor());
    }

    public void createStripPaint() {
        //Creates paint for strip indicator rendering
        stripPaint = new Paint();
        stripPaint.setColor(recyclerView.getStripColor());
    }

    /**
     * Animates only when the destination is currently on screen; otherwise the animation state
     * stays reset.
     */
    public void animateTo(int simulatedFromPosition, int toPosition) {
        //Clear any existing animation data
        resetAnimation();

        //If from position is the same as destination, do nothing
        if (simulatedFromPosition != toPosition) {
            //Start our search from the last position
            int firstVisiblePosition = adapter.getItemCount() - 1;
            int lastVisiblePosition = 0;

            View viewStart = null;
            View viewEnd = null;

            int xStart = 0;
            // This local shadows the field of the same name; the field keeps the 0 set by
            // resetAnimation.
            int widthStart = 0;

            //Loop through all children to find visible views (to and from)
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);
                int position = recyclerView.getChildLayoutPosition(view);

                //If position is not valid, it has moved in the data set, skip it...
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }

                //If we found the from position set it as the origin
                if (position == simulatedFromPosition) {
                    viewStart = recyclerView.getChildAt(i);
                } else //else, if we found the destination, set it as the target
                    if (position == toPosition) {
                        viewEnd = recyclerView.getChildAt(i);
                    }

                //Find if first and last indices change (if views don't fill the screen entirely)
                if (position < firstVisiblePosition) {
                    firstVisiblePosition = position;
                }

                if (position > lastVisiblePosition) {
                    lastVisiblePosition = position;
                }
            }

            //Only animate when the destination view is visible; if the origin isn't, start from the first or last visible item
            if (viewEnd != null) {
                if (viewStart == null) {
                    // With the origin off screen, a forward move starts from the left edge and a
                    // backward move from the right edge, using the destination width.
                    if (simulatedFromPosition < toPosition) {
                        xStart = 0;
                        simulatedFromPosition = firstVisiblePosition;
                    } else {
                        xStart = recyclerView.getMeasuredWidth();
                        simulatedFromPosition = lastVisiblePosition;
                    }
                    widthStart = viewEnd.getMeasuredWidth();
                } else {
                    xStart = viewStart.getLeft();
                    widthStart = viewStart.getMeasuredWidth();
                }

                //Determine the number of frames to use to shift over the strip indicator
                int frames = (int) ((animationDuration / 1000f) * (recyclerView.getAnimationDurationMs() / 1000f));

                offsetTarget = viewEnd.getLeft();
                widthTarget = viewEnd.getMeasuredWidth();

                // The difference is truncated to int before dividing: a target of 300 from 120
                // over 45 frames moves 4 px per frame.
                offsetStep = (int) (offsetTarget - xStart) / (float) frames;
                widthStep = (int) (widthTarget - widthStart) / (float) frames;

                framesTotal = frames;
                framesLeft = frames;

                // The strip is anchored to the origin view; each frame adds the step to
                // offsetStart and widthStart.
                selectedPosition = simulatedFromPosition;

                recyclerView.invalidate();
            }
        }
    }

    protected void updatePinnedViews() {
        // Until the layout manager has a completely visible item, nothing is laid out yet, so the
        // previous pinned state is kept.
        if (((CommentsTabsLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        //Inflate and cache the pinned views
        if (adapter.getItemCount() > 3) {
            int newTopViewType = adapter.getItemViewType(0);
            // A new holder is taken only when there is no cached view or the first item's view type
            // changed; the holder is rebound on every change, as the item's content may change.
            if (topView == null || topViewType != newTopViewType) {
                topViewType = newTopViewType;
                // A pooled holder of the same type is reused before a new one is created.
                RecyclerView.ViewHolder holder = recyclerView.getRecycledViewPool().getRecycledView(topViewType);
                if (holder != null) {
                    topHolder = holder;
                } else {
                    topHolder = adapter.createViewHolder(recyclerView, topViewType);
                }
            }

            adapter.onBindViewHolder(topHolder, 0);

            //Measure the pinned view
            measureView(topView = topHolder.itemView);

            //Lay out the views in the parent
            topView.setBackgroundColor(ContextCompat.getColor(topView.getContext(), Colors.pinnedTabBackground));
            // Pinned views aren't attached to the parent, so they are laid out at the origin
            // and positioned by translating the canvas when drawn.
            topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());

            lastPosition = adapter.getItemCount() - 1;

            int newBottomViewType = adapter.getItemViewType(lastPosition);
            if (bottomView == null || bottomViewType != newBottomViewType) {
                bottomViewType = newBottomViewType;
                RecyclerView.ViewHolder holder = recyclerView.getRecycledViewPool().getRecycledView(bottomViewType);
                if (holder != null) {
                    bottomHolder = holder;
                } else {
                    bottomHolder = adapter.createViewHolder(recyclerView, bottomViewType);
                }
            }
            adapter.onBindViewHolder(bottomHolder, lastPosition);

            measureView(bottomView = bottomHolder.itemView);

            bottomView.setBackgroundColor(ContextCompat.getColor(bottomView.getContext(), Colors.pinnedTabBackground));
            bottomView.layout(0, 0, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight());
        } else {
            // The cached holders go back to the pool so the recycler can reuse them for normal
            // items.
            topView = null;
            bottomView = null;

            if (recyclerView != null && recyclerView.getRecycledViewPool() != null) {
                if (topHolder != null) {
                    recyclerView.getRecycledViewPool().putRecycledView(topHolder);
                }

                if (bottomHolder != null) {
                    recyclerView.getRecycledViewPool().putRecycledView(bottomHolder);
                }
            }

            topHolder = null;
            bottomHolder = null;

            topViewType = -1;
            bottomViewType = -1;

            // -1 never equals a real position, so no comparison treats any tab as the pinned last
            // tab.
            lastPosition = -1;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        //We need to preserve the canvas state before we draw over the views
        canvas.save();

        //Get the first and last visible views
        View firstVisibleView = parent.getChildAt(0);
        View lastVisibleView = parent.getChildAt(parent.getChildCount() - 1);

        // With no children there is nothing to draw, and the animation does not advance.
        if (firstVisibleView != null && lastVisibleView != null) {
            //We need to know if the first/last tabs are focused in order to know if we should draw the strip over or under them
            int firstVisiblePosition = parent.getChildLayoutPosition(firstVisibleView);
            int lastVisiblePosition = parent.getChildLayoutPosition(lastVisibleView);

            //Draw the strip after the pinned views when the first or last item is focused
            boolean overTabs = (recyclerView.getFocusedPosition() == 0 || recyclerView.getFocusedPosition() == lastPosition) ? false : true;

            //Draw strip before the pinned views
            if (overTabs) {
                drawStrip(parent, canvas, firstVisiblePosition, lastVisiblePosition);
            }

            //Draw cloaking rectangles behind the pinned views
            if (topView != null) {
                // The cloak stops one strip offset short of the view's bottom, keeping the band
                // between them uncovered.
                canvas.drawRect(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight() - recyclerView.getStripOffset(), cloakPaint);
                topView.draw(canvas);
            }

            if (bottomView != null) {
                int offset = parent.getMeasuredWidth() - bottomView.getMeasuredWidth();

                canvas.translate(offset, 0);
                canvas.drawRect(0, 0, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight() - recyclerView.getStripOffset(), cloakPaint);
                bottomView.draw(canvas);
                canvas.translate(offset * -1, 0);
            }

            //Draw the strip after the pinned views
            if (!overTabs) {
                drawStrip(parent, canvas, firstVisiblePosition, lastVisiblePosition);
            }

            //Restore the previous canvas state after drawing
            canvas.restore();

            // The animation advances once per drawn frame; after the last frame the next draw
            // resets it.
            if (framesLeft > 0) {
                framesLeft--;

                offsetStart += offsetStep;
                widthStart += widthStep;

                //Schedule the next animation frame
                recyclerView.postInvalidateDelayed((long) (1000f / (animationDuration / 1000f)));
            } else {
                resetAnimation();
            }
        }
    }
}
