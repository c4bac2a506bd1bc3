/* Stand-in for the Spotlight tooltip library (com.takusemba.spotlight), not served: the members the deal feed calls. */
package com.takusemba.spotlight.shape;

/** The lit hole: a rectangle of the given size with rounded corners, centred on the anchor. */
public class RoundedRectangle {
    public final float height;
    public final float width;
    public final float radius;

    /**
     * Takes no duration or interpolator, unlike the library's constructor.
     */
    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }
}
