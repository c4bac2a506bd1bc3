/*
 * Holds the form fragment of a thread posting screen and routes fragment injection to each
 * screen's own injector.
 */
package cf;

import androidx.fragment.app.Fragment;

import base.BaseActivity3;

import dagger.android.AndroidInjector;

/**
 * Base of the screens that post or edit a thread: the screen adds its form fragment F to the
 * content under the toolbar and keeps it here.
 */
public class ThreadFormActivity<F extends Fragment> extends BaseActivity3 {

    /** The form, set by the screen when it adds or finds it. */
    public F fragment;

    /** The injector of the form's fragments; each screen hands out its own. */
    public AndroidInjector<Object> fragmentInjector() {
        // Screens whose fragments are injected must override this; the base throws, naming the
        // concrete class.
        throw new IllegalStateException(getClass().getSimpleName() + " has no fragment injector");
    }

    /** A dialog of the form gives back its action; the base has nothing to do for it. */
    public void onDialogAction(int action) {
    }

    /** What the form's fragments are injected from (HasFragmentInjector). */
    public AndroidInjector<Object> androidInjector() {
        // Delegates, so a subclass overrides only fragmentInjector.
        return fragmentInjector();
    }
}
