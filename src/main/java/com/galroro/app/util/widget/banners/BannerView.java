/*
 * Shows a horizontal, page-snapping banner carousel and can advance it automatically. The
 * constructor builds the RecyclerView inside a separately inflated layout, which appears only
 * after addBannerLayout is called. setData fills the adapter and resets the position. setAutoSlide
 * should follow it, since it reads the item count once and then starts a two-second interval that
 * scrolls one page per tick on the main thread. Swipes and ticks share currentPosition, and
 * detaching from the window cancels the ticking.
 */
package com.galroro.app.util.widget.banners;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import snap.OnSnapPositionChangeListener;
import snap.SnapScrollListener;

import animators.CommentEditorFragment;

import com.galroro.app.R;
import com.galroro.network.model.deals.BannerData;
import com.galroro.util.view.RatioFrameLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import listeners.RecyclerListeners;

import items.BannerItem;
import items.BannerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView extends RatioFrameLayout {

    /**
     * itemCount is the wrap-around bound for auto-sliding, and currentPosition is the next page to
     * scroll to.
     */
    private int itemCount;
    private int currentPosition;

    private RecyclerView recyclerView;
    private RecyclerListeners adapter;
    private View inflatedView;
    private CompositeDisposable subscriptions;
    /**
     * The observer is cached so repeated calls to getObserver return the same instance until
     * onDetachedFromWindow nulls it.
     */
    private DisposableObserver<Long> observer;
    private Context context;
    private BannerItemDecoration itemDecoration;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The interval is emitted on the io scheduler but observed on the main thread, because
     * scrolling the RecyclerView must happen on the UI thread.
     */
    private void startAutoSlide() {
        subscriptions.add(getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getObserver()));
    }

    /**
     * The first tick fires immediately (0 s delay), then every 2 s.
     */
    private Observable<? extends Long> getObservable() {
        return Observable.interval(0L, 2L, TimeUnit.SECONDS);
    }

    private DisposableObserver<Long> getObserver() {

        if (observer == null) {

            observer = new DisposableObserver<Long>() {
                @Override
                public void onNext(Long value) {
                    // With itemCount 3, ticks scroll to positions 0, 1 and 2; on the fourth tick
                    // currentPosition equals 3, so it wraps back to 0.
                    if (currentPosition == itemCount) {
                        currentPosition = 0; // Start again from index 0
                    }
                    // A failed scroll is printed and does not advance the position or end the
                    // subscription.
                    try {
                        adapter.smoothScrollToPosition(currentPosition);
                        currentPosition++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };
        }

        return observer;
    }


    private void initView(Context context) {

        this.context = context;

        itemDecoration =new BannerItemDecoration();

        // Inflate view
        inflatedView = LayoutInflater
                .from(context)
                .inflate(R.layout.banner_layout, null);

        // Init recycler view
        recyclerView = (RecyclerView) inflatedView.findViewById(R.id.recycler_banners_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new CommentEditorFragment());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(itemDecoration);


        adapter = new RecyclerListeners();
        recyclerView.setAdapter(adapter);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // A swipe writes the snapped page into currentPosition, so the next tick continues from
        // where the user left off.
        SnapScrollListener snapScrollListener = new SnapScrollListener(snapHelper, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChange(int position) {
                currentPosition = position;
            }
        }, SnapScrollListener.Behavior.NOTIFY_ON_SCROLL);

        recyclerView.addOnScrollListener(snapScrollListener);

        // Created last, so startAutoSlide can add to it once the view is constructed.
        subscriptions = new CompositeDisposable();

    }

    public void removeBannerLayout() {
        if (inflatedView != null) {
            removeView(inflatedView);
        }
    }

    public void removeDecoration() {
        try {
            recyclerView.removeItemDecoration(itemDecoration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called for the carousel to appear, because initView inflates the layout with a null
     * parent and never adds it.
     */
    public void addBannerLayout() {
        addView(inflatedView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing disposes the interval and stops scrolling. The observer is then nulled because
        // a disposed DisposableObserver cannot be subscribed again, so a later startAutoSlide
        // builds a fresh one.
        subscriptions.clear();
        observer = null;
    }

    /**
     * Passing false starts nothing and does not stop an auto-slide that is already running.
     */
    public void setAutoSlide(boolean autoSlide) {
        if (autoSlide) {

            if (adapter != null) {
                itemCount = adapter.getItemCount();
                startAutoSlide();
            }
        }
    }

    public void setData(List<BannerData> items) {
        if (adapter == null) {
            adapter = new RecyclerListeners();
        }
        adapter.clear();

        for (BannerData item : items) {
            BannerItem bannerItem = new BannerItem(context, item);
            adapter.addItem(bannerItem);
        }

        // A lone banner has its decoration removed; the decoration is not added back if more items
        // are set later.
        if (adapter.getItemCount() == 1) {
            removeDecoration();
        }
        // Resetting here means auto-sliding restarts from the first new item; itemCount updated
        // here takes effect for an auto-slide that is already running.
        currentPosition = 0;
        itemCount = adapter.getItemCount();

    }

    public void setOnClickListener(FlexibleAdapter.OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null && adapter != null) {
            adapter.addListener(onItemClickListener);
        }
    }


}
