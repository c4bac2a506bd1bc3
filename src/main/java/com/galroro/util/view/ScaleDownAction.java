/*
 * Runs when a dot finishes growing, shrinks it back to zero over the same duration with no pause,
 * then hands off to RestartAction.
 */
package com.galroro.util.view;

import android.view.View;

final class ScaleDownAction implements Runnable {

    final long duration;
    final LoadingView loadingView;
    final View dot;
    /**
     * Pause before the dot grows again, read by RestartAction for the next cycle.
     */
    final long restartDelay;

    ScaleDownAction(LoadingView loadingView, View dot, long duration, long restartDelay) {
        this.loadingView = loadingView;
        this.dot = dot;
        this.duration = duration;
        this.restartDelay = restartDelay;
    }

    @Override
    public void run() {
        dot.animate()
            .scaleX(0)
            .scaleY(0)
            .setDuration(duration)
            .setStartDelay(0)
            .withEndAction(new RestartAction(this))
            .start();
    }
}
