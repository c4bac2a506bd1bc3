package tracking;

/**
 * The tracking context of a request: the screen it was made from, as JSON.
 */
public class MssuConfig {
    public final String ocularContext;
    public final String origin;

    public MssuConfig(String ocularContext, String origin) {
        this.ocularContext = ocularContext;
        this.origin = origin;
    }
}
