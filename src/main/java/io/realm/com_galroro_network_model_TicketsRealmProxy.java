/*
 * Makes the Tickets model read and write one row of the "Tickets" table instead of plain Java
 * fields, and supplies the static helpers the database layer uses to build, import, copy, insert
 * and detach such objects. Before a proxy is constructed, a thread-local object context must hold
 * the realm, row and column keys; realm$injectObjectContext moves them into a ProxyState, and
 * every accessor checks the realm is still valid before touching the row. Column keys come from
 * TicketsColumnInfo, resolved against the schema that createExpectedObjectSchemaInfo declares: an
 * int id used as primary key, two integer lists, a boolean and an int. Objects reach the table as
 * managed proxies (copyOrUpdate, copy, update, the JSON helpers) or as bare row keys (insert,
 * insertOrUpdate), with caches keyed by source object so one input yields one row per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Tickets;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_galroro_network_model_TicketsRealmProxy extends Tickets
    implements RealmObjectProxy, com_galroro_network_model_TicketsRealmProxyInterface {

    /**
     * Holds the native column key of each of the five persisted fields, looked up by property name
     * in the "Tickets" object schema; every accessor and static helper addresses row cells through
     * these keys rather than through names.
     */
    static final class TicketsColumnInfo extends ColumnInfo {
        long idColKey;
        long numbersColKey;
        long selectedNumbersColKey;
        long bannedColKey;
        long gameIdColKey;

        TicketsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below and the five
            // properties declared in createExpectedObjectSchemaInfo; adding a field means changing
            // all three.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Tickets");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.numbersColKey = addColumnDetails("numbers", "numbers", objectSchemaInfo);
            this.selectedNumbersColKey = addColumnDetails("selectedNumbers", "selectedNumbers", objectSchemaInfo);
            this.bannedColKey = addColumnDetails("banned", "banned", objectSchemaInfo);
            this.gameIdColKey = addColumnDetails("gameId", "gameId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * copy(src, this) then transfers the five keys.
         */
        TicketsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TicketsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketsColumnInfo src = (TicketsColumnInfo) rawSrc;
            final TicketsColumnInfo dst = (TicketsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.numbersColKey = src.numbersColKey;
            dst.selectedNumbersColKey = src.selectedNumbersColKey;
            dst.bannedColKey = src.bannedColKey;
            dst.gameIdColKey = src.gameIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor to pick
     * a column.
     */
    private TicketsColumnInfo columnInfo;
    private ProxyState<Tickets> proxyState;
    /**
     * Caches the list wrapper created on the first realmGet$numbers call, so later calls return
     * the same RealmList instance over the same native list.
     */
    private RealmList<Integer> numbersRealmList;
    /**
     * Same lazy cache as numbersRealmList, for the selectedNumbers column.
     */
    private RealmList<Integer> selectedNumbersRealmList;

    /**
     * The body dereferences proxyState, which in this class is only assigned by
     * realm$injectObjectContext, so the object context must already have been injected when this
     * runs.
     */
    com_galroro_network_model_TicketsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound to one row for its lifetime; returning early keeps a second call from
        // replacing that binding with whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local; callers fill it with set(...) right before constructing a
        // proxy and clear it afterwards, as createOrUpdateUsingJsonObject, copyOrUpdate and
        // newProxyInstance do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TicketsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Tickets>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is read as a long and narrowed to int, so a stored value outside the int range
        // would come back truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so an unusable realm is reported by its own error before
        // the primary key error below.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public RealmList<Integer> realmGet$numbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (numbersRealmList != null) {
            return numbersRealmList;
        } else {
            // The native list is fetched only on first access; the RealmList wraps it live, so
            // adds and removes through the returned list go straight to the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.numbersColKey, RealmFieldType.INTEGER_LIST);
            numbersRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return numbersRealmList;
        }
    }

    /**
     * While the object is being built, the value is dropped when defaults are not accepted or when
     * "numbers" is in the exclude list, which createOrUpdateUsingJsonObject uses for lists the
     * JSON will fill anyway. Otherwise the stored list is replaced: e.g. a value of [3, null, 7]
     * leaves exactly three entries with a null in the middle.
     */
    public void realmSet$numbers(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("numbers")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.numbersColKey, RealmFieldType.INTEGER_LIST);
        // Clearing first makes this a replacement rather than an append; a null value therefore
        // leaves the stored list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // The raw List view lets each element be tested for null before unboxing; non-null
        // Integers are widened to long for storage.
        for (Object itemValue : (List) value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) itemValue).longValue());
            }
        }
    }

    public RealmList<Integer> realmGet$selectedNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selectedNumbersRealmList != null) {
            return selectedNumbersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.selectedNumbersColKey, RealmFieldType.INTEGER_LIST);
            selectedNumbersRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return selectedNumbersRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$numbers, applied to the selectedNumbers column and its
     * own exclude-list entry.
     */
    public void realmSet$selectedNumbers(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("selectedNumbers")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.selectedNumbersColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object itemValue : (List) value) {
            if (itemValue == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) itemValue).longValue());
            }
        }
    }

    public boolean realmGet$banned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.bannedColKey);
    }

    /**
     * During construction the value is written only when defaults are accepted, through the Table
     * call whose trailing true marks it as a default value; after construction the row is checked
     * for validity and written directly.
     */
    public void realmSet$banned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.bannedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.bannedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$gameId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gameIdColKey);
    }

    /**
     * Same construction-time and normal paths as realmSet$banned, storing the int as a long in the
     * gameId column.
     */
    public void realmSet$gameId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gameIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gameIdColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of five matches the five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Tickets", false, 5, 0);
        // id is declared as an integer with the primary-key flag set, the column that the lookups
        // in copyOrUpdate, insert and insertOrUpdate search.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Both list properties hold integers; the writers in this class append null entries with
        // addNull when a source element is null.
        builder.addPersistedValueListProperty("", "numbers", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "selectedNumbers", RealmFieldType.INTEGER_LIST, false);
        // banned and gameId are required, which matches the JSON helpers refusing null for them.
        builder.addPersistedProperty("", "banned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "gameId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the live schema; the result is what the static helpers later
     * receive as columnInfo.
     */
    public static TicketsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Tickets";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without loading the
     * schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Tickets";
    }

    @SuppressWarnings("cast")
    public static Tickets createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_galroro_network_model_TicketsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Tickets.class);
            TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH so the creation path
            // below is taken.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument stops default values from being written and the empty
                    // list excludes nothing, since the row already exists.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Tickets.class), false, Collections.emptyList());
                    obj = new com_galroro_network_model_TicketsRealmProxy();
                } finally {
                    // Clearing in finally means a failed construction still leaves no row in the
                    // thread's context for the next proxy to pick up.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded from defaults at creation, because
            // setRealmListWithJsonObject overwrites them right after.
            if (json.has("numbers")) {
                excludeFields.add("numbers");
            }
            if (json.has("selectedNumbers")) {
                excludeFields.add("selectedNumbers");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_galroro_network_model_TicketsRealmProxy) realm.createObjectInternal(Tickets.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_TicketsRealmProxy) realm.createObjectInternal(Tickets.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // The missing-id check is only reached when no existing row was found, since a new
                // object cannot be created without a primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$numbers(), json, "numbers", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$selectedNumbers(), json, "selectedNumbers", update);
        // An absent key leaves the current value, which on a new object is whatever creation
        // wrote.
        if (json.has("banned")) {
            if (json.isNull("banned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'banned' to null.");
            } else {
                obj.realmSet$banned((boolean) json.getBoolean("banned"));
            }
        }
        if (json.has("gameId")) {
            if (json.isNull("gameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
            } else {
                obj.realmSet$gameId((int) json.getInt("gameId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Tickets createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        Tickets obj = new Tickets();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("numbers")) {
                obj.realmSet$numbers(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("selectedNumbers")) {
                obj.realmSet$selectedNumbers(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("banned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'banned' to null.");
                } else {
                    obj.realmSet$banned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
                } else {
                    obj.realmSet$gameId((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject because the id may appear anywhere among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A managed, non-frozen object from another thread is rejected, and one already in this
     * realm's file is returned unchanged. Otherwise the cache guarantees one managed result per
     * source object; with update set and an existing row whose id matches, that row is wrapped and
     * overwritten by update, and in every other case copy creates a new row.
     */
    public static Tickets copyOrUpdate(Realm realm, TicketsColumnInfo columnInfo, Tickets object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects are tied to the thread of their realm instance, so they cannot be read
                // from here to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored where it is being copied to,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Tickets) cachedRealmObject;
        }

        Tickets realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Tickets.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, (int) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row for this id, so the object is created by copy even though update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_galroro_network_model_TicketsRealmProxy();
                    // The new proxy is cached before update runs, so the same source met again in
                    // this call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five values of newObject into an OsObjectBuilder, lets createNewObject write
     * them as one new row, wraps that row with newProxyInstance and caches the proxy against the
     * source, so a source already in the cache is returned without a second row.
     */
    public static Tickets copy(Realm realm, TicketsColumnInfo columnInfo, Tickets newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tickets) cachedRealmObject;
        }

        Table table = realm.getTable(Tickets.class);
        // The import flags go to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addIntegerList(columnInfo.numbersColKey, newObject.realmGet$numbers());
        builder.addIntegerList(columnInfo.selectedNumbersColKey, newObject.realmGet$selectedNumbers());
        builder.addBoolean(columnInfo.bannedColKey, newObject.realmGet$banned());
        builder.addInteger(columnInfo.gameIdColKey, newObject.realmGet$gameId());

        com_galroro_network_model_TicketsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns its row key; an object
     * already managed by this realm's file just returns its existing key. An existing row with the
     * same id raises the duplicate-primary-key exception. Example: id 12 absent, numbers [1, 2],
     * gives a new row 12 with those two entries, its key cached for the object.
     */
    public static long insert(Realm realm, Tickets object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the lists are written, so callers can map the source object
        // to its row.
        cache.put(object, rowIndex);
        RealmList<Integer> numbersList = object.realmGet$numbers();
        // A null list is skipped; the row is new, so the list column is left empty.
        if (numbersList != null) {
            OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersColKey);
            for (Integer numbersItem : numbersList) {
                if (numbersItem == null) {
                    numbersOsList.addNull();
                } else {
                    numbersOsList.addLong(numbersItem.longValue());
                }
            }
        }

        RealmList<Integer> selectedNumbersList = object.realmGet$selectedNumbers();
        if (selectedNumbersList != null) {
            OsList selectedNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedNumbersColKey);
            for (Integer selectedNumbersItem : selectedNumbersList) {
                if (selectedNumbersItem == null) {
                    selectedNumbersOsList.addNull();
                } else {
                    selectedNumbersOsList.addLong(selectedNumbersItem.longValue());
                }
            }
        }

        // The trailing false marks these writes as ordinary values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedColKey, rowIndex, object.realmGet$banned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdColKey, rowIndex, object.realmGet$gameId(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element, resolving the table, column keys and
     * native pointer once before the loop. Objects already in the cache are skipped, so one
     * repeated in the iterator is written once; a duplicate id throws in the middle, and rows
     * written for earlier elements are not undone here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class);
        long pkColumnKey = columnInfo.idColKey;
        Tickets object = null;
        while (objects.hasNext()) {
            object = (Tickets) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Integer> numbersList = object.realmGet$numbers();
                if (numbersList != null) {
                    OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersColKey);
                    for (Integer numbersItem : numbersList) {
                        if (numbersItem == null) {
                            numbersOsList.addNull();
                        } else {
                            numbersOsList.addLong(numbersItem.longValue());
                        }
                    }
                }

                RealmList<Integer> selectedNumbersList = object.realmGet$selectedNumbers();
                if (selectedNumbersList != null) {
                    OsList selectedNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedNumbersColKey);
                    for (Integer selectedNumbersItem : selectedNumbersList) {
                        if (selectedNumbersItem == null) {
                            selectedNumbersOsList.addNull();
                        } else {
                            selectedNumbersOsList.addLong(selectedNumbersItem.longValue());
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedColKey, rowIndex, object.realmGet$banned(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gameIdColKey, rowIndex, object.realmGet$gameId(), false);
            }
        }
    }

    /**
     * Reuses the row whose id matches or creates one, then overwrites every field; managed objects
     * from this realm's file return their existing key. Lists are cleared before refilling, so
     * they are replaced, not merged: a stored numbers [1, 2] with an incoming [9] ends as [9], and
     * a null incoming list leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, Tickets object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row matched, so no duplicate-key error arises on this path.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersColKey);
        numbersOsList.removeAll();
        RealmList<Integer> numbersList = object.realmGet$numbers();
        if (numbersList != null) {
            for (Integer numbersItem : numbersList) {
                if (numbersItem == null) {
                    numbersOsList.addNull();
                } else {
                    numbersOsList.addLong(numbersItem.longValue());
                }
            }
        }

        OsList selectedNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedNumbersColKey);
        selectedNumbersOsList.removeAll();
        RealmList<Integer> selectedNumbersList = object.realmGet$selectedNumbers();
        if (selectedNumbersList != null) {
            for (Integer selectedNumbersItem : selectedNumbersList) {
                if (selectedNumbersItem == null) {
                    selectedNumbersOsList.addNull();
                } else {
                    selectedNumbersOsList.addLong(selectedNumbersItem.longValue());
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedColKey, rowIndex, object.realmGet$banned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdColKey, rowIndex, object.realmGet$gameId(), false);
        return rowIndex;
    }

    /**
     * Per-element form of insertOrUpdate with the table, column keys and native pointer resolved
     * once; cached objects are skipped, and managed objects from this realm's file are cached
     * under their own row key without being rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Tickets.class);
        long tableNativePtr = table.getNativePtr();
        TicketsColumnInfo columnInfo = (TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class);
        long pkColumnKey = columnInfo.idColKey;
        Tickets object = null;
        while (objects.hasNext()) {
            object = (Tickets) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                OsList numbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.numbersColKey);
                numbersOsList.removeAll();
                RealmList<Integer> numbersList = object.realmGet$numbers();
                if (numbersList != null) {
                    for (Integer numbersItem : numbersList) {
                        if (numbersItem == null) {
                            numbersOsList.addNull();
                        } else {
                            numbersOsList.addLong(numbersItem.longValue());
                        }
                    }
                }

                OsList selectedNumbersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedNumbersColKey);
                selectedNumbersOsList.removeAll();
                RealmList<Integer> selectedNumbersList = object.realmGet$selectedNumbers();
                if (selectedNumbersList != null) {
                    for (Integer selectedNumbersItem : selectedNumbersList) {
                        if (selectedNumbersItem == null) {
                            selectedNumbersOsList.addNull();
                        } else {
                            selectedNumbersOsList.addLong(selectedNumbersItem.longValue());
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.bannedColKey, rowIndex, object.realmGet$banned(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gameIdColKey, rowIndex, object.realmGet$gameId(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Tickets holding the current values of a managed one; it returns null for
     * null input or when currentDepth exceeds maxDepth, e.g. maxDepth 0 copies at depth 0 and
     * returns null at depth 1. The cache keeps one copy per source with the shallowest depth seen,
     * so a repeat at the same or a greater depth reuses it, and a repeat at a smaller depth
     * refills that same instance.
     */
    public static Tickets createDetachedCopy(Tickets realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Tickets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Tickets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Tickets) cachedObject.object;
            }
            unmanagedObject = (Tickets) cachedObject.object;
            // Lowering minDepth records that this source was now reached closer to the root, so
            // later deeper visits reuse the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        com_galroro_network_model_TicketsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_TicketsRealmProxyInterface) unmanagedObject;
        com_galroro_network_model_TicketsRealmProxyInterface realmSource = (com_galroro_network_model_TicketsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of numbers
        unmanagedCopy.realmSet$numbers(new RealmList<Integer>());
        // Elements are copied into a fresh list, so the detached copy does not share the managed
        // list and stays usable after the realm closes.
        unmanagedCopy.realmGet$numbers().addAll(realmSource.realmGet$numbers());

        // Deep copy of selectedNumbers
        unmanagedCopy.realmSet$selectedNumbers(new RealmList<Integer>());
        unmanagedCopy.realmGet$selectedNumbers().addAll(realmSource.realmGet$selectedNumbers());

        unmanagedCopy.realmSet$banned(realmSource.realmGet$banned());
        unmanagedCopy.realmSet$gameId(realmSource.realmGet$gameId());

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this row, the Tickets column keys and no default values,
     * constructs the proxy that binds to it, then clears the context.
     */
    static com_galroro_network_model_TicketsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Tickets.class), false, Collections.emptyList());
        com_galroro_network_model_TicketsRealmProxy obj = new com_galroro_network_model_TicketsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Collects all five values of newObject, including both whole lists, and
     * updateExistingTopLevelObject writes them onto the existing object; the proxy already bound
     * to that row is returned, so it reads the new values at once.
     */
    static Tickets update(Realm realm, TicketsColumnInfo columnInfo, Tickets realmObject, Tickets newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Tickets.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addIntegerList(columnInfo.numbersColKey, newObject.realmGet$numbers());
        builder.addIntegerList(columnInfo.selectedNumbersColKey, newObject.realmGet$selectedNumbers());
        builder.addBoolean(columnInfo.bannedColKey, newObject.realmGet$banned());
        builder.addInteger(columnInfo.gameIdColKey, newObject.realmGet$gameId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Only a valid object's row can be read, so an invalid one is described without touching
        // its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Tickets = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numbers:");
        // Lists appear only as their size, e.g. "RealmList<Integer>[3]", not their elements.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$numbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedNumbers:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$selectedNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banned:");
        stringBuilder.append(realmGet$banned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameId:");
        stringBuilder.append(realmGet$gameId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and object key with the usual 17 and 31 multipliers; the
     * object key is folded by XOR of its high and low 32 bits. equals compares the same three and
     * more, so equal proxies always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged Tickets never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_TicketsRealmProxy aTickets = (com_galroro_network_model_TicketsRealmProxy)o;

        BaseRealm otherRealm = aTickets.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Both sides must be frozen or both live and at the same version, so one row seen at two
        // versions is not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTickets.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With file, version and table matching, two proxies are equal exactly when they point at
        // the same object key.
        return proxyState.getRow$realm().getObjectKey() == aTickets.proxyState.getRow$realm().getObjectKey();
    }
}
