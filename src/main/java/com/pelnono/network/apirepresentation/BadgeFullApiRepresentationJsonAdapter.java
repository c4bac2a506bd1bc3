/*
 * Converts BadgeFullApiRepresentation to and from a JSON object with the keys badge_id,
 * description, locked_description, name, detail and images. Reading walks the object once, matches
 * each key by its index in the options table and keeps the value in a local. After the loop, each
 * required local is checked in turn, and the object is built only when all five are set. Writing
 * emits all six keys in a fixed order through the sub-adapters the constructor got from Moshi.
 * locked_description is the only field allowed to be null or absent.
 */
package com.pelnono.network.apirepresentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class BadgeFullApiRepresentationJsonAdapter extends JsonAdapter<BadgeFullApiRepresentation> {
    /**
     * Key table whose positions 0 through 5 are the case labels in fromJson. Reordering the names
     * in the constructor changes which local each key fills.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Separate adapter field for the optional lockedDescription, whose reads are never checked for
     * null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<BadgeImageListApiRepresentation> badgeImageListApiRepresentationAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BadgeFullApiRepresentation)";
    }

    @Override
    public BadgeFullApiRepresentation fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long idValue = null;
        String descriptionValue = null;
        String nullDescriptionValue = null;
        String nameValue = null;
        String detailValue = null;
        BadgeImageListApiRepresentation imagesValue = null;
        while (reader.hasNext()) {
            // selectName gives the index of a matching key, or -1 for any other name. A repeated
            // key simply overwrites the earlier value.
            switch (reader.selectName(options)){
                case 0: {
                    idValue = longAdapter.fromJson(reader);
                    // A key present with a null value fails at once with unexpectedNull, naming
                    // both the property id and the JSON key badge_id. An absent key is caught
                    // after the loop instead.
                    if (idValue == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "badge_id",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"ba…_id\",\n            reader)");
                        throw exception;
                    }
                    break;
                }
                case 1: {
                    descriptionValue = stringAdapter.fromJson(reader);
                    if (descriptionValue == null) {
                        JsonDataException exception = Util.unexpectedNull("description",
                                "description", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"descript…\", \"description\", reader)");
                        throw exception;
                    }
                    break;
                }
                case 2: {
                    // There is no null check here: an explicit null or a missing
                    // locked_description leaves this null, and it goes straight to the
                    // constructor.
                    nullDescriptionValue = nullableStringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    nameValue = stringAdapter.fromJson(reader);
                    if (nameValue == null) {
                        JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw exception;
                    }
                    break;
                }
                case 4: {
                    detailValue = stringAdapter.fromJson(reader);
                    if (detailValue == null) {
                        JsonDataException exception = Util.unexpectedNull("detail", "detail",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"detail\",…        \"detail\", reader)");
                        throw exception;
                    }
                    break;
                }
                case 5: {
                    imagesValue = badgeImageListApiRepresentationAdapter.fromJson(reader);
                    if (imagesValue == null) {
                        JsonDataException exception = Util.unexpectedNull("images", "images", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"images\", \"images\", reader)");
                        throw exception;
                    }
                    break;
                }
                case -1: {
                    // On -1 the name has not been consumed, so skipName drops it and skipValue
                    // discards its value whatever its shape. This lets unknown keys through
                    // without failing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // Required fields are checked in the order id, description, name, detail, images, so only
        // the first missing one is reported. Example:
        // {"badge_id":7,"description":"d","detail":"x","images":{...}} fails with missingProperty
        // for name.
        if (idValue == null) {
            JsonDataException exception = Util.missingProperty("id", "badge_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"badge_id\", reader)");
            throw exception;
        } else {
            // This unboxing cannot throw, because the null branch above has already thrown.
            long id = (long)idValue;
            if (descriptionValue == null) {
                JsonDataException exception = Util.missingProperty("description", "description",
                        reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip…ion\",\n            reader)");
                throw exception;
            } else {
                String description = descriptionValue;
                if (nameValue == null) {
                    JsonDataException exception = Util.missingProperty("name", "name", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                    throw exception;
                } else {
                    String name = nameValue;
                    if (detailValue == null) {
                        JsonDataException exception = Util.missingProperty("detail", "detail", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"detail\", \"detail\", reader)");
                        throw exception;
                    } else {
                        String detail = detailValue;
                        if (imagesValue == null) {
                            JsonDataException exception = Util.missingProperty("images", "images", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"images\", \"images\", reader)");
                            throw exception;
                        } else {
                            return new BadgeFullApiRepresentation(id, description, nullDescriptionValue, name, detail, imagesValue);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BadgeFullApiRepresentation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null. Callers that need null support wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("badge_id");
            this.longAdapter.toJson(writer, value_.getId());
            writer.name("description");
            this.stringAdapter.toJson(writer, value_.getDescription());
            writer.name("locked_description");
            // lockedDescription goes through the nullable adapter, so a null here is handed to
            // that adapter instead of being rejected.
            this.nullableStringAdapter.toJson(writer, value_.getLockedDescription());
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.name("detail");
            this.stringAdapter.toJson(writer, value_.getDetail());
            writer.name("images");
            this.badgeImageListApiRepresentationAdapter.toJson(writer, value_.getImages());
            writer.endObject();
        }
    }

    public BadgeFullApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("badge_id", "description", "locked_description", "name", "detail", "images");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"badge_id\", \"descript…ame\", \"detail\", \"images\")");
        options = readerOptions;
        EmptySet emptyAnnotations = EmptySet.INSTANCE;
        // Long.TYPE requests the primitive long adapter. The last argument names the property in
        // Moshi's error if no adapter can be found.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, emptyAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        longAdapter = adapter;

        // This one string adapter serves description, name and detail, which share a type and an
        // empty annotation set.
        adapter = moshi.adapter(String.class, emptyAnnotations, "description");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"description\")");
        stringAdapter = adapter;

        adapter = moshi.adapter(String.class, emptyAnnotations, "lockedDescription");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(), \"lockedDescription\")");
        nullableStringAdapter = adapter;

        adapter = moshi.adapter(BadgeImageListApiRepresentation.class, emptyAnnotations, "images");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BadgeImage…va, emptySet(), \"images\")");
        badgeImageListApiRepresentationAdapter = adapter;
    }
}
