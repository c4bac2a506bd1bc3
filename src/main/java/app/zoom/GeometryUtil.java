package app.zoom;

import android.content.Context;
import android.graphics.Point;

public class GeometryUtil {

    /**
     * Returns the quadrant the direction from x1, y1 to x2, y2 points to.
     */
    public static Quadrant getQuadrant(float x1, float y1, float x2, float y2){

        // Screen coordinates: y grows downward, so y2 > y1 is Bottom. A tie on x counts as Left
        // and a tie on y as Top.
        if ( x2 > x1 ){
            if ( y2 > y1 ){
                return Quadrant.BottomRight;
            }else{
                return Quadrant.TopRight;
            }
        }else{
            if ( y2 > y1 ){
                return Quadrant.BottomLeft;
            }else{
                return Quadrant.TopLeft;
            }
        }
    }

    // angle between the line and the horizontal axis
    public static double getAngle(float x1, float y1, float x2, float y2){
        // Result lies in 0..pi/2. For (0,0) to (3,3) it is atan(1) = pi/4. Equal x gives pi/2, and
        // equal points give NaN.
        return Math.atan(Math.abs(y1-y2) / Math.abs(x2-x1)); // return in radians
    }

    /**
     *
     * Returns the offset of a point 2000 px away along the direction from x1, y1 to x2, y2
     */
    public static Point projectEndPoint(float x1, float y1, float x2, float y2){
        double angle = getAngle(x1, y1, x2, y2);
        Quadrant quadrant = getQuadrant(x1, y1, x2, y2);

        // Turns the quadrant angle into a full-circle angle with y pointing up. For (0,0) to
        // (3,3), BottomRight gives 315 degrees and an offset of (1414, -1414), so a downward drag
        // yields a negative y.
        if ( quadrant == Quadrant.TopLeft ){
            angle = Math.toRadians(180 - Math.toDegrees(angle));
        } else if ( quadrant == Quadrant.BottomLeft ){
            angle = Math.toRadians(180 + Math.toDegrees(angle));
        } else if ( quadrant == Quadrant.BottomRight ){
            angle = Math.toRadians(360 - Math.toDegrees(angle));
        } else {  // TopRight
            angle = Math.toRadians(Math.toDegrees(angle));
        }

        float hypo = 2000;
        double xOffset = Math.cos(angle) * hypo;
        double yOffset = Math.sin(angle) * hypo;

        // The int cast truncates toward zero.
        return new Point ((int)xOffset, (int)yOffset);
    }

    /**
     * converts dp to pixels
     */
    public static float dpToPx(Context context, float dp) {
        // The added 0.5 is for rounding by a later int cast; the float itself keeps it. At density
        // 2, 10dp gives 20.5.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
