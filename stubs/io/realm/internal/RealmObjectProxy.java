/*
 * In-memory stand-in for Realm's API (io.realm.internal.RealmObjectProxy): Realm's native core
 * does not load on a desktop JVM.
 */
package io.realm.internal;

/**
 * Implemented by Realm's generated managed subclasses of a model. The in-memory store keeps
 * instances of the model classes themselves, so no object here is a proxy.
 */
public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
