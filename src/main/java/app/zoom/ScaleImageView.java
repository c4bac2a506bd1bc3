/*
 * Fixed-size square image view that grows to 1.3 times its size when selected and returns to
 * normal when deselected. It scales around its centre, over 150 ms or instantly depending on
 * mustAnimate. The view remembers its selected state, so repeated calls with the same state start
 * no animation.
 */
package app.zoom;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ResIds;

/**
 * Image view that scales up when selected and back down when deselected
 */
public abstract class ScaleImageView extends AppCompatImageView {

    private int sizePx;
    private boolean selected = false;
    private boolean mustAnimate;

    /**
     * Indicates that the size parameter is in pixels
     * @param context the context
     * @param size the size
     * @param mustAnimate should animate
     */
    public ScaleImageView(Context context, int size, boolean mustAnimate) {
        super(context);
        this.sizePx = size;
        this.mustAnimate = mustAnimate;
        initLayout();
    }

    private void shrink() {
        animateShrink(150);
    }

    // scales from 1.3x back to normal size
    private void animateShrink(int animInt) {
        // The pivot at 0.5 of the view's own size keeps the scaling centred. setFillAfter keeps
        // the end scale in place after the animation finishes; without it the view would snap back
        // to its pre-animation size.
        Animation an = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        an.setDuration(animInt);
        an.setFillAfter(true);
        startAnimation(an);
    }

    private void grow() {
        animateGrow(150);
    }

    // scales from normal size to 1.3x
    private void animateGrow(int animInt) {
        Animation an = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        an.setDuration(animInt);
        an.setFillAfter(true);
        startAnimation(an);
    }

    private void initLayout() {
        // A size of 0 means the size comes from a dimension resource. Its float pixel value is
        // truncated to int.
        if (sizePx == 0) {
            sizePx = (int) (getResources().getDimension(ResIds.normal));
        }
        // The width and height are the same, so the view is always square. The margins are
        // horizontal only, and the parameters assume a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizePx, sizePx);
        int margin = getResources().getDimensionPixelSize(ResIds.normalSmall);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(margin, 0, margin, 0);
        setLayoutParams(params);
    }

    public void setSelectedAnimated(boolean selected) {
        // Only a real change of state starts an animation. The new state is stored after the
        // animation starts.
        if (this.selected != selected ) {
            if (mustAnimate) {
                if (selected)
                    grow();
                else
                    shrink();
            } else {
                // A duration of 0 jumps straight to the end scale. setFillAfter still keeps that
                // scale.
                if (selected)
                    animateGrow(0);
                else
                    animateShrink(0);
            }
            this.selected = selected;
        }
    }

    /**
     * The setting applies only to later selection changes; an animation already running is not
     * affected.
     */
    public void setMustAnimateChange(boolean mustAnimate) {
        this.mustAnimate = mustAnimate;
    }
}
