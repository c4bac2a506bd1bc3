/*
 * In-memory stand-in for Realm's API (io.realm.RealmObject): Realm's native core does not load on
 * a desktop JVM.
 */
package io.realm;

/**
 * Base class of the stored models. An object that a query returns is managed: it is the row held
 * by its store. Any other object (new, or made by copyFromRealm) is unmanaged.
 */
public abstract class RealmObject {

    /** The store holding this row; null while unmanaged. Transient, so JSON and Realm skip it. */
    transient MemoryStore realm$store;
    /** The row's key in its table: the primary key value, or a row number. */
    transient Object realm$rowKey;

    /** Unmanaged objects are always valid; a managed one stays valid until its row is deleted. */
    public final boolean isValid() {
        // A managed object here stays valid after its Realm closes, unlike Realm, where it turns
        // invalid.
        return realm$store == null || realm$store.contains(this);
    }

    public final boolean isManaged() {
        return realm$store != null;
    }

    /** Queries here run at once, so an object is always loaded. */
    public final boolean isLoaded() {
        return true;
    }
}
