/*
 * Holds only the tag it was created with, in a final field.
 */
package app.play.internal;

/**
 * The log target of one tag; TaggedLogger keeps one beside its own tag.
 */
public class LogDelegate {

    private final String tag;

    public LogDelegate(String tag) {
        this.tag = tag;
    }
}
