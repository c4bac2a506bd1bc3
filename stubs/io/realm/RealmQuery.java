/*
 * In-memory stand-in for Realm's API (io.realm.RealmQuery): Realm's native core does not load on
 * a desktop JVM.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query over the rows of one model class, run against the store when findAll or findFirst is
 * called. Conditions are joined by AND; or() joins everything before it with what follows by OR,
 * so a.b.or().c means (a AND b) OR c. A field name may be a dotted path through links and lists;
 * through a list, a condition holds when it holds for any element.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    /** Groups of conditions: a row matches when all conditions of one group hold. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Predicate<Object>>());
    }

    /** Numbers compare by value whatever their boxed type; other values by equals. */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && compare(v, value) > 0);
    }

    /**
     * Case.INSENSITIVE here folds all Unicode letters, in this and in contains; Realm folds only
     * Latin-1 ones.
     */
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String
                && ((String) v).regionMatches(casing == Case.INSENSITIVE, 0, value, 0, value.length()));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    /** The matching rows as the store holds them now, in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, rows);
    }

    /** Runs at once; the results are loaded when it returns. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** The first matching row, or null. */
    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> condition) {
        // Only the first path segment is checked to exist; Realm checks the whole path and the
        // field's type against the condition, throwing IllegalArgumentException.
        MemoryStore.field(clazz, fieldName.split("\\.")[0]);
        groups.get(groups.size() - 1).add(row -> {
            for (Object value : MemoryStore.values(row, fieldName)) {
                if (condition.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private boolean matches(E row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                all = all && condition.test(row);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Order used by conditions and sorting: null first, numbers by value, then natural order. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
