/*
 * An immutable holder of one queued push: its unique id, the raw JSON text and a PayloadStatus,
 * all set once in the constructor.
 */
package model;

/**
 * The raw data of one received push, as JSON, queued under the push's unique id.
 */
public class NotificationPayload {
    public final String id;
    public final String payload;
    public final PayloadStatus status;

    public NotificationPayload(String id, String payload, PayloadStatus status) {
        this.id = id;
        this.payload = payload;
        this.status = status;
    }
}
