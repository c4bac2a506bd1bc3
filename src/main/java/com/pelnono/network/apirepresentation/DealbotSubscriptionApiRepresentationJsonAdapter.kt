/*
 * Maps the subscription response between JSON and DealbotSubscriptionApiRepresentation with Moshi,
 * and all three keys are required and must be non-null. fromJson fills one nullable local per key
 * and skips unrecognised names. Only after endObject does it build the object with named
 * arguments, so a missing key is reported at that point rather than while reading. toJson writes
 * the keys back in the order subscription_status, message_title, message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter reading and writing json for the [DealbotSubscriptionApiRepresentation].
 */
class DealbotSubscriptionApiRepresentationJsonAdapter(moshi: Moshi): JsonAdapter<DealbotSubscriptionApiRepresentation>() {
    /**
     * The when below uses these positions: 0 is subscription_status, 1 is message_title and 2 is
     * message. Reordering this list without changing the branches would assign values to the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("subscription_status", "message_title", "message")
    private val dealbotSubscriptionStatusApiRepresentationAdapter: JsonAdapter<DealbotSubscriptionStatusApiRepresentation> =
        moshi.adapter(DealbotSubscriptionStatusApiRepresentation::class.java, emptySet(), "subscriptionStatus")
    /**
     * Shared by messageTitle and message, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageTitle")

    override fun fromJson(reader: JsonReader): DealbotSubscriptionApiRepresentation {
        reader.beginObject()
        var subscriptionStatus: DealbotSubscriptionStatusApiRepresentation? = null
        var messageTitle: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The status delegate maps the JSON value to the enum constant, and an explicit
                // null for this key throws immediately.
                0 -> subscriptionStatus = dealbotSubscriptionStatusApiRepresentationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionStatus",
                        "subscription_status",
                        reader
                    )
                1 -> messageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageTitle",
                    "message_title",
                    reader
                )
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after every key has been consumed, so for
        // {"message_title":"t","message":"m"} the missing subscription_status is reported here.
        return DealbotSubscriptionApiRepresentation(
            subscriptionStatus = subscriptionStatus ?: throw Util.missingProperty(
                "subscriptionStatus",
                "subscription_status",
                reader
            ),
            messageTitle = messageTitle ?: throw Util.missingProperty(
                "messageTitle",
                "message_title",
                reader
            ),
            message = message ?: throw Util.missingProperty(
                "message",
                "message",
                reader
            ),
        )
    }
    override fun toJson(writer: JsonWriter, value: DealbotSubscriptionApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally because none of them is nullable.
        writer.beginObject()
        writer.name("subscription_status")
        dealbotSubscriptionStatusApiRepresentationAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("message_title")
        stringAdapter.toJson(writer, value.messageTitle)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Serves only as a label: it returns
     * GeneratedJsonAdapter(DealbotSubscriptionApiRepresentation).
     */
    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("DealbotSubscriptionApiRepresentation").append(')')
        }
    }
}
