/*
 * Converts ApiSuccessRepresentation to and from JSON for the concrete DataT and AdditionalDataT
 * types passed in as a two-element types array. The constructor resolves one delegate adapter per
 * field from Moshi, including the two generic ones, and fromJson streams through the object once,
 * keeping each recognised field in a local before building the result. data and messages are
 * required: an explicit null throws at once, and a missing key throws after the object is closed,
 * while additional_data and cursors may be null or absent. toJson writes all four keys in fixed
 * order, nulls included.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

// THIS CLASS HAS BEEN GENERATED USING MOSHI-CODEGEN PLUGIN
class ApiSuccessRepresentationJsonAdapter<DataT, AdditionalDataT>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ApiSuccessRepresentation<out DataT, out AdditionalDataT>>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "additional_data",
        "messages", "cursors")

    private val dataTNullableAnyAdapter: JsonAdapter<DataT>

    private val nullableAdditionalDataTNullableAnyAdapter: JsonAdapter<AdditionalDataT>

    private val arrayOfApiErrorMessageAdapter: JsonAdapter<Array<ApiErrorMessage>> =
            moshi.adapter(Types.arrayOf(ApiErrorMessage::class.java), emptySet(), "messages")

    private val nullableCursorsAdapter: JsonAdapter<Cursors?> = moshi.adapter(Cursors::class.java,
        emptySet(), "cursor")

    init {
        // types[0] stands for DataT and types[1] for AdditionalDataT; any other count fails here
        // before any adapter is resolved.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type " +
                    "variables [DataT, AdditionalDataT], but received ${types.size}"
        }
        dataTNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "data")
        nullableAdditionalDataTNullableAnyAdapter = moshi.adapter(types[1],
            emptySet(), "additionalData")
    }

    override fun fromJson(reader: JsonReader): ApiSuccessRepresentation<DataT, AdditionalDataT> {
        // Locals start as null so a key never seen stays null; the required ones are checked only
        // after endObject.
        var data_: DataT? = null
        var additionalData: AdditionalDataT? = null
        var messages: Array<ApiErrorMessage>? = null
        var cursor: Cursors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for data is rejected at once, with an error naming both the
                    // property and the JSON key.
                    data_ = dataTNullableAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    additionalData = nullableAdditionalDataTNullableAnyAdapter.fromJson(reader)
                }
                2 -> {
                    messages = arrayOfApiErrorMessageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messages", "messages", reader)
                }
                3 -> {
                    cursor = nullableCursorsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiSuccessRepresentation(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
            additionalData = additionalData,
            cursor = cursor
        )
    }

    override fun toJson(writer: JsonWriter,
                gotValue: ApiSuccessRepresentation<out DataT, out AdditionalDataT>?) {
        if (gotValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataTNullableAnyAdapter.toJson(writer, gotValue.data)
        writer.name("additional_data")
        nullableAdditionalDataTNullableAnyAdapter.toJson(writer, gotValue.additionalData)
        writer.name("messages")
        arrayOfApiErrorMessageAdapter.toJson(writer, gotValue.messages)
        writer.name("cursors")
        nullableCursorsAdapter.toJson(writer, gotValue.cursor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessRepresentation)"
}
