package com.pelnono.network.adapter

import com.pelnono.network.apirepresentation.PostThreadValidationError
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Parses the "validation" part of an API error, where each invalid field maps to an object
 * holding the error key and its message, for example:
 * {
 *  "content": {
 *      "should_be_filled": "This field should be filled"
 *  },
 *  "images[]": {
 *      "upload_missing_failure": "Missing file."
 *  }
 * }
 *
 * Only the messages of known fields are kept, the others are skipped.
 */
class PostThreadValidationErrorJsonAdapter {

    /**
     * Field names whose messages are kept; any other field's message is skipped, so a new form
     * field's errors stay hidden until it is added here.
     */
    private val allowedValidationField = setOf(
        "username", "password", "email", "avatar", "description", "title", "group_id", "type_id",
        "image", "description_images[]", "price", "price_off", "percentage_off", "uri", "code",
        "ends", "morph_to", "content", "images[]", "temperature", "reason", "filter_type", "section",
        "image_url", "return_url", "token", "query", "event_id", "merchant_id", "days", "limit",
        "list", "starts", "next_best_price", "shipping_costs", "thread_location_selected"
    )

    @FromJson
    fun fromJson(reader: JsonReader) = buildMap<String, String> {
        reader.beginObject()
        while (reader.hasNext()) {
            val currentName = reader.nextName()
            // Each field's value must be an object; a plain string or array here makes beginObject
            // throw.
            reader.beginObject()
            reader.skipName() // the error key, only its message is kept
            // Only the first key/message pair of a field is read; a second pair would leave
            // endObject facing a name and throw.
            if (allowedValidationField.contains(currentName)) {
                // A repeated field name overwrites the earlier message, so the last one wins.
                this[currentName] = reader.nextString()
            } else {
                reader.skipValue()
            }
            reader.endObject()
        }
        reader.endObject()
    }.let { PostThreadValidationError(it) }

    @ToJson
    fun toJson(error: PostThreadValidationError): String {
        // The validation payload is only ever read, so writing it back is rejected.
        throw UnsupportedOperationException()
    }
}
