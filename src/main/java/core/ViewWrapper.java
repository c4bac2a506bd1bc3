package core;

/**
 * Wraps a presenter's view in another object of the same view interface before the presenter
 * uses it (MainThreadWrapper).
 */
public interface ViewWrapper {

    /** The view the presenter talks to in place of inner. */
    <V extends View2> V wrap(V inner);
}
