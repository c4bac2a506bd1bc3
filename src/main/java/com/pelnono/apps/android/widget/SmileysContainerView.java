/*
 * Container that shows a grid of smileys in a RecyclerView and reports the key of a tapped smiley
 * to a listener. After inflation it finds the list and the empty view, then waits for the first
 * pre-draw with a known width to set the grid's column count. showSmileys builds the adapter from
 * the manager set at that moment and swaps the empty view for the list. A later setSmileyManager
 * call updates an existing adapter in place.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.pepper.R;

import richtext.SmileyManager;

import adapter.SmileysAdapter;

public class SmileysContainerView extends FrameLayout implements ViewTreeObserver.OnPreDrawListener, SmileysAdapter.SmileyClickListener {

    public RecyclerView smileysList;
    public TextView emptyView;
    public SmileysAdapter smileysAdapter;
    public OnSmileySelectedListener smileySelectedListener;
    public SmileyManager smileyManager;

    public SmileysContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSmileys() {
        smileysAdapter = new SmileysAdapter(smileyManager, this);
        smileysList.setAdapter(smileysAdapter);
        smileysList.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inflated children must include views with these ids, and the casts assume their
        // types.
        smileysList = (RecyclerView) findViewById(R.id.smileys_list);
        emptyView = (TextView) findViewById(R.id.smileys_empty);
        // The column count depends on the list's width, which is known only after layout, so it is
        // worked out just before drawing.
        smileysList.getViewTreeObserver().addOnPreDrawListener(this);
        smileysList.setHasFixedSize(true);
    }

    @Override
    public boolean onPreDraw() {
        int recyclerViewWidth = smileysList.getWidth();
        if (recyclerViewWidth > 0) {
            // The listener is removed once a width is seen, so the grid is set up only once. Until
            // then, every pre-draw checks again.
            smileysList.getViewTreeObserver().removeOnPreDrawListener(this);
            // Integer division drops any remainder. Example: a 1080 px list with 16 px padding and
            // 96 px items gives (1080 - 32) / 96 = 10 columns.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), (recyclerViewWidth - getResources().getDimensionPixelSize(R.dimen.smileys_list_padding) * 2) / getResources().getDimensionPixelSize(R.dimen.smileys_item_width));
            smileysList.setLayoutManager(layoutManager);
        }
        // Returning true lets the current frame draw.
        return true;
    }

    public void setOnSmileySelectedListener(OnSmileySelectedListener smileySelectedListener) {
        this.smileySelectedListener = smileySelectedListener;
    }

    /**
     * A smiley tapped in the grid goes to the selection listener, when one is set.
     */
    @Override
    public void onSmileyClick(String key) {
        if (smileySelectedListener != null) {
            smileySelectedListener.onSmileySelected(key);
        }
    }

    public void setSmileyManager(SmileyManager smileyManager) {
        this.smileyManager = smileyManager;
        SmileysAdapter adapter = smileysAdapter;
        if (adapter != null) {
            adapter.smileyManager = smileyManager;
            // The default smiley is looked up under the fixed key "__smiley_24dp".
            adapter.defaultSmiley = smileyManager.getSmiley("__smiley_24dp");
            smileysAdapter.mObservable.b();
        }
    }

    public interface OnSmileySelectedListener {

        void onSmileySelected(String key);
    }
}
