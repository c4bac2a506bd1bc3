/*
 * A link span whose address is read as a deep link through getDeepLink.
 */
package linkmodel;

/**
 * An address of the app itself, opened through the app's deep-link screen.
 */
public class DeepLink extends LinkSpan {

    public DeepLink(String url) {
        super(url);
    }

    public String getDeepLink() {
        return getUrl();
    }
}
