/*
 * Package-private, so only code in this package can implement or call these three callbacks.
 */
package app.gesture;

/**
 * Receives what TouchGestureDetector makes of the touches: drags by a delta, flings from a point
 * with a velocity in pixels per second, and pinch scales around a focus point.
 */
interface GestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
