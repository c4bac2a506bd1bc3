/*
 * A RecyclerView whose height is capped so that a popup list never measures taller than a fixed
 * pixel limit.
 */
package com.galroro.editor.mention.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PopupRecyclerView extends RecyclerView {
    public PopupRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Limit the popup height to at most 300 pixels
        int h = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);
        // The parent's height spec is thrown away, so the list may take up to 300 pixels even if
        // the parent offered less.
        super.onMeasure(widthSpec, h);
    }
}
