/*
 * The contract an uploaded picture span meets: its fitted width and height, whether it is
 * animated, and the drawables shown while loading or on failure.
 */
package markup;

/**
 * An image uploaded to the site, shown in rich content at a size fitted to the screen.
 */
public interface PepperImageSpan {

    int getScaledWidth();

    int getScaledHeight();

    /**
     * Whether the picture is animated.
     */
    boolean isGif();

    /**
     * Drawable shown while the picture loads.
     */
    int getPlaceholder();

    /**
     * Drawable shown when the picture fails to load.
     */
    int getErrorPlaceholder();
}
