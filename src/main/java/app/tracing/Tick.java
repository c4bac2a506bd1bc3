/*
 * Immutable wrapper around one long value, readable within its package.
 */
package app.tracing;

public final class Tick {
    final long value;

    Tick(long value) {
        this.value = value;
    }
}
