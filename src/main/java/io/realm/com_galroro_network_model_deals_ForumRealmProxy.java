/*
 * Maps the Forum model onto a Realm table of five columns keyed by the string primary key
 * permalink, and lets an instance act as a live view of one row. Column keys are resolved once per
 * schema into ForumColumnInfo, and every accessor reads or writes the row through ProxyState,
 * which a proxy copies from the thread-local BaseRealm.objectContext; callers set that context
 * just before constructing a proxy and clear it right after. Static helpers build rows from a JSON
 * object or stream, copy plain objects in (copyOrUpdate then copy or update), write them straight
 * through native table calls (insert, insertOrUpdate), and copy rows back out as plain objects.
 * Identity in equals and hashCode comes from realm path, table name and object key, not field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.deals.Forum;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_galroro_network_model_deals_ForumRealmProxy extends Forum
    implements RealmObjectProxy, com_galroro_network_model_deals_ForumRealmProxyInterface {

  /**
   * Holds the native column key of each of the five Forum properties, looked up by name in the
   * schema, so accessors index the row by key rather than by column name.
   */
  static final class ForumColumnInfo extends ColumnInfo {
    long permalinkColKey;
    long nameColKey;
    long forumTypeColKey;
    long iconUrlColKey;
    long isTitleColKey;

    ForumColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed here matches the five addColumnDetails calls below and must change with them.
      super(5);
      // "Forum" is the same internal name returned by getSimpleClassName and held in
      // ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Forum");
      // Each call takes the Java field name and the stored column name; for every field here the
      // two are the same.
      this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.forumTypeColKey = addColumnDetails("forumType", "forumType", objectSchemaInfo);
      this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
      this.isTitleColKey = addColumnDetails("isTitle", "isTitle", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): super copies the base state, then copy(src, this) copies the five
     * keys.
     */
    ForumColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ForumColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ForumColumnInfo src = (ForumColumnInfo) rawSrc;
      final ForumColumnInfo dst = (ForumColumnInfo) rawDst;
      dst.permalinkColKey = src.permalinkColKey;
      dst.nameColKey = src.nameColKey;
      dst.forumTypeColKey = src.forumTypeColKey;
      dst.iconUrlColKey = src.iconUrlColKey;
      dst.isTitleColKey = src.isTitleColKey;
    }
  }

  /**
   * Passed as the first argument of every addPersistedProperty call in
   * createExpectedObjectSchemaInfo.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private ForumColumnInfo columnInfo;
  private ProxyState<Forum> proxyState;

  /**
   * The body reads proxyState, so the context must already be injected when it runs;
   * newProxyInstance and the lookups in copyOrUpdate and createOrUpdateUsingJsonObject set the
   * thread-local context before calling this constructor.
   */
  com_galroro_network_model_deals_ForumRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection idempotent: a second call keeps the first realm and row
    // instead of reading a context that may have been cleared.
    if (this.proxyState != null) {
      return;
    }

    // Takes the realm, row, column info, default-value flag and excluded fields that the caller
    // placed in the thread-local context.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ForumColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Forum>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called while the proxy is still under construction write
    // to the row (see realmSet$name).
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$permalink() {
    // Every getter and every post-construction setter checks the owning realm before touching the
    // row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
  }

  @Override
  public void realmSet$permalink(String value) {
    // The key is written when the row is created, so a call during construction is ignored; after
    // construction any call throws, even one passing the current value.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  @Override
  public void realmSet$name(String value) {
    // During construction a value is written only when default values are accepted; otherwise it
    // is dropped so the row keeps what it already holds.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writing through the table with the final argument true marks the value as a default
        // rather than an explicit change.
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction the value goes through the row itself; null and non-null take separate
    // calls because the column is nullable.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$forumType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forumTypeColKey);
  }

  @Override
  public void realmSet$forumType(String value) {
    // Same construction-time and normal paths as realmSet$name, applied to the forumType column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.forumTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.forumTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.forumTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.forumTypeColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$iconUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
  }

  @Override
  public void realmSet$iconUrl(String value) {
    // Same construction-time and normal paths as realmSet$name, applied to the iconUrl column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isTitle() {
    proxyState.getRealm$realm().checkIfValid();
    // isTitle is the one required column, so it is read as a primitive boolean with no null case.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTitleColKey);
  }

  @Override
  public void realmSet$isTitle(boolean value) {
    // Same pattern as the string setters, but with no null branch because a primitive cannot be
    // null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isTitleColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isTitleColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns null for a proxy whose context has not been injected yet.
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 5 and 0 size the builder for five persisted properties and no computed ones; they must
    // match the calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Forum", false, 5, 0);
    // The three flags are primary key, indexed and required: permalink is the primary key yet not
    // required, which is why each key lookup below has a findFirstNull branch.
    builder.addPersistedProperty(NO_ALIAS, "permalink", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "forumType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "iconUrl", RealmFieldType.STRING, false, false, false);
    // isTitle is the only required property, which is why both JSON readers throw on a null
    // isTitle.
    builder.addPersistedProperty(NO_ALIAS, "isTitle", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each schema gets its own ForumColumnInfo, because column keys are resolved against that
   * schema.
   */
  public static ForumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ForumColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Forum";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Forum";
  }

  /**
   * With update true, the row whose permalink matches is reused; otherwise, or when none matches,
   * a new row is created with that key. Only keys present in the JSON are applied afterward, so
   * absent keys leave stored values alone. Example: update true, row "a" exists, json
   * {"permalink":"a","name":null} gives a proxy on row "a" whose name is set to null, with
   * forumType, iconUrl and isTitle untouched.
   */
  @SuppressWarnings("cast")
  public static Forum createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // An empty list means createObjectInternal excludes no field.
    final List<String> excludeFields = Collections.<String> emptyList();
    Forum obj = null;
    if (update) {
      Table table = realm.getTable(Forum.class);
      ForumColumnInfo columnInfo = (ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class);
      long pkColumnKey = columnInfo.permalinkColKey;
      long rowIndex;
      // JSONObject.isNull is also true when the key is absent, so with update on, a JSON object
      // without permalink is matched against the row whose key is null.
      if (json.isNull("permalink")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
      }
      // -1 means no row holds that key, so obj stays null and the create branch below runs.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Passing false for acceptDefaultValue stops field initializers from overwriting the
          // existing row while the proxy is built.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Forum.class), false, Collections.<String>emptyList());
          obj = new io.realm.com_galroro_network_model_deals_ForumRealmProxy();
        } finally {
          // Clearing in finally keeps a failed construction from leaving the thread-local context
          // set for the next proxy.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("permalink")) {
        if (json.isNull("permalink")) {
          // The true argument lets the new row take the model's field defaults before the JSON
          // values are applied.
          obj = realm.createObjectInternal(Forum.class, null, true, excludeFields);
        } else {
          obj = realm.createObjectInternal(Forum.class, json.getString("permalink"), true, excludeFields);
        }
      } else {
        // A new row cannot be created without its primary key, so a missing permalink is rejected
        // here.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("forumType")) {
      if (json.isNull("forumType")) {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$forumType(null);
      } else {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$forumType((String) json.getString("forumType"));
      }
    }
    if (json.has("iconUrl")) {
      if (json.isNull("iconUrl")) {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$iconUrl(null);
      } else {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$iconUrl((String) json.getString("iconUrl"));
      }
    }
    if (json.has("isTitle")) {
      if (json.isNull("isTitle")) {
        // Fields set earlier in this method are already written to the row when this throws.
        throw new IllegalArgumentException("Trying to set non-nullable field 'isTitle' to null.");
      } else {
        ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$isTitle((boolean) json.getBoolean("isTitle"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a plain Forum, then hands it to copyToRealmOrUpdate, which inserts
   * it or overwrites the row with the same permalink. Unlike the JSONObject path, the overwrite
   * writes all five fields through update, so a key absent from the stream takes the plain
   * object's default value rather than keeping the stored one.
   */
  @SuppressWarnings("cast")
  public static Forum createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Forum obj = new Forum();
    // Records that the key appeared, even when its value was null.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("permalink")) {
        // A JSON null has to be consumed with skipValue, since nextString does not accept a null
        // token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$permalink(null);
        } else {
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$permalink((String) reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("forumType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$forumType(null);
        } else {
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$forumType((String) reader.nextString());
        }
      } else if (name.equals("iconUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$iconUrl(null);
        } else {
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$iconUrl((String) reader.nextString());
        }
      } else if (name.equals("isTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null is skipped before throwing, so the reader has already moved past the value.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isTitle' to null.");
        } else {
          ((com_galroro_network_model_deals_ForumRealmProxyInterface) obj).realmSet$isTitle((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown names are skipped, so extra keys in the JSON are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so every other field has been parsed by then.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy; the context is set immediately before construction because
   * the proxy reads it during injection, and cleared immediately after. The false flag keeps field
   * defaults from being written to the row.
   */
  static com_galroro_network_model_deals_ForumRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Forum.class), false, Collections.<String>emptyList());
    com_galroro_network_model_deals_ForumRealmProxy proxyObject = new com_galroro_network_model_deals_ForumRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Returns the object itself when it is an unfrozen proxy already in a realm at the same path; a
   * proxy from another thread makes it throw. Otherwise, with update true and a row holding the
   * same permalink, that row is overwritten through update; in every other case copy creates a new
   * row. The cache maps source objects to managed results so one source is not handled twice in
   * the same operation.
   */
  public static Forum copyOrUpdate(Realm realm, ForumColumnInfo columnInfo, Forum object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Realm instances are bound to their thread, so objects owned by a realm on another thread
        // are rejected outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled in this operation returns its earlier result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Forum) cachedRealmObject;
    }

    Forum realmObject = null;
    // canUpdate starts from update and is switched off when no row holds the key, sending the
    // object to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Forum.class);
      long pkColumnKey = columnInfo.permalinkColKey;
      long rowIndex;
      if (object.realmGet$permalink() == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, object.realmGet$permalink());
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_galroro_network_model_deals_ForumRealmProxy();
          // Cached before update writes anything, so a later lookup of the same source during this
          // operation resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: with update true, a permalink "p1" that exists goes to update on that row, while
    // "p2" with no row goes to copy and gets a new one.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all five values into an OsObjectBuilder, creates the row in one call, wraps it with
   * newProxyInstance and caches the result under the source object.
   */
  public static Forum copy(Realm realm, ForumColumnInfo columnInfo, Forum newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Forum) cachedRealmObject;
    }
    Table table = realm.getTable(Forum.class);
    // The import flags are handed to the builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.permalinkColKey, newObject.realmGet$permalink());
    builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
    builder.addString(columnInfo.forumTypeColKey, newObject.realmGet$forumType());
    builder.addString(columnInfo.iconUrlColKey, newObject.realmGet$iconUrl());
    builder.addBoolean(columnInfo.isTitleColKey, newObject.realmGet$isTitle());
    com_galroro_network_model_deals_ForumRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes a plain object straight through native table calls without building a proxy, returning
   * the new row's key. An unfrozen proxy already in a realm at the same path returns its own key
   * and nothing is written. A permalink that already exists makes it throw, so insert never
   * overwrites.
   */
  public static long insert(Realm realm, Forum object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Forum.class);
    long tableNativePtr = table.getNativePtr();
    ForumColumnInfo columnInfo = (ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class);
    long pkColumnKey = columnInfo.permalinkColKey;
    Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // A match means the key is taken, and throwDuplicatePrimaryKeyException raises the error for
      // it.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the fields are written, so the map holds it even if a later write
    // fails.
    cache.put(object, rowIndex);
    String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
    // Null strings are not written, leaving the new row's column at its initial value.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
    if (realmGet$forumType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, realmGet$forumType, false);
    }
    String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
    }
    // The final false on each native set marks the value as explicit rather than a default.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleColKey, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, pointer and column info are resolved once for all objects.
   * The containsKey check handles each object only once, even if it repeats in the iterator or was
   * cached earlier. Two different objects with the same permalink still throw.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Forum.class);
    long tableNativePtr = table.getNativePtr();
    ForumColumnInfo columnInfo = (ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class);
    long pkColumnKey = columnInfo.permalinkColKey;
    Forum object = null;
    while (objects.hasNext()) {
      object = (Forum) objects.next();
      // Objects already in the cache are skipped without being written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
        if (realmGet$forumType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, realmGet$forumType, false);
        }
        String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleColKey, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
      }
    }
  }

  /**
   * Like insert, except an existing row with the same permalink is reused rather than rejected,
   * and null strings are written as null, so every column is overwritten. Example: a stored row
   * with name "x" and an object whose name is null ends with name null.
   */
  public static long insertOrUpdate(Realm realm, Forum object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Forum.class);
    long tableNativePtr = table.getNativePtr();
    ForumColumnInfo columnInfo = (ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class);
    long pkColumnKey = columnInfo.permalinkColKey;
    Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      // Writing null explicitly is what clears a value left in a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
    if (realmGet$forumType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, realmGet$forumType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, false);
    }
    String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleColKey, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, resolving the table and column info once and using the cache to
   * handle each object only once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Forum.class);
    long tableNativePtr = table.getNativePtr();
    ForumColumnInfo columnInfo = (ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class);
    long pkColumnKey = columnInfo.permalinkColKey;
    Forum object = null;
    while (objects.hasNext()) {
      object = (Forum) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Object primaryKeyValue = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$permalink();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$forumType = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$forumType();
        if (realmGet$forumType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, realmGet$forumType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.forumTypeColKey, rowIndex, false);
        }
        String realmGet$iconUrl = ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTitleColKey, rowIndex, ((com_galroro_network_model_deals_ForumRealmProxyInterface) object).realmGet$isTitle(), false);
      }
    }
  }

  /**
   * Builds a plain, unmanaged Forum holding the row's field values; it returns null for null input
   * or when currentDepth exceeds maxDepth. The cache holds the shallowest depth at which each
   * object was reached. Example: an object cached at depth 2 and met again at depth 1 reuses the
   * same unmanaged instance, records minDepth 1 and fills it again; met at depth 3, the cached
   * copy is returned as it is.
   */
  public static Forum createDetachedCopy(Forum realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Forum unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Forum) cachedObject.object;
      } else {
        unmanagedObject = (Forum) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new Forum();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of permalink.
    unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
    // Deep copy of name.
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    // Deep copy of forumType.
    unmanagedObject.realmSet$forumType(realmObject.realmGet$forumType());
    // Deep copy of iconUrl.
    unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
    // Deep copy of isTitle.
    unmanagedObject.realmSet$isTitle(realmObject.realmGet$isTitle());
    return unmanagedObject;
  }

  /**
   * Passes all five values of newObject, permalink included, to an OsObjectBuilder and overwrites
   * the existing object, then returns the same proxy, which now reads the new values. Every field
   * is written, so none keeps its stored value.
   */
  static Forum update(Realm realm, ForumColumnInfo columnInfo, Forum realmObject,
      Forum newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Forum.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_deals_ForumRealmProxyInterface) newObject).realmGet$permalink());
    builder.addString(columnInfo.nameColKey, ((com_galroro_network_model_deals_ForumRealmProxyInterface) newObject).realmGet$name());
    builder.addString(columnInfo.forumTypeColKey, ((com_galroro_network_model_deals_ForumRealmProxyInterface) newObject).realmGet$forumType());
    builder.addString(columnInfo.iconUrlColKey, ((com_galroro_network_model_deals_ForumRealmProxyInterface) newObject).realmGet$iconUrl());
    builder.addBoolean(columnInfo.isTitleColKey, ((com_galroro_network_model_deals_ForumRealmProxyInterface) newObject).realmGet$isTitle());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public int hashCode() {
    // Built from the realm path, table name and object key, the fields equals also compares;
    // frozen state and version are left out, so equal proxies still share a hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; for example a key with
    // high half 1 and low half 2 contributes 1 ^ 2 = 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means a plain Forum never equals a proxy, even with the same field
    // values.
    if (o == null || getClass() != o.getClass()) return false;

    com_galroro_network_model_deals_ForumRealmProxy aForum = (com_galroro_network_model_deals_ForumRealmProxy)o;

    BaseRealm otherRealm = aForum.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Version IDs are compared so that proxies over snapshots at different versions are not
    // treated as the same object.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aForum.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Object keys are unique within a table, so with path, version and table already matched this
    // settles identity.
    if (proxyState.getRow$realm().getObjectKey() != aForum.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
