/*
 * Reads and writes UserAccessTokenApiRepresentation as a JSON object with two required string
 * keys, token and secret. fromJson accepts them in any order, ignores other keys, and throws if
 * either is null or absent. toJson writes token, then secret.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserAccessTokenApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAccessTokenApiRepresentation>() {
    /**
     * Index 0 is token and 1 is secret, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "secret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun fromJson(reader: JsonReader): UserAccessTokenApiRepresentation {
        var token: String? = null
        var tokenSecret: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token", reader
                )
                // Errors name both the property tokenSecret and its JSON key secret, because the
                // two differ.
                1 -> tokenSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tokenSecret",
                    "secret", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"abc"} ends the loop with tokenSecret still null and throws here
        // as a missing property. A repeated key keeps its last value.
        return UserAccessTokenApiRepresentation(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            tokenSecret = tokenSecret ?: throw Util.missingProperty("tokenSecret", "secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAccessTokenApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("secret")
        stringAdapter.toJson(writer, value.tokenSecret)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAccessTokenApiRepresentation)"
}
