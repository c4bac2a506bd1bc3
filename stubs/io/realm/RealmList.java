/*
 * In-memory stand-in for Realm's API (io.realm.RealmList): Realm's native core does not load on a
 * desktop JVM.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model: of linked model objects, or of plain values such as strings. Storing
 * the owning object stores the linked objects in their own tables.
 */
public class RealmList<E> extends ArrayList<E> {
}
