/*
 * Reads and writes ValidationRulesApiRepresentation as a JSON object with optional email and
 * username keys, both decoded by one shared RuleApiRepresentation adapter. fromJson leaves a field
 * null when its key is absent, keeps the last value for a repeated key, and skips unknown keys.
 * Unlike the validation-error adapters, it never throws for a missing field. toJson always names
 * both keys and hands null fields to the same adapter.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidationRulesApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationRulesApiRepresentation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "username")

    /**
     * A single adapter serves both fields because they have the same type.
     */
    private val nullableRuleApiRepresentationAdapter:
            JsonAdapter<RuleApiRepresentation?> =
        moshi.adapter(RuleApiRepresentation::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ValidationRulesApiRepresentation {
        reader.beginObject()

        var email: RuleApiRepresentation? = null
        var username: RuleApiRepresentation? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is email and index 1 is username, matching the order passed to
                // Options.of.
                0 -> {
                    email = nullableRuleApiRepresentationAdapter.fromJson(reader)
                }
                1 -> {
                    username = nullableRuleApiRepresentationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"username":{...}} yields email = null with username set, and {} yields
        // both null.
        return ValidationRulesApiRepresentation(
            email = email,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationRulesApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("email")
        nullableRuleApiRepresentationAdapter.toJson(writer, value.email)

        writer.name("username")
        nullableRuleApiRepresentationAdapter.toJson(writer, value.username)

        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ValidationRulesApiRepresentation").append(')') }
}
