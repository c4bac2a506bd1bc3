/*
 * Converts between JSON objects with the keys userId, itemId, timestamp, cascadeCreate, rating and
 * recommId and RecombeeAddRatingApiRepresentation objects, using Moshi. The constructor resolves
 * one delegate adapter per value type, and both directions reuse them. fromJson reads keys in any
 * order into local variables and rejects explicit nulls for every key except recommId. It then
 * builds the object directly when cascadeCreate was present; otherwise a reflectively found
 * constructor fills the default from a bit mask. toJson writes the six keys back in a fixed order,
 * and the lazily cached constructor is the only mutable state.
 */
package com.pelnono.analytics.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one adapter can
 * be used for any number of reads and writes.
 */
public final class RecombeeAddRatingApiRepresentationJsonAdapter extends JsonAdapter {
    /**
     * The index order here (userId 0 through recommId 5) must match the case labels in fromJson;
     * reordering the names without the cases would store values in the wrong variables.
     */
    private final JsonReader.Options options;
    /**
     * Shared by userId and itemId, which are both required non-null strings.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Obtained exactly like stringAdapter; recommId is nullable only because fromJson stores
     * whatever this returns without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Used only when cascadeCreate is absent and looked up on first need; volatile publishes the
     * reference across threads, and a race at worst repeats the lookup.
     */
    private volatile Constructor<RecombeeAddRatingApiRepresentation> constructorRef;

