/*
 * Holds the app, config resolver, remote config provider and transport factory provider passed in
 * and hands each out through its own accessor; each p7 factory class calls exactly one of these
 * accessors.
 */
package p7;

import androidx.annotation.NonNull;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import r4.i_2;

public class FirebasePerformanceModule {

    private final D5.g a;
    private final f7.e_2 b;
    private final e7.b_2<com.google.firebase.remoteconfig.c_2> c;
    private final e7.b_2<i_2> transportFactoryProvider;

    public FirebasePerformanceModule(
            @NonNull D5.g app,
            @NonNull f7.e_2 configResolver,
            @NonNull e7.b_2<com.google.firebase.remoteconfig.c_2>
                    remoteConfigProvider,
            @NonNull e7.b_2<i_2> transportFactoryProvider) {
        this.a = app;
        this.b = configResolver;
        this.c = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    com.google.firebase.perf.config.a_2 a() {
        return com.google.firebase.perf.config.a_2.g();
    }

    D5.g b() {
        return a;
    }

    f7.e_2 c() {
        return b;
    }

    e7.b_2<com.google.firebase.remoteconfig.c_2> d() {
        return c;
    }

    /**
     * RemoteConfigManager and SessionManager are not stored but fetched from their getInstance
     * methods on every call.
     */
    RemoteConfigManager e() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager f() {
        return SessionManager.getInstance();
    }

    e7.b_2<i_2> g() {
        return transportFactoryProvider;
    }
}
