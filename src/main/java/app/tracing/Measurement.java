/*
 * Immutable pair of a key and a timestamp, readable within its package.
 */
package app.tracing;

public final class Measurement {
    final long timestamp;
    final String key;

    Measurement(String key, long timeStamp) {
        this.key = key;
        this.timestamp = timeStamp;
    }
}
