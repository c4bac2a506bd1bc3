package markup;

/**
 * Marks a span that belongs to the HTML form of rich content (separator, quote, headline), as
 * opposed to spans used only while editing.
 */
public interface HtmlSpan {
}
