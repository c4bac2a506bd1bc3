/*
 * Maps the KarmaLog model onto a Realm table with three columns: a required int primary key id, a
 * nullable string note, and a link to ReputationActivityType. Managed writes take one of three
 * routes. copy, copyOrUpdate and update use an OsObjectBuilder. insert and insertOrUpdate use
 * native Table calls with a cache of row keys. The JSON methods parse input and hand off to those
 * creation paths. Every proxy is built while the thread's BaseRealm.objectContext holds a realm,
 * row and column info, and realm$injectObjectContext reads that context. Each construction site
 * clears the context afterwards. The generated accessors then read and write the bound Row, and a
 * nested link is always handled by the ReputationActivityType proxy's matching method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.KarmaLog;
import com.galroro.network.model.ReputationActivityType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class com_galroro_network_model_KarmaLogRealmProxy
  extends KarmaLog
  implements RealmObjectProxy, com_galroro_network_model_KarmaLogRealmProxyInterface
{

  /**
   * Column keys taken from the object context at injection time; every accessor uses them to
   * address its column in the bound row.
   */
  private KarmaLogColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm and row; it stays null until realm$injectObjectContext runs.
   */
  private ProxyState<KarmaLog> proxyState;
  /**
   * Built once when the class loads, then returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  
  /**
   * Caches the three column keys of the KarmaLog table, so accessors skip a name lookup on every
   * read or write.
   */
  static final class KarmaLogColumnInfo
    extends ColumnInfo
  {
    long idColKey = 0L;
    long noteColKey = 0L;
    long reputationActivityTypeColKey = 0L;
    
    /**
     * Resolves each key by property name in the "KarmaLog" object schema; super(3) sizes the base
     * for exactly these three columns.
     */
    KarmaLogColumnInfo(OsSchemaInfo schemaInfo)
    {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KarmaLog");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.noteColKey = addColumnDetails("note", "note", objectSchemaInfo);
      this.reputationActivityTypeColKey = addColumnDetails("reputationActivityType", "reputationActivityType", objectSchemaInfo);
    }
    
    /**
     * Copy constructor: the base copies its own state, then copy(source, this) fills the three
     * keys.
     */
    KarmaLogColumnInfo(ColumnInfo source, boolean mutable)
    {
      super(source, mutable);
      copy(source, this);
    }
    
    @Override
    protected final ColumnInfo copy(boolean mutable)
    {
      return new KarmaLogColumnInfo(this, mutable);
    }
    
    /**
     * Both arguments are cast to KarmaLogColumnInfo, so passing any other ColumnInfo subclass
     * throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSource, ColumnInfo rawDestination)
    {
      KarmaLogColumnInfo source = (KarmaLogColumnInfo)rawSource;
      KarmaLogColumnInfo destination = (KarmaLogColumnInfo)rawDestination;
      destination.idColKey = source.idColKey;
      destination.noteColKey = source.noteColKey;
      destination.reputationActivityTypeColKey = source.reputationActivityTypeColKey;
    }
  }
  
  private static final String NO_ALIAS = "";

  /**
   * Marking construction finished changes the setters: after this, realmSet$id throws and the
   * other setters write straight to the row. The call needs proxyState to be set already, and
   * every construction site here sets the thread's object context first.
   */
  com_galroro_network_model_KarmaLogRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Declares table "KarmaLog" (not embedded) with 3 persisted and 0 computed properties: id is an
   * integer primary key and required, note is a nullable string, and reputationActivityType is an
   * object link to "ReputationActivityType".
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KarmaLog", false, 3, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "reputationActivityType", RealmFieldType.OBJECT, "ReputationActivityType");
    return builder.build();
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  public static KarmaLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new KarmaLogColumnInfo(schemaInfo);
  }
  
  public static String getSimpleClassName()
  {
    return "KarmaLog";
  }
  
  /**
   * Creates a new managed row from an unmanaged or foreign KarmaLog. The cache lookup first means
   * an object reached twice in one graph maps to a single row. The log goes into the cache before
   * its link is followed, so a cycle back to this log reuses the new proxy instead of recursing.
   */
  public static KarmaLog copy(Realm realm, KarmaLogColumnInfo info, KarmaLog log, boolean updateExisting, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedProxy = cache.get(log);
    if (cachedProxy != null) {
      return (KarmaLog)cachedProxy;
    }
    Table table = realm.getTable(KarmaLog.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id and note go in with the builder when the row is created; the link is set afterwards on
    // the proxy, because the target may first need its own copy.
    builder.addInteger(info.idColKey, Integer.valueOf(log.realmGet$id()));
    builder.addString(info.noteColKey, log.realmGet$note());
    com_galroro_network_model_KarmaLogRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    cache.put(log, proxy);
    ReputationActivityType type = log.realmGet$reputationActivityType();
    if (type == null) {
      proxy.realmSet$reputationActivityType(null);
    } else {
      // A ReputationActivityType already copied in this pass is reused, so shared targets are not
      // duplicated.
      ReputationActivityType cachedType = (ReputationActivityType)cache.get(type);
      if (cachedType != null) {
        proxy.realmSet$reputationActivityType(cachedType);
      } else {
        // The caller's updateExisting flag is passed down, so the linked object is copied or
        // updated in the same mode.
        proxy.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo)realm.getSchema().getColumnInfo(ReputationActivityType.class), type, updateExisting, cache, flags));
      }
    }
    return proxy;
  }
  
  /**
   * Returns the object as it is when it is an unfrozen proxy already managed by a Realm with the
   * same file path. It throws when the object's Realm lives on another thread. Otherwise, with
   * updateExisting, it looks up the row by id. For example, id 7 found at row key 42 gives a proxy
   * bound to row 42, which update then overwrites; a miss falls through to copy.
   */
  public static KarmaLog copyOrUpdate(Realm realm, KarmaLogColumnInfo info, KarmaLog log, boolean updateExisting, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if ((log instanceof RealmObjectProxy) && (!RealmObject.isFrozen(log)))
    {
      RealmObjectProxy logProxy = (RealmObjectProxy)log;
      if (logProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = logProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return log;
        }
      }
    }
    // The context is fetched up front even though only the update branch uses it.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(log);
    if (cachedProxy != null) {
      return (KarmaLog)cachedProxy;
    }
    com_galroro_network_model_KarmaLogRealmProxy existingProxy = null;
    boolean updateFound;
    if (updateExisting)
    {
      Table table = realm.getTable(KarmaLog.class);
      long rowKey = table.findFirstLong(info.idColKey, log.realmGet$id());
      if (rowKey == -1L)
      {
        updateFound = false;
      }
      else
      {
        try
        {
          // The context must be set while the proxy is constructed, because construction reads it.
          // The finally block clears it even if construction fails, so a stale row never leaks
          // into the next proxy built on this thread.
          context.set(realm, table.getUncheckedRow(rowKey), info, false, Collections.<String>emptyList());
          existingProxy = new com_galroro_network_model_KarmaLogRealmProxy();
          cache.put(log, existingProxy);
        }
        finally
        {
          context.clear();
        }
        // updateExisting is true in this branch, so updateFound is true whenever a row matched.
        updateFound = updateExisting;
      }
    }
    else
    {
      updateFound = updateExisting;
    }
    if (updateFound) {
      return update(realm, info, existingProxy, log, cache, flags);
    }
    return copy(realm, info, log, updateExisting, cache, flags);
  }
  
  /**
   * Builds a plain, unmanaged KarmaLog graph. It returns null when log is null or currentDepth
   * exceeds maxDepth. For example, with maxDepth 0 the log is copied but its link is requested at
   * depth 1 and comes back null. The cast of log to RealmObjectProxy means the input must be a
   * managed proxy.
   */
  public static KarmaLog createDetachedCopy(KarmaLog log, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth <= maxDepth) && (log != null))
    {
      // The cache records the shallowest depth at which each source object was detached; that
      // depth decides whether the copy must be refilled.
      RealmObjectProxy.CacheData cachedData = cache.get(log);
      KarmaLog detached;
      if (cachedData == null)
      {
        detached = new KarmaLog();
        cache.put(log, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detached));
      }
      else
      {
        // Reached before at the same or a shallower depth, the existing copy already had at least
        // this much depth left for its links, so it is returned untouched.
        if (currentDepth >= cachedData.minDepth) {
          return (KarmaLog)cachedData.object;
        }
        detached = (KarmaLog)cachedData.object;
        // Reached now at a shallower depth, the same detached instance is refilled below, so its
        // link gets the larger remaining depth.
        cachedData.minDepth = currentDepth;
      }
      Realm realm = (Realm)((RealmObjectProxy)log).realmGet$proxyState().getRealm$realm();
      detached.realmSet$id(log.realmGet$id());
      detached.realmSet$note(log.realmGet$note());
      detached.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.createDetachedCopy(log.realmGet$reputationActivityType(), currentDepth + 1, maxDepth, cache));
      return detached;
    }
    return null;
  }
  
  /**
   * Binds a fresh proxy to the given row through the thread's object context and clears the
   * context right after construction; unlike the other sites, no finally block guards the clear.
   */
  static com_galroro_network_model_KarmaLogRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(KarmaLog.class), false, Collections.<String>emptyList());
    com_galroro_network_model_KarmaLogRealmProxy proxy = new com_galroro_network_model_KarmaLogRealmProxy();
    context.clear();
    return proxy;
  }
  
  /**
   * Updates a row found by the JSON "id" when updateExisting is set; otherwise it creates a new
   * row with that id. Only keys present in the JSON are written. For example, {"id":3,"note":null}
   * clears the note of row 3 and leaves its link unchanged. A JSON object without "id" throws
   * IllegalArgumentException.
   */
  public static KarmaLog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean updateExisting)
    throws JSONException
  {
    List<String> excludeFields = new ArrayList<String>(1);
    com_galroro_network_model_KarmaLogRealmProxy proxy = null;
    if (updateExisting)
    {
      Table table = realm.getTable(KarmaLog.class);
      long idColKey = ((KarmaLogColumnInfo)realm.getSchema().getColumnInfo(KarmaLog.class)).idColKey;
      long rowKey = -1L;
      // org.json's isNull is true both for an explicit null and for a missing key. A JSON object
      // without "id" therefore skips the lookup, reaches creation and throws there.
      if (!json.isNull("id")) {
        rowKey = table.findFirstLong(idColKey, json.getLong("id"));
      }
      if (rowKey != -1L)
      {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try
        {
          context.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(KarmaLog.class), false, Collections.<String>emptyList());
          proxy = new com_galroro_network_model_KarmaLogRealmProxy();
        }
        finally
        {
          context.clear();
        }
      }
    }
    if (proxy == null)
    {
      // Listing the link as excluded makes realmSet$reputationActivityType ignore it while the row
      // is under construction; it is then set explicitly from the JSON below.
      if (json.has("reputationActivityType")) {
        excludeFields.add("reputationActivityType");
      }
      if (json.has("id"))
      {
        if (json.isNull("id")) {
          proxy = (com_galroro_network_model_KarmaLogRealmProxy)realm.createObjectInternal(KarmaLog.class, null, true, excludeFields);
        } else {
          proxy = (com_galroro_network_model_KarmaLogRealmProxy)realm.createObjectInternal(KarmaLog.class, Integer.valueOf(json.getInt("id")), true, excludeFields);
        }
      }
      else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("note"))
    {
      if (json.isNull("note")) {
        proxy.realmSet$note(null);
      } else {
        proxy.realmSet$note(json.getString("note"));
      }
    }
    if (json.has("reputationActivityType")) {
      if (json.isNull("reputationActivityType")) {
        proxy.realmSet$reputationActivityType(null);
      } else {
        // Nested JSON is created or updated recursively with the same updateExisting flag, and the
        // resulting managed object is linked.
        proxy.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reputationActivityType"), updateExisting));
      }
    }
    return proxy;
  }
  
  /**
   * Reads one JSON object into an unmanaged KarmaLog, then stores it with copyToRealmOrUpdate. A
   * row that already has the same id is therefore updated rather than duplicated. Unknown names
   * are skipped, and a missing or null id throws.
   */
  public static KarmaLog createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    KarmaLog log = new KarmaLog();
    reader.beginObject();
    int hasPrimaryKey = 0;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("id"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          // The null token is consumed before throwing, so the reader is positioned past the
          // value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        log.realmSet$id(reader.nextInt());
        hasPrimaryKey = 1;
      }
      else if (name.equals("note"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          log.realmSet$note(null);
        }
        else
        {
          log.realmSet$note(reader.nextString());
        }
      }
      else if (name.equals("reputationActivityType"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          log.realmSet$reputationActivityType(null);
        }
        else
        {
          // The nested object is read from the same reader, which consumes it fully before this
          // loop continues.
          log.realmSet$reputationActivityType(com_galroro_network_model_ReputationActivityTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else
      {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (hasPrimaryKey != 0) {
      return (KarmaLog)realm.copyToRealmOrUpdate(log);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }
  
  /**
   * Writes the object with low-level table calls and returns its row key. An unfrozen proxy
   * already in a Realm with this file path returns its existing key without writing. A new id
   * creates a row; an id already in the table triggers throwDuplicatePrimaryKeyException. A null
   * note or link is simply not written, so the new row keeps its defaults.
   */
  public static long insert(Realm realm, KarmaLog log, Map<RealmModel, Long> cache)
  {
    if ((log instanceof RealmObjectProxy))
    {
      RealmObjectProxy logProxy = (RealmObjectProxy)log;
      if ((!RealmObject.isFrozen(log)) && (logProxy.realmGet$proxyState().getRealm$realm() != null) && (logProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return logProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(KarmaLog.class);
    long tableNativePtr = table.getNativePtr();
    KarmaLogColumnInfo info = (KarmaLogColumnInfo)realm.getSchema().getColumnInfo(KarmaLog.class);
    long idColKey = info.idColKey;
    Integer primaryKey = Integer.valueOf(log.realmGet$id());
    // nativeFindFirstInt returns -1 when no row has this id.
    long rowKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, log.realmGet$id());
    if (rowKey == -1L) {
      rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, log.realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKey);
    }
    // The row key is cached before following the link, so a cycle back to this log finds it
    // instead of inserting again.
    cache.put(log, Long.valueOf(rowKey));
    String note = log.realmGet$note();
    if (note != null) {
      Table.nativeSetString(tableNativePtr, info.noteColKey, rowKey, note, false);
    }
    ReputationActivityType type = log.realmGet$reputationActivityType();
    if (type != null)
    {
      // A linked object with no cached row key is inserted first; its returned key then sets the
      // link.
      Long typeRowKey = cache.get(type);
      if (typeRowKey == null) {
        typeRowKey = Long.valueOf(com_galroro_network_model_ReputationActivityTypeRealmProxy.insert(realm, type, cache));
      }
      Table.nativeSetLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey, typeRowKey.longValue(), false);
    }
    return rowKey;
  }
  
  /**
   * Bulk form of insert. The table, column info and id key are resolved once for the whole batch.
   * Objects already in the cache are skipped, so a duplicate within the iterator is written once.
   * Every element is cast to KarmaLog.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(KarmaLog.class);
    long tableNativePtr = table.getNativePtr();
    KarmaLogColumnInfo info = (KarmaLogColumnInfo)realm.getSchema().getColumnInfo(KarmaLog.class);
    long idColKey = info.idColKey;
    while (objects.hasNext())
    {
      KarmaLog log = (KarmaLog)objects.next();
      if (!cache.containsKey(log)) {
        if ((log instanceof RealmObjectProxy))
        {
          RealmObjectProxy logProxy = (RealmObjectProxy)log;
          if ((!RealmObject.isFrozen(log)) && (logProxy.realmGet$proxyState().getRealm$realm() != null) && (logProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            // A proxy already stored in this Realm only records its existing row key and adds no
            // new row.
            cache.put(log, Long.valueOf(logProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            continue;
          }
        }
        Integer primaryKey = Integer.valueOf(log.realmGet$id());
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, log.realmGet$id());
        if (rowKey == -1L) {
          rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, log.realmGet$id());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        cache.put(log, Long.valueOf(rowKey));
        String note = log.realmGet$note();
        if (note != null) {
          Table.nativeSetString(tableNativePtr, info.noteColKey, rowKey, note, false);
        }
        ReputationActivityType type = log.realmGet$reputationActivityType();
        if (type != null)
        {
          Long typeRowKey = cache.get(type);
          if (typeRowKey == null) {
            typeRowKey = Long.valueOf(com_galroro_network_model_ReputationActivityTypeRealmProxy.insert(realm, type, cache));
          }
          Table.nativeSetLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey, typeRowKey.longValue(), false);
        }
      }
    }
  }
  
  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of
   * rejected. A null note or null link is written explicitly. For example, row id 5 with note "a"
   * receives an unmanaged log with id 5 and a null note, and its note becomes null. Returns the
   * row key.
   */
  public static long insertOrUpdate(Realm realm, KarmaLog log, Map<RealmModel, Long> cache)
  {
    if ((log instanceof RealmObjectProxy))
    {
      RealmObjectProxy logProxy = (RealmObjectProxy)log;
      if ((!RealmObject.isFrozen(log)) && (logProxy.realmGet$proxyState().getRealm$realm() != null) && (logProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return logProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(KarmaLog.class);
    long tableNativePtr = table.getNativePtr();
    KarmaLogColumnInfo info = (KarmaLogColumnInfo)realm.getSchema().getColumnInfo(KarmaLog.class);
    long idColKey = info.idColKey;
    Integer.valueOf(log.realmGet$id());
    long rowKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, log.realmGet$id());
    if (rowKey == -1L) {
      rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, Integer.valueOf(log.realmGet$id()));
    }
    cache.put(log, Long.valueOf(rowKey));
    String note = log.realmGet$note();
    if (note != null) {
      Table.nativeSetString(tableNativePtr, info.noteColKey, rowKey, note, false);
    } else {
      // Clears the stored note, so a null in the new object overwrites the old value instead of
      // keeping it.
      Table.nativeSetNull(tableNativePtr, info.noteColKey, rowKey, false);
    }
    ReputationActivityType type = log.realmGet$reputationActivityType();
    if (type != null)
    {
      Long typeRowKey = cache.get(type);
      if (typeRowKey == null) {
        typeRowKey = Long.valueOf(com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, type, cache));
      }
      Table.nativeSetLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey, typeRowKey.longValue(), false);
    }
    else
    {
      // A null link in the new object removes any existing link from the row.
      Table.nativeNullifyLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey);
    }
    return rowKey;
  }
  
  /**
   * Bulk form of insertOrUpdate, with the same per-object steps and the same cache skip as the
   * bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(KarmaLog.class);
    long tableNativePtr = table.getNativePtr();
    KarmaLogColumnInfo info = (KarmaLogColumnInfo)realm.getSchema().getColumnInfo(KarmaLog.class);
    long idColKey = info.idColKey;
    while (objects.hasNext())
    {
      KarmaLog log = (KarmaLog)objects.next();
      if (!cache.containsKey(log)) {
        if ((log instanceof RealmObjectProxy))
        {
          RealmObjectProxy logProxy = (RealmObjectProxy)log;
          if ((!RealmObject.isFrozen(log)) && (logProxy.realmGet$proxyState().getRealm$realm() != null) && (logProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            cache.put(log, Long.valueOf(logProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            continue;
          }
        }
        Integer.valueOf(log.realmGet$id());
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, idColKey, log.realmGet$id());
        if (rowKey == -1L) {
          rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, log.realmGet$id());
        }
        cache.put(log, Long.valueOf(rowKey));
        String note = log.realmGet$note();
        if (note != null) {
          Table.nativeSetString(tableNativePtr, info.noteColKey, rowKey, note, false);
        } else {
          Table.nativeSetNull(tableNativePtr, info.noteColKey, rowKey, false);
        }
        ReputationActivityType type = log.realmGet$reputationActivityType();
        if (type != null)
        {
          Long typeRowKey = cache.get(type);
          if (typeRowKey == null) {
            typeRowKey = Long.valueOf(com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, type, cache));
          }
          Table.nativeSetLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey, typeRowKey.longValue(), false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, info.reputationActivityTypeColKey, rowKey);
        }
      }
    }
  }
  
  /**
   * Writes every field of newObject into the row behind realmObject in a single
   * updateExistingTopLevelObject call. The id is written again with the same value, since the row
   * was found by it. An uncached linked object is always copied with update set to true, whatever
   * the caller's original flag. Returns realmObject.
   */
  static KarmaLog update(Realm realm, KarmaLogColumnInfo info, KarmaLog realmObject, KarmaLog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    Table table = realm.getTable(KarmaLog.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(info.idColKey, Integer.valueOf(newObject.realmGet$id()));
    builder.addString(info.noteColKey, newObject.realmGet$note());
    ReputationActivityType type = newObject.realmGet$reputationActivityType();
    if (type == null) {
      builder.addNull(info.reputationActivityTypeColKey);
    } else {
      ReputationActivityType cachedType = (ReputationActivityType)cache.get(type);
      if (cachedType != null)
      {
        builder.addObject(info.reputationActivityTypeColKey, cachedType);
      }
      else
      {
        ReputationActivityType copiedType = com_galroro_network_model_ReputationActivityTypeRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo)realm.getSchema().getColumnInfo(ReputationActivityType.class), type, true, cache, flags);
        builder.addObject(info.reputationActivityTypeColKey, copiedType);
      }
    }
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
  
  /**
   * Two proxies are equal only with the same class, Realm path, frozen state, version, table name
   * and object key. Two proxies of one row seen at different versions are therefore unequal. Both
   * proxies must already be bound, because proxyState is dereferenced without a null check.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass()))
    {
      com_galroro_network_model_KarmaLogRealmProxy otherProxy = (com_galroro_network_model_KarmaLogRealmProxy)other;
      BaseRealm realm = this.proxyState.getRealm$realm();
      BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = this.proxyState.getRow$realm().getTable().getName();
      String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      return (this.proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey());
    }
    return false;
  }
  
  /**
   * Hashes the path, table name and object key; equal proxies share all three, so the version and
   * frozen checks in equals never break the contract.
   */
  @Override
  public int hashCode()
  {
    String path = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long objectKey = this.proxyState.getRow$realm().getObjectKey();
    int tableHash = 0;
    int pathHash;
    if (path != null) {
      pathHash = path.hashCode();
    } else {
      pathHash = 0;
    }
    if (tableName != null) {
      tableHash = tableName.hashCode();
    }
    // The 64-bit key is folded into an int by XOR with its upper half; a key of 5 contributes 5,
    // since its upper 32 bits are zero.
    return (31 * (31 * (527 + pathHash) + tableHash) + (int)(objectKey ^ objectKey >>> 32));
  }
  
  /**
   * The early return makes repeated calls no-ops. The first call copies the column info, realm,
   * row, default-value flag and excluded fields from the thread's object context.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = ((KarmaLogColumnInfo)context.getColumnInfo());
    ProxyState<KarmaLog> state = new ProxyState<KarmaLog>(this);
    this.proxyState = state;
    state.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }
  
  @Override
  public int realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // checkIfValid runs before every read; the column holds a 64-bit integer, and it is narrowed
    // to int here.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
  }
  
  @Override
  public String realmGet$note()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.noteColKey);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public ReputationActivityType realmGet$reputationActivityType()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // A null link yields null; otherwise the target row key is resolved through the Realm into a
    // managed ReputationActivityType.
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.reputationActivityTypeColKey)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(ReputationActivityType.class, this.proxyState.getRow$realm().getLink(this.columnInfo.reputationActivityTypeColKey), false, Collections.<String>emptyList());
  }
  
  @Override
  public void realmSet$id(int id)
  {
    // While under construction the call is ignored, because the id was already set when the row
    // was created; after construction any call throws.
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$note(String note)
  {
    // During construction the note is written only when default values are accepted, and through
    // the table with its default flag set; afterwards the realm is checked and the row is written
    // directly, with null clearing the column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (note == null)
      {
        row.getTable().setNull(this.columnInfo.noteColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.noteColKey, row.getObjectKey(), note, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (note == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.noteColKey);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.noteColKey, note);
  }
  
  @Override
  public void realmSet$reputationActivityType(ReputationActivityType type)
  {
    // Setting the link follows the note setter's two phases, and adds checks for excluded fields
    // and for the target object.
    Realm realm = (Realm)this.proxyState.getRealm$realm();
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A link marked as excluded is skipped during construction, so the caller can set it
      // explicitly later.
      if (this.proxyState.getExcludeFields$realm().contains("reputationActivityType")) {
        return;
      }
      ReputationActivityType managedType = type;
      if (type != null)
      {
        managedType = type;
        // During construction an unmanaged target is first copied into this Realm; only a managed
        // object has a row key to link to.
        if (!RealmObject.isManaged(type)) {
          managedType = realm.copyToRealm(type);
        }
      }
      Row row = this.proxyState.getRow$realm();
      if (managedType == null)
      {
        row.nullifyLink(this.columnInfo.reputationActivityTypeColKey);
        return;
      }
      this.proxyState.checkValidObject(managedType);
      row.getTable().setLink(this.columnInfo.reputationActivityTypeColKey, row.getObjectKey(), ((RealmObjectProxy)managedType).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (type == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.reputationActivityTypeColKey);
      return;
    }
    // After construction no copy is made: the target must pass checkValidObject and be a proxy,
    // since its row key is read through the RealmObjectProxy cast.
    this.proxyState.checkValidObject(type);
    this.proxyState.getRow$realm().setLink(this.columnInfo.reputationActivityTypeColKey, ((RealmObjectProxy)type).realmGet$proxyState().getRow$realm().getObjectKey());
  }
  
  /**
   * Prints the id, the note (or "null"), and only the type name of the link, never the linked
   * object's fields. For example, with no link the output is: KarmaLog =
   * proxy[{id:3},{note:null},{reputationActivityType:null}].
   */
  @Override
  public String toString()
  {
    // An object that is no longer valid is reported without touching its row, since every getter
    // would check validity first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("KarmaLog = proxy[");
    builder.append("{id:");
    builder.append(realmGet$id());
    builder.append("}");
    builder.append(",");
    builder.append("{note:");
    String value;
    if (realmGet$note() != null) {
      value = realmGet$note();
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append(",");
    builder.append("{reputationActivityType:");
    if (realmGet$reputationActivityType() != null) {
      value = "ReputationActivityType";
    } else {
      value = "null";
    }
    builder.append(value);
    builder.append("}");
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Exposes the internal class name as a constant; it matches the table name used in the schema
   * above.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "KarmaLog";
  }
}