    public RecombeeAddRatingApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName matches keys against this table exactly, so a key that is spelled differently
        // falls into the -1 branch and is skipped.
        JsonReader.Options of = JsonReader.Options.of("userId", "itemId", "timestamp", "cascadeCreate", "rating", "recommId");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"userId\", \"itemId\", \"…e\", \"rating\", \"recommId\")");
        this.options = of;
        Class cls = String.class;
        Set set = EmptySet.INSTANCE;
        // The last argument is a field name that Moshi uses when it reports failures; lookup
        // itself goes by type and the empty annotation set.
        JsonAdapter<String> adapter = moshi.adapter(cls, set, "recombeeUserId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      \"recombeeUserId\")");
        this.stringAdapter = adapter;
        // Long.TYPE, Boolean.TYPE and Integer.TYPE request the primitive adapters, matching the
        // primitive parameters in the reflective constructor signature.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, set, "timestampInSeconds");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Long::clas…    \"timestampInSeconds\")");
        this.longAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, set, "cascadeCreate");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Boolean::c…),\n      \"cascadeCreate\")");
        this.booleanAdapter = adapter3;
        JsonAdapter<Integer> adapter4 = moshi.adapter(Integer.TYPE, set, "rating");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Int::class…va, emptySet(), \"rating\")");
        this.intAdapter = adapter4;
        JsonAdapter<String> adapter5 = moshi.adapter(String.class, set, "recombeeRecommendationId");
        Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(String::cl…ecombeeRecommendationId\")");
        this.nullableStringAdapter = adapter5;
    }

    /**
     * Throws JsonDataException when userId, itemId, timestamp or rating is absent, or when any key
     * other than recommId holds an explicit null. If a key repeats, its last value wins.
     */
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            Long l = null;
            Integer num = null;
            String str3 = null;
            // Bit 3 is cleared once cascadeCreate is read; -9 means no default has to be applied
            int i = -1;
            // Starts as FALSE so bool is never null after the loop; when cascadeCreate is absent,
            // this value only fills its argument slot in the reflective path.
            Boolean bool = Boolean.FALSE;
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for any name outside it.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Consumes both the unknown name and its whole value, including nested
                        // objects or arrays, so the loop resumes at the next key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str != null) {
                            break;
                        } else {
                            // The error reports the property name recombeeUserId together with the
                            // JSON key userId.
                            JsonDataException unexpectedNull = Util.unexpectedNull("recombeeUserId", "userId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"recombeeUserId\", \"userId\", reader)");
                            throw unexpectedNull;
                        }
                    case 1:
                        str2 = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str2 != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("recombeeThreadId", "itemId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"recombee…eadId\", \"itemId\", reader)");
                            throw unexpectedNull2;
                        }
                    case 2:
                        l = (Long) this.longAdapter.fromJson(jsonReader);
                        if (l != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("timestampInSeconds", "timestamp", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"timestam…ds\", \"timestamp\", reader)");
                            throw unexpectedNull3;
                        }
                    case 3:
                        bool = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (bool != null) {
                            // -9 is ~8, so this clears bit 3, the fourth parameter. For example,
                            // -1 & -9 gives -9, and a repeated cascadeCreate leaves it at -9.
                            i &= -9;
                            break;
                        } else {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("cascadeCreate", "cascadeCreate", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"cascadeC… \"cascadeCreate\", reader)");
                            throw unexpectedNull4;
                        }
                    case 4:
                        num = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (num != null) {
                            break;
                        } else {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("rating", "rating", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(\"rating\",…ing\",\n            reader)");
                            throw unexpectedNull5;
                        }
                    case 5:
                        // An absent recommId and an explicit null both leave str3 null.
                        str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                }
            }
            // Checks that the object closes here after all members were consumed.
            jsonReader.endObject();
            // i equals -9 only if cascadeCreate appeared, so every argument is known and the
            // public constructor is called without reflection.
            if (i == -9) {
                // Required keys are checked in the order userId, itemId, timestamp, rating, so
                // only the first absent one in that order is reported.
                if (str == null) {
                    JsonDataException missingProperty = Util.missingProperty("recombeeUserId", "userId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"recombe…d\",\n              reader)");
                    throw missingProperty;
                } else if (str2 == null) {
                    JsonDataException missingProperty2 = Util.missingProperty("recombeeThreadId", "itemId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"recombe…        \"itemId\", reader)");
                    throw missingProperty2;
                } else if (l == null) {
                    JsonDataException missingProperty3 = Util.missingProperty("timestampInSeconds", "timestamp", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"timesta…ds\", \"timestamp\", reader)");
                    throw missingProperty3;
                } else {
                    long longValue = l.longValue();
                    boolean booleanValue = bool.booleanValue();
                    if (num != null) {
                        return new RecombeeAddRatingApiRepresentation(str, str2, longValue, booleanValue, num.intValue(), str3);
                    }
                    // Reached only when rating never appeared; an explicit null rating was already
                    // rejected inside the loop.
                    JsonDataException missingProperty4 = Util.missingProperty("rating", "rating", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"rating\", \"rating\", reader)");
                    throw missingProperty4;
                }
            } else {
                // Here i is still -1, so the constructor with a trailing int mask and marker
                // parameter is used and cascadeCreate takes the class's default.
                Constructor constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    // The types must match the declared constructor exactly: the six property
                    // types, then Integer.TYPE for the mask and the marker type. Otherwise
                    // getDeclaredConstructor throws NoSuchMethodException, which rethrow passes
                    // on.
                    constructorRef = RecombeeAddRatingApiRepresentation.class.getDeclaredConstructor(String.class, String.class, Long.TYPE, Boolean.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "RecombeeAddRatingApiRepr…his.constructorRef = it }");
                }
                // Eight slots: six property values, the mask at index 6 and a null marker at index
                // 7.
                Object[] objArr = new Object[8];
                // The same required-key checks run in the same order before each slot is filled.
                if (str == null) {
                    JsonDataException missingProperty5 = Util.missingProperty("recombeeUserId", "userId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"recombe…serId\", \"userId\", reader)");
                    throw missingProperty5;
                }
                objArr[0] = str;
                if (str2 == null) {
                    JsonDataException missingProperty6 = Util.missingProperty("recombeeThreadId", "itemId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"recombe…eadId\", \"itemId\", reader)");
                    throw missingProperty6;
                }
                objArr[1] = str2;
                if (l == null) {
                    JsonDataException missingProperty7 = Util.missingProperty("timestampInSeconds", "timestamp", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty7, "missingProperty(\"timesta…p\",\n              reader)");
                    throw missingProperty7;
                }
                objArr[2] = Long.valueOf(l.longValue());
                // bool is still the FALSE placeholder; bit 3 is still set in the mask, so the
                // class default is used for this slot.
                objArr[3] = bool;
                if (num != null) {
                    objArr[4] = Integer.valueOf(num.intValue());
                    objArr[5] = str3;
                    // Passes -1, the value i kept because cascadeCreate never cleared bit 3.
                    objArr[6] = Integer.valueOf(i);
                    objArr[7] = null;
                    // Reflection wraps an exception thrown inside the constructor in
                    // InvocationTargetException, which reaches the caller through the catch below.
                    Object newInstance = constructorRef.newInstance(objArr);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                    return (RecombeeAddRatingApiRepresentation) newInstance;
                }
                JsonDataException missingProperty8 = Util.missingProperty("rating", "rating", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty8, "missingProperty(\"rating\", \"rating\", reader)");
                throw missingProperty8;
            }
        } catch (Throwable thrown) {
            // Every failure from the body, including JsonDataException and IOException, propagates
            // as the same exception object without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all six keys in a fixed order, whatever order they were read in; a null value throws
     * NullPointerException before anything is written.
     */
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RecombeeAddRatingApiRepresentation recombeeAddRatingApiRepresentation = (RecombeeAddRatingApiRepresentation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(recombeeAddRatingApiRepresentation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("userId");
        this.stringAdapter.toJson(jsonWriter, recombeeAddRatingApiRepresentation.userId);
        jsonWriter.name("itemId");
        this.stringAdapter.toJson(jsonWriter, recombeeAddRatingApiRepresentation.itemId);
        jsonWriter.name("timestamp");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(recombeeAddRatingApiRepresentation.timestampInSeconds));
        jsonWriter.name("cascadeCreate");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(recombeeAddRatingApiRepresentation.cascadeCreate));
        jsonWriter.name("rating");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(recombeeAddRatingApiRepresentation.rating));
        jsonWriter.name("recommId");
        // A null recommId is passed to the adapter unchanged; the writer's serializeNulls setting
        // decides whether the key is emitted with null.
        this.nullableStringAdapter.toJson(jsonWriter, recombeeAddRatingApiRepresentation.recombeeRecommendationId);
        jsonWriter.endObject();
    }

    /**
     * A constant label naming the handled type, which shows up when the adapter is printed.
     */
    public final String toString() {
        return "GeneratedJsonAdapter(RecombeeAddRatingApiRepresentation)";
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
