/*
 * Mutable record of the current pointer tracking: the pointer index, its starting point, how many
 * pointers are down, and active and dragging flags. reset returns every field to its initial
 * value.
 */
package app.zoom;

import android.graphics.Point;

/**
 * TouchState class encapsulates the current state of the view
 *
 */
public class TouchState {

    public int index        = 0;
    public Point origin     = null;
    public int pointerCount = 0;
    public boolean active   = false;
    public boolean dragging = false;

    /**
     * These values must stay the same as the field initializers, so that a reset state cannot be
     * told apart from a new one.
     */
    public void reset(){
        index        = 0;
        origin       = null;
        pointerCount = 0;
        active       = false;
        dragging     = false;
    }
}
