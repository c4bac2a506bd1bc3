/* Stand-in for the Spotlight tooltip library (com.takusemba.spotlight), not served: the members the deal feed calls. */
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Dims the activity's window except for a hole around the target's anchor, shows the target's
 * overlay view on top, and removes both again on finish().
 */
public class Spotlight {
    private final Activity activity;
    private final Target target;
    private final int backgroundColor;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final OnSpotlightListener listener;
    private Layer layer;

    private Spotlight(Builder b) {
        activity = b.activity;
        target = b.target;
        backgroundColor = b.backgroundColor;
        duration = b.duration;
        interpolator = b.interpolator;
        listener = b.listener;
    }

    /** Adds the dimmed layer over the window and fades it in. */
    public void start() {
        // A second start() or a missing target does nothing; the library lights each of its
        // targets in turn, and this stub only ever lights the first.
        if (layer != null || target == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer = new Layer(activity);
        if (target.overlay != null) {
            layer.addView(target.overlay);
        }
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.setAlpha(0f);
        // Unset builder values stay 0 and null here, so without setDuration the fade is instant
        // and without setBackgroundColor nothing is dimmed; the library's Builder supplies its own
        // defaults for both.
        layer.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start();
        if (listener != null) {
            listener.onStarted();
        }
        if (target.listener != null) {
            target.listener.onStarted();
        }
    }

    /** Removes the layer; the listeners are told once. */
    public void finish() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (target.listener != null) {
            target.listener.onEnded();
        }
        if (listener != null) {
            listener.onEnded();
        }
    }

    /** The dimmed layer with the hole cut out at the anchor. */
    private final class Layer extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (target.anchor != null && target.shape != null) {
                int[] at = new int[2];
                int[] own = new int[2];
                target.anchor.getLocationOnScreen(at);
                getLocationOnScreen(own);
                float cx = at[0] - own[0] + target.anchor.getWidth() / 2f;
                float cy = at[1] - own[1] + target.anchor.getHeight() / 2f;
                float w = target.shape.width / 2f;
                float h = target.shape.height / 2f;
                canvas.drawRoundRect(new RectF(cx - w, cy - h, cx + w, cy + h),
                        target.shape.radius, target.shape.radius, clear);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private Target target;
        private int backgroundColor;
        private long duration;
        private TimeInterpolator interpolator;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The deal feed lights one target; the first one given is used. */
        public Builder setTargets(Target... targets) {
            this.target = targets.length > 0 ? targets[0] : null;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
