/*
 * Keeps the current view in one field, and every call to it goes through runOnView, so subclasses
 * reach only an attached view. attachView swaps a View2 for its main-thread wrapper before storing
 * it and then calls onLoad. detachView calls onUnload and then clears the field.
 */
package adapter;

import app.core.Presenter;
import app.mainthread.MainThreadWrapper;
import com.galroro.app.mvp.ViewAction;
import core.View2;

/**
 * The base of the screens' presenters (GroupsListPresenter through BaseViewHolder2): it holds the
 * view between attachView and detachView, starts its work when the view is attached (onLoad) and
 * stops it when the view goes (onUnload). A View2 view is wrapped by MainThreadWrapper, so its
 * {@link app.mainthread.MainThread2} methods run on the main thread.
 *
 * @param <V> type of the view held by this presenter.
 */
public class BaseViewHolder<V> implements Presenter<V> {

    private V view;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(V view) {
        this.view = view instanceof View2 ? (V) new MainThreadWrapper().wrap((View2) view) : view;
        // onLoad runs after the field is set, so work started there can already reach the view
        // through runOnView.
        onLoad();
    }

    @Override
    public void detachView() {
        // onUnload runs before the field is cleared, so a subclass can still use runOnView while
        // it stops its work.
        onUnload();
        view = null;
    }

    /** The view is attached: start loading. */
    protected void onLoad() {
    }

    /** The view is being detached: stop delivering results. */
    protected void onUnload() {
    }

    /** Forgets what was loaded; nothing in the base calls it. */
    protected void onReset() {
    }

    /** Runs the action on the view if one is attached; otherwise the action is dropped. */
    protected void runOnView(ViewAction<V> action) {
        if (view != null) {
            action.apply(view);
        }
    }
}
