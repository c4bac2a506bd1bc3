/*
 * A link span whose address is a web link.
 */
package linkmodel;

/**
 * A web address, opened in the browser.
 */
public class UrlLink extends LinkSpan {

    public UrlLink(String url) {
        super(url);
    }
}
