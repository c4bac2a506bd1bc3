/* Stand-in for the Spotlight tooltip library (com.takusemba.spotlight), not served: the members the deal feed calls. */
package com.takusemba.spotlight;

/** Told when the spotlight appears and when it is gone. */
public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
