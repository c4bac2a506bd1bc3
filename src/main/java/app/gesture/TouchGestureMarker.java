package app.gesture;

/**
 * Marker interface without members.
 */
public interface TouchGestureMarker {
}
