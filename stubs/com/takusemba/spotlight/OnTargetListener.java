/* Stand-in for the Spotlight tooltip library (com.takusemba.spotlight), not served: the members the deal feed calls. */
package com.takusemba.spotlight;

/** Told when a target is lit and when it is left. */
public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
