/*
 * Turns raw MotionEvents into drag, fling and scale callbacks on a GestureListener. onTouchEvent
 * hands each event first to a ScaleGestureDetector, which reports pinch scale factors, and then to
 * the single-pointer tracker. A drag begins once movement passes the touch slop, later moves
 * report deltas, and on lift the tracked velocity may trigger a fling. The active pointer id, last
 * position and VelocityTracker carry over between events, so events must come in stream order
 * starting at ACTION_DOWN.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureDetector {
    /**
     * Distance in pixels a pointer must travel from its down position before a drag begins.
     */
    private final float touchSlop;
    private final float minFlingVelocity;
    private final ScaleGestureDetector scaleDetector;
    private GestureListener listener;
    private float lastX;
    private float lastY;
    private boolean dragStarted;
    /**
     * -1 means no pointer is tracked; ACTION_DOWN sets it, and ACTION_UP or ACTION_CANCEL clears
     * it.
     */
    private int activePointerId = -1;
    /**
     * Recomputed after every event from activePointerId; getActiveX and getActiveY read
     * coordinates at this index.
     */
    private int activePointerIndex = 0;
    private VelocityTracker velocityTracker;

    TouchGestureDetector(Context context, GestureListener listener) {
        // get the touchslop
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener =
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = detector.getScaleFactor();
                        // Returning false tells the ScaleGestureDetector the event was not
                        // handled, so it keeps accumulating until a usable factor arrives.
                        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
                            return false;
                        }
                        TouchGestureDetector.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        // Returning true lets the scale gesture start, so onScale calls follow.
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                    }
                };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    private float getActiveX(MotionEvent ev) {
        // If the stored index is not valid for this event, the exception is caught and the first
        // pointer's coordinate is used.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isDragging() {
        return dragStarted;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Every event reaches the scale detector before drag handling, so a pinch and a drag
            // can be reported from the same events.
            scaleDetector.onTouchEvent(ev);
            return processMotionEvent(ev);
        } catch (IllegalArgumentException ignore) {
            return true;
        }
    }

    private boolean processMotionEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // ACTION_MASK strips the pointer-index bits, so pointer-down and pointer-up actions match
        // their cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // A fresh tracker per gesture; ACTION_UP or ACTION_CANCEL recycles it.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragStarted = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = MotionEventHelper.getPointerIndex(action);
                int pointerId = ev.getPointerId(pointerIndex);
                // Tracking moves only when the lifted pointer is the active one; if index 0 lifts,
                // index 1 takes over, else index 0. Resetting lastX and lastY to the new pointer
                // keeps the next move delta from jumping across the gap between fingers.
                if (pointerId == activePointerId) {
                    // Pick a new pointer to pick up the slack.
                    final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;
                // Example with touchSlop 8: dx 6 and dy 6 give a distance of about 8.49, so the
                // drag starts and that whole first move is reported.
                if (!dragStarted) {
                    // has Moved?
                    dragStarted = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragStarted) {
                    listener.onDrag(dx, dy);
                    // The last position advances only while dragging, so moves under the slop
                    // build up from the down position.
                    lastX = x;
                    lastY = y;
                    // Only moves made during a drag feed the velocity tracker.
                    if (null != velocityTracker)
                        velocityTracker.addMovement(ev);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                // A fling needs a drag that actually started and a tracker that was not cleared by
                // a cancel.
                if (dragStarted && null != velocityTracker) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                    // If the velocity is greater than minVelocity, perform a fling
                    if ((Math.max(Math.abs(vX), Math.abs(vY))) >= minFlingVelocity) {
                        // The listener gets the lift position and velocities with signs reversed,
                        // so a swipe at +800 px/s on X arrives as -800.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
        // With no active pointer, the index for pointer id 0 is looked up instead; an id absent
        // from the event yields -1.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

}
