/*
 * Plain holder of public, freely mutable settings for the zoom view, each with a default value.
 * Nothing here checks ranges, for example that minScale stays below maxScale.
 */
package app.zoom;

import app.gesture.Alignment;
import app.gesture.SwipeDirection;

import java.util.List;

public class ViewSettings {

    /**
     * Values used to configure the view
     */
    // Layout settings
    public int  maxCount        = 3;
    public float minScale       = 0.75f;
    public float maxScale       = 12f;
    public float flingFriction  = 0.02f;

    public Alignment alignment = Alignment.DEFAULT;

    public boolean enabled      = true;
    public boolean clipEnabled  = true;

    public int offsetX      = 0;
    public int offsetY      = 0;
    public int paddingLeft  = 0;
    public int paddingTop   = 0;

    /**
     * The default is the SwipeDirection.DEFAULTS list itself, assigned by reference rather than
     * copied.
     */
    public List<SwipeDirection> items = SwipeDirection.DEFAULTS;
}
