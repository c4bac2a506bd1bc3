/*
 * Hands service injection to Dagger's AndroidInjection, so the application must supply the
 * service's injector; the class cannot be instantiated.
 */
package injection;

import android.app.Service;

import dagger.android.AndroidInjection;

/**
 * Injects a service from the application's graph, first thing in its work.
 */
public final class Injector {

    private Injector() {
    }

    public static void inject(Service service) {
        AndroidInjection.inject(service);
    }
}
