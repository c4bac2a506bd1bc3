/*
 * Maps the Settings model onto a Realm table row through a proxy subclass whose accessors read and
 * write that row by column key instead of using Java fields. SettingsColumnInfo resolves those
 * keys from the schema by property name. Each instance takes its realm, row and column info from
 * the thread's BaseRealm.objectContext, which every creation path in this class sets just before
 * construction and clears right after. Static helpers describe the expected schema, import JSON
 * objects and streams, copy or update unmanaged objects keyed by the string primary key permalink,
 * insert in bulk through native table calls, and build detached copies. Equality and hashing
 * depend on realm path, table name and object key, never on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Settings;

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

/**
 * Managed form of Settings: every realmGet$ and realmSet$ override goes to the row held by
 * proxyState, using the column keys in columnInfo. Both fields are filled by
 * realm$injectObjectContext before the constructor body runs.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_SettingsRealmProxy extends Settings
        implements RealmObjectProxy, com_galroro_network_model_SettingsRealmProxyInterface {

    /**
     * Holds one native column key per persisted property of the Settings class. The keys are
     * resolved once by property name and then passed to every static helper below, so a property
     * added to the schema needs a field here, a lookup in the first constructor and a line in
     * copy.
     */
    static final class SettingsColumnInfo extends ColumnInfo {
        long permalinkColKey;
        long nameColKey;
        long descriptionColKey;
        long notifyOnSiteColKey;
        long notifyOnEmailColKey;
        long notifyOnAppColKey;
        long notifyOnWhatsappColKey;
        long notifyOnSmsColKey;
        long enabledColKey;
        long idColKey;

        SettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 is the number of columns reserved and matches the ten addColumnDetails calls
            // below; the two counts must change together.
            super(10);
            // The class is looked up by the internal name "Settings", the same string used by
            // ClassNameHelper, getSimpleClassName and createExpectedObjectSchemaInfo, so all four
            // must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Settings");
            // addColumnDetails returns the key of the column with that name; each pair of
            // identical strings maps the Java field name to the stored column name.
            this.permalinkColKey = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.notifyOnSiteColKey = addColumnDetails("notifyOnSite", "notifyOnSite", objectSchemaInfo);
            this.notifyOnEmailColKey = addColumnDetails("notifyOnEmail", "notifyOnEmail", objectSchemaInfo);
            this.notifyOnAppColKey = addColumnDetails("notifyOnApp", "notifyOnApp", objectSchemaInfo);
            this.notifyOnWhatsappColKey = addColumnDetails("notifyOnWhatsapp", "notifyOnWhatsapp", objectSchemaInfo);
            this.notifyOnSmsColKey = addColumnDetails("notifyOnSms", "notifyOnSms", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy(src, this) moves the ten keys across.
         */
        SettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if another ColumnInfo subclass is passed in. Any
            // key field left out of this list would stay at zero in a fresh copy, since the copy
            // constructor sets nothing else.
            final SettingsColumnInfo src = (SettingsColumnInfo) rawSrc;
            final SettingsColumnInfo dst = (SettingsColumnInfo) rawDst;
            dst.permalinkColKey = src.permalinkColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.notifyOnSiteColKey = src.notifyOnSiteColKey;
            dst.notifyOnEmailColKey = src.notifyOnEmailColKey;
            dst.notifyOnAppColKey = src.notifyOnAppColKey;
            dst.notifyOnWhatsappColKey = src.notifyOnWhatsappColKey;
            dst.notifyOnSmsColKey = src.notifyOnSmsColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.idColKey = src.idColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads it, so it must be injected
     * before any getter or setter runs.
     */
    private SettingsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method treats non-null as already injected
     * and returns early, so injection happens at most once per instance.
     */
    private ProxyState<Settings> proxyState;
    /**
     * Built once when the class is initialised and then handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed wherever the schema builder takes an alias. Because it is a static final String
     * constant, its value is already usable by the static initialiser on the line above even
     * though it is declared afterwards.
     */
    private static final String NO_ALIAS = "";

    com_galroro_network_model_SettingsRealmProxy() {
        // By the time this body runs proxyState is already set by realm$injectObjectContext, which
        // reads the thread's object context; each creation site in this class sets that context
        // right before calling new. Ending construction here switches every setter from its
        // construction branch to its normal branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only if the context was set with the column info for Settings, which
        // every caller here fetches with getColumnInfo(Settings.class).
        this.columnInfo = (SettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Settings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write to the row; every
        // creation path in this class passes false, so such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$permalink() {
        // Checking the realm before each read makes a closed or otherwise unusable realm fail here
        // rather than in the native row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.permalinkColKey);
    }

    @Override
    public void realmSet$permalink(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'permalink' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level call addresses the row by object key, and the final true marks
                // the write as a default value rather than an ordinary change.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the column through the row; any other string
            // replaces it.
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-value write of null for a new object, addressed by object key through
                // the table.
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null description is stored as null; the column is nullable.
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public boolean realmGet$notifyOnSite() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean columns are required, so the row always holds true or false and no null
        // check is needed.
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyOnSiteColKey);
    }

    @Override
    public void realmSet$notifyOnSite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
                // Default-value write during construction, marked by the final true.
                row.getTable().setBoolean(columnInfo.notifyOnSiteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write after construction; the realm check comes first so writes to a closed realm
        // fail early.
        proxyState.getRow$realm().setBoolean(columnInfo.notifyOnSiteColKey, value);
    }

    @Override
    public boolean realmGet$notifyOnEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyOnEmailColKey);
    }

    @Override
    public void realmSet$notifyOnEmail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.notifyOnEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyOnEmailColKey, value);
    }

    @Override
    public boolean realmGet$notifyOnApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyOnAppColKey);
    }

    @Override
    public void realmSet$notifyOnApp(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.notifyOnAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyOnAppColKey, value);
    }

    @Override
    public boolean realmGet$notifyOnWhatsapp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyOnWhatsappColKey);
    }

    @Override
    public void realmSet$notifyOnWhatsapp(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.notifyOnWhatsappColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyOnWhatsappColKey, value);
    }

    @Override
    public boolean realmGet$notifyOnSms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyOnSmsColKey);
    }

    @Override
    public void realmSet$notifyOnSms(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notifyOnSmsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyOnSmsColKey, value);
    }

    @Override
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column is read as a long and narrowed to int, which keeps the low 32 bits: a
        // stored 4294967301 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and insertOrUpdate use this state to tell whether an object is
        // already managed and by which realm.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema each time it is called; the result is what
     * the static helpers receive as columnInfo.
     */
    public static SettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Settings";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Settings";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 is the property count and matches the ten addPersistedProperty calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Settings", false, 10, 0);
        // permalink is the only property marked as primary key; it is a string column, and the
        // JSON paths and lookups below accept null for it.
        builder.addPersistedProperty(NO_ALIAS, "permalink", RealmFieldType.STRING, true, false, false);
        // The two string columns are neither key nor required, which is why their setters can
        // store null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        // The five boolean flags and enabled are required, matching the JSON import paths that
        // reject an explicit null for them.
        builder.addPersistedProperty(NO_ALIAS, "notifyOnSite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notifyOnEmail", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notifyOnApp", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notifyOnWhatsapp", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notifyOnSms", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, false, false, true);
        // id is a required integer column and is not the primary key.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static Settings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created here.
        final List<String> excludeFields = Collections.emptyList();
        Settings obj = null;
        if (update) {
            Table table = realm.getTable(Settings.class);
            long pkColumnKey = ((SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class)).permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for an absent key, so with update
            // true and no permalink key the lookup searches for a row whose key is null; if one
            // exists it is updated and the missing-key exception below is never reached.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("permalink"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context carries the found row, acceptDefaultValue false and no excluded
                    // fields; the finally block clears it so a failing constructor does not leave
                    // it set for the next object created on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Settings.class), false, Collections.emptyList());
                    obj = new io.realm.com_galroro_network_model_SettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; then the key must be present in json.
        if (obj == null) {
            if (json.has("permalink")) {
                if (json.isNull("permalink")) {
                    // An explicit null key creates a row whose primary key is null.
                    obj = (io.realm.com_galroro_network_model_SettingsRealmProxy) realm.createObjectInternal(Settings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_galroro_network_model_SettingsRealmProxy) realm.createObjectInternal(Settings.class, json.getString("permalink"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
        }

        // An absent key leaves the column as it is, which on a fresh row is its initial value; an
        // explicit null writes null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // An explicit null is rejected for this required column. getBoolean accepts a JSON boolean
        // or the strings "true" and "false", in any letter case, and throws JSONException for
        // anything else.
        if (json.has("notifyOnSite")) {
            if (json.isNull("notifyOnSite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSite' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnSite((boolean) json.getBoolean("notifyOnSite"));
            }
        }
        // Same handling as notifyOnSite, for notifyOnEmail.
        if (json.has("notifyOnEmail")) {
            if (json.isNull("notifyOnEmail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnEmail' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnEmail((boolean) json.getBoolean("notifyOnEmail"));
            }
        }
        // Same handling as notifyOnSite, for notifyOnApp.
        if (json.has("notifyOnApp")) {
            if (json.isNull("notifyOnApp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnApp' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnApp((boolean) json.getBoolean("notifyOnApp"));
            }
        }
        // Same handling as notifyOnSite, for notifyOnWhatsapp.
        if (json.has("notifyOnWhatsapp")) {
            if (json.isNull("notifyOnWhatsapp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnWhatsapp' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnWhatsapp((boolean) json.getBoolean("notifyOnWhatsapp"));
            }
        }
        // Same handling as notifyOnSite, for notifyOnSms.
        if (json.has("notifyOnSms")) {
            if (json.isNull("notifyOnSms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSms' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnSms((boolean) json.getBoolean("notifyOnSms"));
            }
        }
        // Same handling as notifyOnSite, for enabled.
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        // getInt narrows numeric values, so 3.9 becomes 3, and parses numeric strings; an explicit
        // null throws before that.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Settings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
      boolean permalinkKeyFound = false;
      // A plain Settings: nothing touches the realm until the final copyToRealmOrUpdate, so a
      // parse failure adds nothing to the realm.
      Settings obj = new Settings();

        // The stream must be positioned at the start of an object, and endObject below consumes
        // its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("permalink")) {
                // peek decides between reading a string and handling a JSON null without consuming
                // the token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$permalink((String) reader.nextString());
                } else {
                    // The null token has to be consumed so that the next nextName call sees the
                    // following key.
                    reader.skipValue();
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$permalink(null);
                }
                // Set for an explicit null too, so {"permalink":null} passes the check below and
                // imports an object whose key is null.
                permalinkKeyFound = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("notifyOnSite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnSite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the exception still ends
                    // the whole import.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSite' to null.");
                }
            } else if (name.equals("notifyOnEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnEmail((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnEmail' to null.");
                }
            } else if (name.equals("notifyOnApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnApp((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnApp' to null.");
                }
            } else if (name.equals("notifyOnWhatsapp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnWhatsapp((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnWhatsapp' to null.");
                }
            } else if (name.equals("notifyOnSms")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$notifyOnSms((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyOnSms' to null.");
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                }
            } else if (name.equals("id")) {
                // nextInt throws if the number cannot be represented exactly as an int, for
                // example 3.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_galroro_network_model_SettingsRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else {
                // skipValue discards the whole value, including any nested object or array, so
                // unknown keys of any shape are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the missing-key error comes after
        // every other field was parsed.
        if (!permalinkKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static Settings copyOrUpdate(Realm realm, SettingsColumnInfo columnInfo, Settings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from the same thread and the same realm file is returned
        // unchanged. One from another thread throws, and frozen objects skip this check and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects already handled during this operation to their managed
        // results, so a source seen twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        Settings realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by permalink, with null matched through
        // findFirstNull; if none matches, canUpdate drops to false and the object is inserted by
        // copy instead.
        if (canUpdate) {
            Table table = realm.getTable(Settings.class);
            long pkColumnKey = columnInfo.permalinkColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$permalink();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so the proxy is bound to the found row without
                    // any construction-time writes; the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_galroro_network_model_SettingsRealmProxy();
                    // Cached before the fields are written so a later lookup of the same source in
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with permalink "a" already stored gives update(...), while
        // update true with "b" not stored, or update false, gives copy(...).
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten values of newObject, permalink included, and returns a
     * proxy bound to it. A source already in cache returns its earlier result instead of making a
     * second row.
     */
    public static Settings copy(Realm realm, SettingsColumnInfo columnInfo, Settings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        // The flags passed to copyOrUpdate go to the builder and govern how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Settings.class), flags);
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$permalink());
        builder.addString(columnInfo.nameColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.descriptionColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$description());
        builder.addBoolean(columnInfo.notifyOnSiteColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnSite());
        builder.addBoolean(columnInfo.notifyOnEmailColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnEmail());
        builder.addBoolean(columnInfo.notifyOnAppColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnApp());
        builder.addBoolean(columnInfo.notifyOnWhatsappColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnWhatsapp());
        builder.addBoolean(columnInfo.notifyOnSmsColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnSms());
        builder.addBoolean(columnInfo.enabledColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$enabled());
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$id());

        // Create the underlying object and cache it
        com_galroro_network_model_SettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the new proxy against its source so a repeated source in the same operation maps
        // to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns the object key of its row. An object
     * already managed by this realm returns its own key with nothing written. A stored permalink
     * throws through throwDuplicatePrimaryKeyException: inserting two unmanaged objects with
     * permalink "x" creates the first row and throws on the second.
     */
    public static long insert(Realm realm, Settings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Settings.class);
        // The native pointer lets each write below go straight to the table by row key.
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, which is why permalink is not
            // written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, mapping this source object to its
        // row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$name();
        // A null string is skipped because the row is new, so the column keeps the value it was
        // created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Each primitive is written directly; the final false marks these as ordinary values, not
        // defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnApp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnWhatsapp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$enabled(), false);
        // The int id is widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column keys are resolved once for the whole
     * loop. Objects already in cache are skipped, managed objects of this realm are only recorded,
     * and a stored permalink throws partway through, after earlier objects in the iterator have
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        Settings object = null;
        while (objects.hasNext()) {
            object = (Settings) objects.next();
            // A source object that appears twice in the iterator, or was handled before with the
            // same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already managed here: its existing key is cached and nothing is written.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A permalink already stored, including one inserted earlier in this same
                    // loop, ends the whole call.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The same per-object writes as the single insert follow, with null strings
                // skipped on the new row.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnEmail(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnApp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnWhatsapp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSms(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$id(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same permalink is reused and overwritten instead of causing
     * an exception; a new row is created only when none matches. Returns the row key used.
     */
    public static long insertOrUpdate(Realm realm, Settings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        String primaryKeyValue = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one falls through and has every non-key
        // column overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly because a reused row may still hold an old value: a
            // stored name "old" with a null source name becomes null, which insert would have left
            // alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // Same explicit null write as for name, for a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // All required columns are written in every case, so the row ends up matching the source
        // object in every column.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnApp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnWhatsapp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: lookup objects resolved once, duplicates in the iterator or
     * cache skipped, managed objects of this realm only recorded, and matching rows overwritten
     * rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnKey = columnInfo.permalinkColKey;
        Settings object = null;
        while (objects.hasNext()) {
            object = (Settings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$permalink();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No exception on an existing key; the row found is reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    // Explicit null so that a reused row loses its old name.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$description = ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSiteColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnEmailColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnEmail(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnAppColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnApp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnWhatsappColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnWhatsapp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyOnSmsColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$notifyOnSms(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_galroro_network_model_SettingsRealmProxyInterface) object).realmGet$id(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged Settings, returning null when realmObject is
     * null or currentDepth is past maxDepth. cache records each source with the shallowest depth
     * at which it was copied: a source cached at depth 2 and met again at depth 3 returns the
     * cached copy, while meeting it again at depth 1 refills that same copy and lowers minDepth to
     * 1.
     */
    public static Settings createDetachedCopy(Settings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Settings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Settings();
            // The copy is cached before its fields are filled, so a repeat of the same source maps
            // to this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same depth or deeper gains nothing, so the cached copy is returned as
            // it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Settings)cachedObject.object;
            }
            unmanagedObject = (Settings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
            com_galroro_network_model_SettingsRealmProxyInterface unmanagedCopy = (com_galroro_network_model_SettingsRealmProxyInterface) unmanagedObject;
            com_galroro_network_model_SettingsRealmProxyInterface realmSource = (com_galroro_network_model_SettingsRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The unmanaged copy takes permalink directly; only a managed proxy rejects changes to
            // it.
            unmanagedCopy.realmSet$permalink(realmSource.realmGet$permalink());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$description(realmSource.realmGet$description());
            unmanagedCopy.realmSet$notifyOnSite(realmSource.realmGet$notifyOnSite());
            unmanagedCopy.realmSet$notifyOnEmail(realmSource.realmGet$notifyOnEmail());
            unmanagedCopy.realmSet$notifyOnApp(realmSource.realmGet$notifyOnApp());
            unmanagedCopy.realmSet$notifyOnWhatsapp(realmSource.realmGet$notifyOnWhatsapp());
            unmanagedCopy.realmSet$notifyOnSms(realmSource.realmGet$notifyOnSms());
            unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to an existing row: context set, proxy constructed, context cleared, all
     * on the calling thread.
     */
    static com_galroro_network_model_SettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false drops construction-time setter calls, so building the proxy
        // writes nothing to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Settings.class), false, Collections.<String>emptyList());
        io.realm.com_galroro_network_model_SettingsRealmProxy obj = new io.realm.com_galroro_network_model_SettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row found by copyOrUpdate with the values of newObject and
     * returns the proxy already bound to that row. permalink is written too, with the same value
     * that was used to find the row.
     */
    static Settings update(Realm realm, SettingsColumnInfo columnInfo, Settings realmObject, Settings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Settings.class), flags);
        builder.addString(columnInfo.permalinkColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$permalink());
        builder.addString(columnInfo.nameColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.descriptionColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$description());
        builder.addBoolean(columnInfo.notifyOnSiteColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnSite());
        builder.addBoolean(columnInfo.notifyOnEmailColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnEmail());
        builder.addBoolean(columnInfo.notifyOnAppColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnApp());
        builder.addBoolean(columnInfo.notifyOnWhatsappColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnWhatsapp());
        builder.addBoolean(columnInfo.notifyOnSmsColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$notifyOnSms());
        builder.addBoolean(columnInfo.enabledColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$enabled());
        builder.addInteger(columnInfo.idColKey, ((com_galroro_network_model_SettingsRealmProxyInterface) newObject).realmGet$id());
        // Applies the collected values to the object that already has the primary key given above,
        // instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because each getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Settings = proxy[{permalink:a},{name:null},...,{id:7}], with null
        // strings spelled out as null.
        StringBuilder stringBuilder = new StringBuilder("Settings = proxy[");
        stringBuilder.append("{permalink:");
        stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnSite:");
        stringBuilder.append(realmGet$notifyOnSite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnEmail:");
        stringBuilder.append(realmGet$notifyOnEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnApp:");
        stringBuilder.append(realmGet$notifyOnApp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnWhatsapp:");
        stringBuilder.append(realmGet$notifyOnWhatsapp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyOnSms:");
        stringBuilder.append(realmGet$notifyOnSms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row is, the realm path, table name and object key, so
        // two proxies for the same row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int value is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_galroro_network_model_SettingsRealmProxy aSettings = (com_galroro_network_model_SettingsRealmProxy)o;

        final BaseRealm otherRealm = aSettings.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids are compared on the shared realm, so proxies bound to realm instances at
        // different versions are unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same table may hold many rows, and only equal object keys mean the same
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
