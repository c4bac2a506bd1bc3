/*
 * Holds one immutable address and is the base of the link kinds passed to listeners.
 */
package linkmodel;

/**
 * A tapped link of a text: the address it points at. The kinds say how it is opened.
 */
public class LinkSpan {

    private final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
