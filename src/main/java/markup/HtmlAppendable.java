package markup;

/**
 * A span that writes its own HTML. RichContentHolder.toHtml passes one reused buffer to every
 * span, so an implementation replaces what the buffer holds with its markup.
 */
public interface HtmlAppendable {

    /**
     * Leaves the HTML of this span in sb.
     */
    void appendHtml(StringBuilder sb);
}
