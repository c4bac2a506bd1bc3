package app.core;

/**
 * A presenter of the screens built on BaseMvpFragment: it works for a view while the view is
 * attached.
 */
public interface Presenter<V> {

    /** The view is ready to show what the presenter gives it. */
    void attachView(V view);

    /** The view is gone; the presenter must not touch it any more. */
    void detachView();
}
