package base;

/**
 * Base of the threads app's stored content (the rich text of posts).
 */
public abstract class ContentBase {
}
