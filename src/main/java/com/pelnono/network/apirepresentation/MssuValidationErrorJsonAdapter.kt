/*
 * Converts MssuValidationError to and from JSON. fromJson walks the object once and matches each
 * key against a fixed option list. It then hands the value to the adapter for that field's type;
 * all of these adapters were fetched from Moshi at construction. No field is required, so an empty
 * object {} yields an MssuValidationError with all seven fields null. toJson writes all seven keys
 * in the same fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MssuValidationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<MssuValidationError>() {

  /**
   * selectName returns the key's position in this list, so "password" gives 3 and
   * "accept_regulation" gives 6. The when branches below depend on this exact order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("current_screen", "email", "username", "password",
          "facebook_token", "google_token", "accept_regulation")

  private val nullableValidationErrorCurrentScreenAdapter:
      JsonAdapter<ValidationErrorCurrentScreen?> =
      moshi.adapter(ValidationErrorCurrentScreen::class.java, emptySet(), "currentScreen")
  private val nullableValidationErrorEmailAdapter: JsonAdapter<ValidationErrorEmail?> =
      moshi.adapter(ValidationErrorEmail::class.java, emptySet(), "email")
  private val nullableValidationErrorUsernameAdapter: JsonAdapter<ValidationErrorUsername?> =
      moshi.adapter(ValidationErrorUsername::class.java, emptySet(), "username")
  private val nullableValidationErrorPasswordAdapter: JsonAdapter<ValidationErrorPassword?> =
      moshi.adapter(ValidationErrorPassword::class.java, emptySet(), "password")
  private val nullableValidationErrorFacebookTokenAdapter:
      JsonAdapter<ValidationErrorFacebookToken?> =
      moshi.adapter(ValidationErrorFacebookToken::class.java, emptySet(), "facebookToken")
  private val nullableValidationErrorGoogleTokenAdapter: JsonAdapter<ValidationErrorGoogleToken?> =
      moshi.adapter(ValidationErrorGoogleToken::class.java, emptySet(), "googleToken")
  private val nullableValidationErrorAcceptRegulationAdapter:
      JsonAdapter<ValidationErrorAcceptRegulation?> =
      moshi.adapter(ValidationErrorAcceptRegulation::class.java, emptySet(), "acceptRegulation")

  override fun fromJson(reader: JsonReader): MssuValidationError {
    reader.beginObject()
    var currentScreen: ValidationErrorCurrentScreen? = null
    var email: ValidationErrorEmail? = null
    var username: ValidationErrorUsername? = null
    var password: ValidationErrorPassword? = null
    var facebookToken: ValidationErrorFacebookToken? = null
    var googleToken: ValidationErrorGoogleToken? = null
    var acceptRegulation: ValidationErrorAcceptRegulation? = null
    // A key seen twice keeps its last value. An explicit null leaves the field null, the same as
    // an absent key.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentScreen = nullableValidationErrorCurrentScreenAdapter.fromJson(reader)
        1 -> email = nullableValidationErrorEmailAdapter.fromJson(reader)
        2 -> username = nullableValidationErrorUsernameAdapter.fromJson(reader)
        3 -> password = nullableValidationErrorPasswordAdapter.fromJson(reader)
        4 -> facebookToken = nullableValidationErrorFacebookTokenAdapter.fromJson(reader)
        5 -> googleToken = nullableValidationErrorGoogleTokenAdapter.fromJson(reader)
        6 -> acceptRegulation = nullableValidationErrorAcceptRegulationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is consumed together with its value, so the loop resumes on the next
          // key instead of failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks are needed because the constructor accepts null for every
    // argument.
    return MssuValidationError(
        currentScreen,
        email,
        username,
        password,
        facebookToken,
        googleToken,
        acceptRegulation)
  }

  /**
   * Throws NullPointerException for a null value, so callers that may pass null must use
   * nullSafe(). Each key is written even when its value is null, and the writer's serializeNulls
   * setting decides whether such keys reach the output.
   */
  override fun toJson(writer: JsonWriter, validationError: MssuValidationError?) {
    if (validationError == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_screen")
    nullableValidationErrorCurrentScreenAdapter.toJson(writer, validationError.currentScreen)
    writer.name("email")
    nullableValidationErrorEmailAdapter.toJson(writer, validationError.email)
    writer.name("username")
    nullableValidationErrorUsernameAdapter.toJson(writer, validationError.username)
    writer.name("password")
    nullableValidationErrorPasswordAdapter.toJson(writer, validationError.password)
    writer.name("facebook_token")
    nullableValidationErrorFacebookTokenAdapter.toJson(writer, validationError.facebookToken)
    writer.name("google_token")
    nullableValidationErrorGoogleTokenAdapter.toJson(writer, validationError.googleToken)
    writer.name("accept_regulation")
    nullableValidationErrorAcceptRegulationAdapter.toJson(writer, validationError.acceptRegulation)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(MssuValidationError)"
}
