package markup;

/**
 * An image span that knows where its picture is loaded from.
 */
public interface LocationProvider {

    /**
     * The URL or path of the picture.
     */
    String getLocation();
}
