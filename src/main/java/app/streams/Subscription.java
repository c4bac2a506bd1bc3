/*
 * Handle for requesting a count of items or cancelling delivery.
 */
package app.streams;

public interface Subscription {
    void request(long n);
    void cancel();
}
