/*
 * Callbacks for a subscription handle, each item, an error, and completion.
 */
package app.streams;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T shares);

    void onError(Throwable e);

    void onComplete();
}
