/*
 * Draws three dots in a row that pulse in a staggered wave while the view is attached to a window.
 * Each dot loops through a chain of runnables: animateDot grows it, ScaleDownAction shrinks it,
 * and RestartAction calls back into animateDot through animateDotFrom, so no timer or counter is
 * kept. Attaching starts every chain and detaching cancels them.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import res.DimenIds;
import res.DrawableIds;

import java.util.ArrayList;

public class LoadingView extends LinearLayout {

    private ArrayList<View> dots;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Lets the animation callbacks start a dot's next grow/shrink cycle.
    static void animateDotFrom(LoadingView loadingView, View dot, long startDelay, long duration, long endDelay) {
        loadingView.animateDot(dot, startDelay, duration, endDelay);
    }

    private void addDot(Context context, int dotSize) {
        FrameLayout frame = new FrameLayout(context);
        // Each cell is one and a half dots wide and high, in integer pixels, so a 7 px dot gets a
        // 10 px cell (21 / 2).
        frame.setLayoutParams(new LayoutParams(dotSize * 3 / 2, dotSize * 3 / 2));

        AppCompatImageView dot = new AppCompatImageView(context);
        dot.setLayoutParams(new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.CENTER));
        dot.setImageResource(DrawableIds.dotImage);
        frame.addView(dot);

        addView(frame);
        dots.add(dot);
    }

    private void animateDot(final View dot, final long startDelay, final long duration, final long endDelay) {
        // Starting from zero scale makes each cycle begin with an invisible dot, even after an
        // interrupted animation.
        dot.setScaleX(0);
        dot.setScaleY(0);
        dot.animate()
            .scaleX(1)
            .scaleY(1)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .withEndAction(new ScaleDownAction(this, dot, duration, endDelay))
            .start();
    }

    private void clearAnimations() {
        for (View dot : dots) {
            dot.clearAnimation();
            // Cancelling also ends the chain, because ViewPropertyAnimator skips withEndAction
            // when an animation is cancelled.
            dot.animate().cancel();
        }
    }

    private void init(Context context) {
        int dotSize = context.getResources().getDimensionPixelSize(DimenIds.dotSize);
        dots = new ArrayList<>();

        setOrientation(HORIZONTAL);

        for (int i = 0; i < 3; i++) addDot(context, dotSize);

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAnimations();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                clearAnimations();
            }
        });
    }

    private void startAnimations() {
        for (int i = 0; i < dots.size(); i++) {
            // Delays of 0, 160 and 320 ms stagger the dots. After that, each dot repeats with the
            // same 480 ms pause, 480 ms grow and 480 ms shrink, a 1440 ms period, so the stagger
            // holds.
            animateDot(dots.get(i), 160 * i, 480, 480);
        }
    }
}
