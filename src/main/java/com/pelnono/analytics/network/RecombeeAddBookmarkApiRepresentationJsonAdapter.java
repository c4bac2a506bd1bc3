/*
 * Converts between JSON objects keyed userId, itemId, timestamp, cascadeCreate and recommId and
 * RecombeeAddBookmarkApiRepresentation values, using Moshi. The constructor asks the given Moshi
 * for one adapter per value type, and fromJson and toJson hand each field to those adapters.
 * fromJson accepts keys in any order, skips unknown ones, and throws JsonDataException when
 * userId, itemId or timestamp is null or absent. It builds the result through the plain
 * constructor when cascadeCreate was present, and through a reflectively found default-argument
 * constructor when it was not. The only state that changes after construction is that lazily
 * cached constructor.
 */
package com.pelnono.analytics.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Extends the raw JsonAdapter, so fromJson returns Object and toJson takes Object and casts it,
 * failing with ClassCastException for a value of any other type.
 */
public final class RecombeeAddBookmarkApiRepresentationJsonAdapter extends JsonAdapter {
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled on the first fromJson call whose input lacks cascadeCreate; volatile so other threads
     * see the stored value, and a race only makes two threads look up the same constructor.
     */
    private volatile Constructor<RecombeeAddBookmarkApiRepresentation> constructorRef;
    private final JsonAdapter<Long> longAdapter;
    /**
     * Obtained the same way as stringAdapter; the difference lies in fromJson, which never
     * null-checks what this one returns, so recommId may be null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Positions in this list are the case numbers that selectName returns in fromJson, so
     * reordering the names requires reordering the switch cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public RecombeeAddBookmarkApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId", "itemId", "timestamp", "cascadeCreate", "recommId");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"userId\", \"itemId\", \"…scadeCreate\", \"recommId\")");
        this.options = options;
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter strings = moshi.adapter(stringClass, noAnnotations, "recombeeUserId");
        Intrinsics.checkNotNullExpressionValue(strings, "moshi.adapter(String::cl…,\n      \"recombeeUserId\")");
        this.stringAdapter = strings;
        // Long.TYPE asks for the primitive long adapter, matching the long parameter of both
        // constructors used in fromJson.
        JsonAdapter longs = moshi.adapter(Long.TYPE, noAnnotations, "timestampInSeconds");
        Intrinsics.checkNotNullExpressionValue(longs, "moshi.adapter(Long::clas…    \"timestampInSeconds\")");
        this.longAdapter = longs;
        JsonAdapter booleans = moshi.adapter(Boolean.TYPE, noAnnotations, "cascadeCreate");
        Intrinsics.checkNotNullExpressionValue(booleans, "moshi.adapter(Boolean::c…),\n      \"cascadeCreate\")");
        this.booleanAdapter = booleans;
        JsonAdapter nullableStrings = moshi.adapter(String.class, noAnnotations, "recombeeRecommendationId");
        Intrinsics.checkNotNullExpressionValue(nullableStrings, "moshi.adapter(String::cl…ecombeeRecommendationId\")");
        this.nullableStringAdapter = nullableStrings;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            RecombeeAddBookmarkApiRepresentation representation;
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // Placeholder passed when cascadeCreate is absent; bit 3 stays set in mask then, so
            // the default-argument constructor uses its own default instead of this value.
            Boolean cascadeCreate = Boolean.FALSE;
            jsonReader.beginObject();
            // Bit 3 is cleared once cascadeCreate is read; otherwise the default-argument constructor supplies it
            int mask = -1;
            // A null here means the key has not been seen yet; the checks after endObject turn
            // that into a missing-property error.
            Long timestamp = null;
            String userId = null;
            String threadId = null;
            String recommendationId = null;
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a name not listed
                // there.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed name and value together so the reader is
                        // positioned on the next key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A repeated key simply overwrites the earlier value; an explicit JSON
                        // null throws at once instead of being treated as missing.
                        userId = this.stringAdapter.fromJson(jsonReader);
                        if (userId != null) {
                            break;
                        } else {
                            JsonDataException userIdNull = Util.unexpectedNull("recombeeUserId", "userId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(userIdNull, "unexpectedNull(\"recombeeUserId\", \"userId\", reader)");
                            throw userIdNull;
                        }
                    case 1:
                        threadId = this.stringAdapter.fromJson(jsonReader);
                        if (threadId != null) {
                            break;
                        } else {
                            JsonDataException threadIdNull = Util.unexpectedNull("recombeeThreadId", "itemId", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(threadIdNull, "unexpectedNull(\"recombee…eadId\", \"itemId\", reader)");
                            throw threadIdNull;
                        }
                    case 2:
                        Long parsedTimestamp = this.longAdapter.fromJson(jsonReader);
                        if (parsedTimestamp != null) {
                            timestamp = parsedTimestamp;
                            break;
                        } else {
                            JsonDataException timestampNull = Util.unexpectedNull("timestampInSeconds", "timestamp", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(timestampNull, "unexpectedNull(\"timestam…ds\", \"timestamp\", reader)");
                            throw timestampNull;
                        }
                    case 3:
                        cascadeCreate = this.booleanAdapter.fromJson(jsonReader);
                        if (cascadeCreate != null) {
                            // -9 has every bit set except bit 3 (value 8), so -1 & -9 gives -9,
                            // and a repeated cascadeCreate key leaves it at -9.
                            mask &= -9;
                            break;
                        } else {
                            JsonDataException cascadeCreateNull = Util.unexpectedNull("cascadeCreate", "cascadeCreate", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(cascadeCreateNull, "unexpectedNull(\"cascadeC… \"cascadeCreate\", reader)");
                            throw cascadeCreateNull;
                        }
                    case 4:
                        // No null check, so an absent recommId and a JSON null both leave
                        // recommendationId null.
                        recommendationId = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                }
            }
            jsonReader.endObject();
            // Only bit 3 is ever cleared, so mask is either -1 or -9. Example:
            // {"userId":"u","itemId":"t","timestamp":5,"cascadeCreate":true} arrives here with
            // mask -9 and uses the plain constructor; the same object without cascadeCreate keeps
            // -1 and takes the else branch.
            if (mask == -9) {
                // Required values are checked in the order userId, itemId, timestamp, so only the
                // first absent one is reported.
                if (userId == null) {
                    JsonDataException missingProperty = Util.missingProperty("recombeeUserId", "userId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"recombe…d\",\n              reader)");
                    throw missingProperty;
                } else if (threadId == null) {
                    JsonDataException missingProperty = Util.missingProperty("recombeeThreadId", "itemId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"recombe…        \"itemId\", reader)");
                    throw missingProperty;
                } else if (timestamp != null) {
                    representation = new RecombeeAddBookmarkApiRepresentation(userId, threadId, timestamp.longValue(), cascadeCreate.booleanValue(), recommendationId);
                    return representation;
                } else {
                    JsonDataException missingProperty = Util.missingProperty("timestampInSeconds", "timestamp", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"timesta…ds\", \"timestamp\", reader)");
                    throw missingProperty;
                }
            } else {
                Constructor<RecombeeAddBookmarkApiRepresentation> constructor = this.constructorRef;
                if (constructor == null) {
                    // The synthetic default-argument constructor takes the five values, then the
                    // int mask, then the marker type; caching it avoids repeating this reflective
                    // lookup on every read.
                    constructor = RecombeeAddBookmarkApiRepresentation.class.getDeclaredConstructor(new Class[]{String.class, String.class, Long.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "RecombeeAddBookmarkApiRe…his.constructorRef = it }");
                }
                Object[] arguments = new Object[7];
                if (userId == null) {
                    JsonDataException missingProperty = Util.missingProperty("recombeeUserId", "userId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"recombe…serId\", \"userId\", reader)");
                    throw missingProperty;
                }
                arguments[0] = userId;
                if (threadId == null) {
                    JsonDataException missingProperty = Util.missingProperty("recombeeThreadId", "itemId", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"recombe…eadId\", \"itemId\", reader)");
                    throw missingProperty;
                }
                arguments[1] = threadId;
                if (timestamp != null) {
                    arguments[2] = Long.valueOf(timestamp.longValue());
                    // Still Boolean.FALSE on this path; with bit 3 set in mask the constructor
                    // substitutes its own default for this slot.
                    arguments[3] = cascadeCreate;
                    arguments[4] = recommendationId;
                    // Always -1 here, which marks cascadeCreate as the defaulted parameter.
                    arguments[5] = Integer.valueOf(mask);
                    // The marker parameter only distinguishes the synthetic signature and is
                    // passed as null.
                    arguments[6] = null;
                    // Reflection failures such as InstantiationException or
                    // InvocationTargetException propagate to the catch below.
                    Object instance = constructor.newInstance(arguments);
                    Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                    representation = (RecombeeAddBookmarkApiRepresentation) instance;
                    return representation;
                }
                JsonDataException missingProperty = Util.missingProperty("timestampInSeconds", "timestamp", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"timesta…p\",\n              reader)");
                throw missingProperty;
            }
        } catch (Throwable thrown) {
            // Passes any throwable, including checked reflection failures and IOException, to the
            // caller unchanged even though fromJson declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RecombeeAddBookmarkApiRepresentation representation = (RecombeeAddBookmarkApiRepresentation) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException instead of writing JSON null; callers that need
        // null support wrap the adapter with nullSafe().
        if (representation != null) {
            jsonWriter.beginObject();
            // Keys are written in the same fixed order as the options list.
            jsonWriter.name("userId");
            this.stringAdapter.toJson(jsonWriter, representation.recombeeUserId);
            jsonWriter.name("itemId");
            this.stringAdapter.toJson(jsonWriter, representation.recombeeThreadId);
            jsonWriter.name("timestamp");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(representation.timestampInSeconds));
            jsonWriter.name("cascadeCreate");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(representation.cascadeCreate));
            jsonWriter.name("recommId");
            // A null recombeeRecommendationId goes to the writer as a null value, so whether
            // recommId appears as null or is dropped depends on the writer's serializeNulls
            // setting.
            this.nullableStringAdapter.toJson(jsonWriter, representation.recombeeRecommendationId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Label shown when the adapter itself is printed, such as in logs or error messages.
        return "GeneratedJsonAdapter(RecombeeAddBookmarkApiRepresentation)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as its real type; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
