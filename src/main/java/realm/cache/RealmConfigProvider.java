/*
 * Declares the source of a Realm configuration that caches implement, plus a callback pair that
 * reports success or a Throwable.
 */
package realm.cache;

import io.realm.RealmConfiguration;

/**
 * Something that says which Realm file (configuration) its data lives in.
 */
public interface RealmConfigProvider {

    RealmConfiguration getConfiguration();

    /**
     * Told how an asynchronous write ended.
     */
    interface RealmCallback {
        void onSuccess();

        void onError(Throwable error);
    }
}
