package app.zoom;

/**
 * The Quadrant enum indicates which grid quadrant a coordinate falls in
 *
 */
public enum Quadrant{
    /**
     * Top and Bottom are in screen terms, where y grows downward, as GeometryUtil.getQuadrant
     * assigns them.
     */
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
