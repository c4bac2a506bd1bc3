/*
 * In-memory stand-in for Realm's API (io.realm.Case): Realm's native core does not load on a
 * desktop JVM.
 */
package io.realm;

/** Whether string conditions of a RealmQuery tell upper from lower case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
