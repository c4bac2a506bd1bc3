/*
 * Opens a Realm for the subclass's configuration in the constructor and keeps it in realm until
 * close(). Subclasses supply getConfiguration, for which createConfiguration builds a file's
 * settings, and use name to pick the list's order. onCleared is their hook for resetting that
 * order.
 */
package realm.cache;

import com.galroro.network.utils.realm.DDRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

/**
 * The base of the app's Realm caches. Each cache keeps its rows in its own Realm file (the
 * subclass's getConfiguration) and serves one list, named by name (a page or list type), which
 * the subclass uses to pick the field that orders that list. The Realm is opened when the cache is
 * made and stays open until close().
 */
public abstract class BaseRealmCache<T extends RealmObject> implements RealmConfigProvider {

    /** The list this cache serves. */
    protected final String name;

    /** The open Realm of the cache's file. */
    protected Realm realm;

    protected BaseRealmCache(String name) {
        this.name = name;
        // Java runs this before the subclass's fields are set, so getConfiguration must not depend
        // on them.
        this.realm = Realm.getInstance(getConfiguration());
    }

    /**
     * The configuration of a cache file: the app's model classes, wiped instead of migrated when
     * the schema changes, as the app's default Realm is.
     */
    public static RealmConfiguration createConfiguration(String fileName) {
        return new RealmConfiguration.Builder()
                .name(fileName)
                .modules(Realm.getDefaultModule(), new DDRealmModule())
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(13)
                .allowWritesOnUiThread(true)
                .build();
    }

    /**
     * Called when the screen drops its list, so that a subclass can reset what orders it; nothing
     * to do here.
     */
    public void onCleared() {
    }

    /** Closes the Realm; the cache is not used after this. */
    public void close() {
        // Realm instances are bound to the thread that opened them, so close() must run on the
        // thread that made the cache; the check skips a Realm that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
