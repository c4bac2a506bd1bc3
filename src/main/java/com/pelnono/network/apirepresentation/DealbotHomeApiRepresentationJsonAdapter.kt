/*
 * Converts the home payload between JSON and DealbotHomeApiRepresentation with Moshi, keyed by the
 * snake_case names in options. fromJson walks the object once. It sends each recognised key to the
 * delegate adapter for its field, skips every other key, and builds the object only after
 * endObject. toJson writes both keys back in a fixed order through the same delegates.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter reading and writing json for the [DealbotHomeApiRepresentation].
 */
class DealbotHomeApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<DealbotHomeApiRepresentation>() {
    /**
     * Index order matters: selectName returns 0 for subscription_status and 1 for messages, and
     * the when branches below rely on those positions.
     */
    private val options = JsonReader.Options.of("subscription_status", "messages")
    private val dealbotSubscriptionStatusApiRepresentationAdapter: JsonAdapter<DealbotSubscriptionStatusApiRepresentation> = moshi.adapter(DealbotSubscriptionStatusApiRepresentation::class.java, emptySet(), "subscriptionStatus")
    private val nullableListOfDealbotMessageApiRepresentationAdapter: JsonAdapter<List<DealbotMessageApiRepresentation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DealbotMessageApiRepresentation::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): DealbotHomeApiRepresentation {
        reader.beginObject()
        var subscriptionStatus: DealbotSubscriptionStatusApiRepresentation? = null
        var messages: List<DealbotMessageApiRepresentation>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null subscription_status fails here, while an absent one fails
                // later when the object is built, so both cases are rejected with different
                // errors.
                0 -> subscriptionStatus = dealbotSubscriptionStatusApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionStatus", "subscription_status",
                    reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // messages null.
                1 -> messages = nullableListOfDealbotMessageApiRepresentationAdapter.fromJson(reader)
                else -> {
                    // This branch covers the -1 result: an unknown key and its value are both
                    // skipped, which keeps the reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DealbotHomeApiRepresentation(
                subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus", "subscription_status", reader),
                messages
            )
    }

    override fun toJson(writer: JsonWriter, value: DealbotHomeApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_status")
        dealbotSubscriptionStatusApiRepresentationAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("messages")
        nullableListOfDealbotMessageApiRepresentationAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("DealbotHomeApiRepresentation").append(')')
        }
    }
}
