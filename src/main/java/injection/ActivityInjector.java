package injection;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Injects a screen from the application's graph. Screens call it first thing in onCreate, before
 * super.onCreate, so their injected fields are set before anything restored can read them.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    /**
     * Fills the activity's injected fields through the application's injector; fails when the
     * graph has no injector for the activity's class.
     */
    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
