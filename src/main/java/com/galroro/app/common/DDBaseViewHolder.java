/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.galroro.app.common;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.util.view.DDImageView;

/**
 * Helpers for the rows of the app's BaseAdapter lists.
 */
public final class DDBaseViewHolder {

    private DDBaseViewHolder() {
    }

    /** Loads the image at the URL into the row's image view with the given id. */
    public static void loadImage(BaseViewHolder holder, String url, @IdRes int viewId) {
        // The generic getView casts to DDImageView, so the id must name a DDImageView. A null view
        // is skipped and no image is loaded.
        DDImageView imageView = holder.getView(viewId);
        if (imageView != null) {
            imageView.loadImage(url);
        }
    }
}
