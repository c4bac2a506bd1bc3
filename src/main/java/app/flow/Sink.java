/*
 * A final subclass of BaseSink that adds no members of its own.
 */
package app.flow;

public final class Sink extends BaseSink {
}
