/*
 * In-memory stand-in for Realm's API (io.realm.RealmResults): Realm's native core does not load on
 * a desktop JVM.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The managed rows a query found, as the store held them when the query ran. Read-only as a list.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A sorted copy of these results, ordered by the field (or dotted path); the sort is stable. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        // A path through a list sorts by its first element here, where Realm throws
        // IllegalArgumentException.
        Comparator<E> order = (a, b) -> RealmQuery.compare(first(a, fieldName), first(b, fieldName));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(realm, sorted);
    }

    /** Deletes these rows from the Realm; needs a write transaction. Returns whether any were. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean deleted = !rows.isEmpty();
        for (E row : rows) {
            realm.store.remove(row);
        }
        rows.clear();
        return deleted;
    }

    private static Object first(Object row, String fieldName) {
        List<Object> values = MemoryStore.values(row, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }
}
