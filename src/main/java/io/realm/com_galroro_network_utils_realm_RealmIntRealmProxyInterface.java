/*
 * Written in place of the interface that Realm's annotation processor generates for
 * com.galroro.network.utils.realm.RealmInt (the generated sources are not in the tree).
 */
package io.realm;

/**
 * Accessors of the stored fields of RealmInt, which the model implements.
 */
public interface com_galroro_network_utils_realm_RealmIntRealmProxyInterface {
    /**
     * The single int this stored object wraps, its only column; being primitive, it cannot be
     * null.
     */
    int realmGet$integer();

    void realmSet$integer(int value);
}
