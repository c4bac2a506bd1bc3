/*
 * A link span that holds a picture's source address.
 */
package linkmodel;

/**
 * A picture of the text (its source), shown large.
 */
public class ImageLink extends LinkSpan {

    public ImageLink(String url) {
        super(url);
    }
}
