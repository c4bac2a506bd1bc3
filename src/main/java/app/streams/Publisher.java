/*
 * Source that accepts a subscriber of T or of any supertype of T.
 */
package app.streams;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
