/*
 * Moshi adapter that reads an API error object into a messages array and a typed validation value,
 * using the three adapters the factory gives it. "messages" may be an array, a single object
 * wrapped into a one-element array, or any other value, which is skipped and gives an empty array.
 * A "validation" array counts as no validation, and any other keys are skipped. Writing is not
 * supported.
 */
package com.pelnono.network.adapter

import com.pelnono.network.apirepresentation.ApiErrorMessage
import com.pelnono.network.apirepresentation.ApiErrorRepresentation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.BEGIN_ARRAY
import com.squareup.moshi.JsonReader.Token.BEGIN_OBJECT
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Do not use it but [ApiErrorRepresentationJsonAdapterFactory] instead.
 */
internal class ApiErrorRepresentationJsonAdapter<ValidationErrorT>(
    private val messageJsonAdapter: JsonAdapter<ApiErrorMessage?>,
    private val messagesJsonAdapter: JsonAdapter<Array<ApiErrorMessage>>,
    private val validationJsonAdapter: JsonAdapter<ValidationErrorT>
) : JsonAdapter<ApiErrorRepresentation<ValidationErrorT>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): ApiErrorRepresentation<ValidationErrorT> {
        var validation: ValidationErrorT? = null
        var messages: Array<ApiErrorMessage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                MESSAGES -> {
                    when (reader.peek()) {
                        BEGIN_ARRAY -> messages = messagesJsonAdapter.fromJson(reader)
                        // If the single-message adapter returns null, messages stays null and
                        // becomes an empty array at the end.
                        BEGIN_OBJECT -> messages = messageJsonAdapter.fromJson(reader)?.let {
                            arrayOf(it)
                        }
                        else -> {
                            reader.skipValue()
                            messages = emptyArray()
                        }
                    }
                }
                VALIDATION -> {
                    if (reader.peek() == BEGIN_ARRAY) {
                        // An array stands for no validation, so we skip it.
                        reader.skipValue()
                    } else {
                        // Any non-array value is decoded with the adapter for the representation's
                        // type argument.
                        validation = validationJsonAdapter.fromJson(reader)
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // A missing "messages" key gives an empty array; a missing or array-valued validation
        // stays null and goes through the unchecked cast as null.
        return ApiErrorRepresentation(
            messages = messages ?: emptyArray(),
            validation = validation as ValidationErrorT
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, representation: ApiErrorRepresentation<ValidationErrorT>?): Nothing {
        // Every attempt to serialise throws, so this adapter can only be used for reading.
        throw UnsupportedOperationException()
    }

    private companion object {
        @Deprecated("There is no reason for any other class than this adapter to refer to it")
        const val MESSAGES: String = "messages"

        @Deprecated("There is no reason for any other class than this adapter to refer to it")
        const val VALIDATION: String = "validation"
    }
}
