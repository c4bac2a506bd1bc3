/*
 * Maps JSON objects with the keys userId, itemId, timestamp, cascadeCreate and recommId to and
 * from RecombeeAddToCartApiRepresentation through Moshi. Delegate adapters for String, primitive
 * long and primitive boolean are resolved once in the constructor and used by both directions.
 * fromJson collects values by key index, rejects explicit nulls except for recommId, and requires
 * userId, itemId and timestamp. cascadeCreate is optional; when it is absent, the class default is
 * used through a cached reflective constructor. toJson writes the five keys in a fixed order.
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
 * Follows the same read and write rules as the rating adapter but has no rating key, so its
 * reflective constructor takes five values plus the mask and marker.
 */
public final class RecombeeAddToCartApiRepresentationJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 4 follow this name order and select the branches in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The same kind of adapter as stringAdapter; recommId is optional only because fromJson
     * accepts a null result here.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled on first use by the default-value path and reused afterward; volatile publishes it
     * across threads, and concurrent first calls simply both look it up.
     */
    private volatile Constructor<RecombeeAddToCartApiRepresentation> constructorRef;

    public RecombeeAddToCartApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        // Throws at once if no Moshi instance is passed.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("userId", "itemId", "timestamp", "cascadeCreate", "recommId");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"userId\", \"itemId\", \"…scadeCreate\", \"recommId\")");
        this.options = of;
        Class cls = String.class;
        Set set = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, set, "recombeeUserId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      \"recombeeUserId\")");
        this.stringAdapter = adapter;
        // Long.TYPE and Boolean.TYPE select the primitive adapters, matching the primitive
        // parameters in the constructor signature below.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, set, "timestampInSeconds");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Long::clas…    \"timestampInSeconds\")");
        this.longAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, set, "cascadeCreate");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Boolean::c…),\n      \"cascadeCreate\")");
        this.booleanAdapter = adapter3;
        JsonAdapter<String> adapter4 = moshi.adapter(String.class, set, "recombeeRecommendationId");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(String::cl…ecombeeRecommendationId\")");
        this.nullableStringAdapter = adapter4;
    }

    public final Object fromJson(JsonReader jsonReader) {
        try {
            // Assigned only in the reflective branch; the direct branch returns before this is
            // read.
            Object obj;
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            Long l = null;
            String str3 = null;
            // FALSE keeps bool non-null, so it can be unboxed or stored without a check; when the
            // key is absent, it is only a placeholder.
            Boolean bool = Boolean.FALSE;
            // Bit 3 is cleared once cascadeCreate is read; -9 means no default has to be applied
            int i = -1;
            while (jsonReader.hasNext()) {
                // The nested tests work from the outside in: -1 goes to the final else, 0 and 1 go
                // to the trailing else-if branches, and 2 to 4 go to the innermost chain.
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                l = (Long) this.longAdapter.fromJson(jsonReader);
                                if (l == null) {
                                    JsonDataException unexpectedNull = Util.unexpectedNull("timestampInSeconds", "timestamp", jsonReader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"timestam…ds\", \"timestamp\", reader)");
                                    throw unexpectedNull;
                                }
                            } else if (selectName == 3) {
                                bool = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                                if (bool == null) {
                                    JsonDataException unexpectedNull2 = Util.unexpectedNull("cascadeCreate", "cascadeCreate", jsonReader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"cascadeC… \"cascadeCreate\", reader)");
                                    throw unexpectedNull2;
                                }
                                // Runs only after the null check passes; -1 & -9 gives -9, which
                                // marks cascadeCreate as supplied, and a repeated key changes
                                // nothing.
                                i &= -9;
                            } else if (selectName == 4) {
                                // No other index can occur because options holds five names; a
                                // null recommId is stored as is.
                                str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                            }
                        } else if ((str2 = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("recombeeThreadId", "itemId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"recombee…eadId\", \"itemId\", reader)");
                            throw unexpectedNull3;
                        }
                    } else if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("recombeeUserId", "userId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"recombeeUserId\", \"userId\", reader)");
                        throw unexpectedNull4;
                    }
                } else {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext call.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With cascadeCreate present, no default is needed, so the five-argument constructor
            // is called directly without reflection.
            if (i == -9) {
                // Missing keys are reported one at a time: userId first, then itemId, then
                // timestamp.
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
                    // Unboxing is safe here: l was checked above, and bool started non-null and
                    // was only replaced by non-null values.
                    RecombeeAddToCartApiRepresentation recombeeAddToCartApiRepresentation = new RecombeeAddToCartApiRepresentation(str, str2, l.longValue(), bool.booleanValue(), str3);
                    return recombeeAddToCartApiRepresentation;
                }
            } else {
                Constructor constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    // The exact parameter list of the default-filling constructor: the five
                    // property types, an int mask, then the marker type. A mismatch makes the
                    // lookup throw.
                    constructorRef = RecombeeAddToCartApiRepresentation.class.getDeclaredConstructor(String.class, String.class, Long.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "RecombeeAddToCartApiRepr…his.constructorRef = it }");
                }
                // Seven slots: five values, the mask at index 5 and a null marker at index 6.
                Object[] objArr = new Object[7];
                if (str == null) {
                    JsonDataException missingProperty4 = Util.missingProperty("recombeeUserId", "userId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"recombe…serId\", \"userId\", reader)");
                    throw missingProperty4;
                }
                objArr[0] = str;
                if (str2 == null) {
                    JsonDataException missingProperty5 = Util.missingProperty("recombeeThreadId", "itemId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"recombe…eadId\", \"itemId\", reader)");
                    throw missingProperty5;
                }
                objArr[1] = str2;
                if (l == null) {
                    JsonDataException missingProperty6 = Util.missingProperty("timestampInSeconds", "timestamp", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"timesta…p\",\n              reader)");
                    throw missingProperty6;
                }
                objArr[2] = Long.valueOf(l.longValue());
                // bool is the FALSE placeholder; bit 3 is still set in the mask, so the class
                // default is used instead.
                objArr[3] = bool;
                objArr[4] = str3;
                // i is -1 here because bit 3 was never cleared.
                objArr[5] = Integer.valueOf(i);
                objArr[6] = null;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and leaves through the catch below.
                Object newInstance = constructorRef.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                obj = (RecombeeAddToCartApiRepresentation) newInstance;
            }
            return obj;
        } catch (Throwable thrown) {
            // Any exception leaves unchanged through rethrow, so reflection and reader failures
            // are not wrapped in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    /**
     * Output key order is fixed: userId, itemId, timestamp, cascadeCreate, recommId. A null object
     * fails in requireNonNull before anything is written.
     */
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RecombeeAddToCartApiRepresentation recombeeAddToCartApiRepresentation = (RecombeeAddToCartApiRepresentation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(recombeeAddToCartApiRepresentation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("userId");
        this.stringAdapter.toJson(jsonWriter, recombeeAddToCartApiRepresentation.userId);
        jsonWriter.name("itemId");
        this.stringAdapter.toJson(jsonWriter, recombeeAddToCartApiRepresentation.itemId);
        jsonWriter.name("timestamp");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(recombeeAddToCartApiRepresentation.timestampInSeconds));
        jsonWriter.name("cascadeCreate");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(recombeeAddToCartApiRepresentation.cascadeCreate));
        jsonWriter.name("recommId");
        // recommId may be null; the writer's serializeNulls setting decides whether the key is
        // emitted with null.
        this.nullableStringAdapter.toJson(jsonWriter, recombeeAddToCartApiRepresentation.recombeeRecommendationId);
        jsonWriter.endObject();
    }

    /**
     * A constant description naming the handled type, shown when the adapter is printed.
     */
    public final String toString() {
        return "GeneratedJsonAdapter(RecombeeAddToCartApiRepresentation)";
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
