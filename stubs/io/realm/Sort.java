/*
 * In-memory stand-in for Realm's API (io.realm.Sort): Realm's native core does not load on a
 * desktop JVM.
 */
package io.realm;

/** Order of RealmResults.sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
