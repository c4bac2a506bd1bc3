/*
 * Runs when a dot finishes shrinking and starts its next grow cycle, passing restartDelay both as
 * the pause before growing and as the end delay carried forward.
 */
package com.galroro.util.view;

final class RestartAction implements Runnable {

    final ScaleDownAction scaleDownAction;

    RestartAction(ScaleDownAction scaleDownAction) {
        this.scaleDownAction = scaleDownAction;
    }

    @Override
    public void run() {
        LoadingView.animateDotFrom(
            scaleDownAction.loadingView,
            scaleDownAction.dot,
            scaleDownAction.restartDelay,
            scaleDownAction.duration,
            scaleDownAction.restartDelay
        );
    }
}
