/*
 * Converts ScreenInformationApiRepresentation to and from JSON for Moshi. The init block builds a
 * key table and one delegate adapter per property type. fromJson walks the object once: it maps
 * each key to an index in that table, keeps values in locals and skips unknown keys. It then
 * builds the data class, throwing if title or submit is null or absent. toJson writes all fifteen
 * keys in a fixed order through the same delegates.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ScreenInformationApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenInformationApiRepresentation>() {
    /**
     * Prepared key table that selectName consults in fromJson; each branch there is keyed by a
     * position in this table.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * One adapter serves all seven optional text properties, including suggestedUsername.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val clickableUIElementApiRepresentationAdapter: JsonAdapter<ClickableUIElementApiRepresentation>
    /**
     * This is looked up for the same class as the adapter above. Only fromJson's handling differs:
     * submit throws on null, while rulesAndRegulations and privacyPolicy keep it.
     */
    private val nullableClickableUIElementApiRepresentationAdapter: JsonAdapter<ClickableUIElementApiRepresentation?>
    private val nullableToggleableUIElementApiRepresentationAdapter: JsonAdapter<ToggleableUIElementApiRepresentation?>
    private val nullableUserFullPrivateApiRepresentationAdapter: JsonAdapter<UserFullPrivateApiRepresentation?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    init {
        // The order of these names fixes the indexes 0 to 14 that fromJson branches on. Reordering
        // this list without the when branches would store values in the wrong properties.
        options = JsonReader.Options.of(
                "title",
                "email_hint",
                "password_hint",
                "forgot_password_button_label",
                "username_hint",
                "first_section",
                "second_section",
                "submit",
                "rules_and_regulations",
                "privacy_policy",
                "checkbox",
                "user",
                "suggested_username",
                "show_email_validation_message",
                "show_avatar_edition_button"
        )
        // The third argument is the property name Moshi reports when this lookup fails. emptySet()
        // means no qualifier annotations apply.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "emailHint")
        clickableUIElementApiRepresentationAdapter = moshi.adapter(ClickableUIElementApiRepresentation::class.java, emptySet(), "submit")
        nullableClickableUIElementApiRepresentationAdapter = moshi.adapter(ClickableUIElementApiRepresentation::class.java, emptySet(), "rulesAndRegulations")
        nullableToggleableUIElementApiRepresentationAdapter = moshi.adapter(ToggleableUIElementApiRepresentation::class.java, emptySet(), "checkbox")
        nullableUserFullPrivateApiRepresentationAdapter = moshi.adapter(UserFullPrivateApiRepresentation::class.java, emptySet(), "user")
        // javaObjectType asks for the boxed java.lang.Boolean, whose adapter accepts JSON null.
        // The primitive class would give an adapter that rejects null.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showEmailValidationMessage")
    }

    /**
     * Every local starts as null so that presence can be checked after the loop. If a key repeats,
     * the last value wins: {"title":"A","title":"B"} yields title "B".
     */
    override fun fromJson(reader: JsonReader): ScreenInformationApiRepresentation {
        var title: String? = null
        var emailHint: String? = null
        var passwordHint: String? = null
        var forgotPasswordButtonLabel: String? = null
        var usernameHint: String? = null
        var firstSection: String? = null
        var secondSection: String? = null
        var submit: ClickableUIElementApiRepresentation? = null
        var rulesAndRegulations: ClickableUIElementApiRepresentation? = null
        var privacyPolicy: ClickableUIElementApiRepresentation? = null
        var checkbox: ToggleableUIElementApiRepresentation? = null
        var user: UserFullPrivateApiRepresentation? = null
        var suggestedUsername: String? = null
        var showEmailValidationMessage: Boolean? = null
        var showAvatarEditionButton: Boolean? = null
        // The reader must be positioned at an object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A title key with an explicit null fails here with unexpectedNull. A title
                    // key that never appears fails later with missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // JSON null and an absent key both leave this local null, so later code cannot
                    // tell the two apart.
                    emailHint = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    passwordHint = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    forgotPasswordButtonLabel = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    usernameHint = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    firstSection = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    secondSection = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    // As with title, an explicit null is rejected at once, before any later keys
                    // are read.
                    submit = clickableUIElementApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submit", "submit", reader)
                }
                8 -> {
                    rulesAndRegulations = nullableClickableUIElementApiRepresentationAdapter.fromJson(reader)
                }
                9 -> {
                    privacyPolicy = nullableClickableUIElementApiRepresentationAdapter.fromJson(reader)
                }
                10 -> {
                    checkbox = nullableToggleableUIElementApiRepresentationAdapter.fromJson(reader)
                }
                11 -> {
                    user = nullableUserFullPrivateApiRepresentationAdapter.fromJson(reader)
                }
                12 -> {
                    suggestedUsername = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    showEmailValidationMessage = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    showAvatarEditionButton = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included.
                    // Extra keys in the payload therefore do not stop decoding.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject()
        // Required fields are checked in argument order. For {"submit":{}} with no title,
        // missingProperty is thrown for title before submit is checked.
        return ScreenInformationApiRepresentation(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                emailHint = emailHint,
                passwordHint = passwordHint,
                forgotPasswordButtonLabel = forgotPasswordButtonLabel,
                usernameHint = usernameHint,
                firstSection = firstSection,
                secondSection = secondSection,
                submit = submit ?: throw Util.missingProperty("submit", "submit", reader),
                rulesAndRegulations = rulesAndRegulations,
                privacyPolicy = privacyPolicy,
                checkbox = checkbox,
                user = user,
                suggestedUsername = suggestedUsername,
                showEmailValidationMessage = showEmailValidationMessage,
                showAvatarEditionButton = showAvatarEditionButton
        )
    }

    /**
     * A null root is refused here instead of being written; nullSafe() wraps this adapter to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenInformationApiRepresentation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same names as the options table, so toJson output decodes back through
        // fromJson. A null optional property goes through the delegate's null handling, so whether
        // its key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("email_hint")
        nullableStringAdapter.toJson(writer, value_.emailHint)
        writer.name("password_hint")
        nullableStringAdapter.toJson(writer, value_.passwordHint)
        writer.name("forgot_password_button_label")
        nullableStringAdapter.toJson(writer, value_.forgotPasswordButtonLabel)
        writer.name("username_hint")
        nullableStringAdapter.toJson(writer, value_.usernameHint)
        writer.name("first_section")
        nullableStringAdapter.toJson(writer, value_.firstSection)
        writer.name("second_section")
        nullableStringAdapter.toJson(writer, value_.secondSection)
        writer.name("submit")
        clickableUIElementApiRepresentationAdapter.toJson(writer, value_.submit)
        writer.name("rules_and_regulations")
        nullableClickableUIElementApiRepresentationAdapter.toJson(writer, value_.rulesAndRegulations)
        writer.name("privacy_policy")
        nullableClickableUIElementApiRepresentationAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("checkbox")
        nullableToggleableUIElementApiRepresentationAdapter.toJson(writer, value_.checkbox)
        writer.name("user")
        nullableUserFullPrivateApiRepresentationAdapter.toJson(writer, value_.user)
        writer.name("suggested_username")
        nullableStringAdapter.toJson(writer, value_.suggestedUsername)
        writer.name("show_email_validation_message")
        nullableBooleanAdapter.toJson(writer, value_.showEmailValidationMessage)
        writer.name("show_avatar_edition_button")
        nullableBooleanAdapter.toJson(writer, value_.showAvatarEditionButton)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; it does not depend on any instance data.
     */
    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("ScreenInformationApiRepresentation").append(')')
        return sb.toString()
    }
}
