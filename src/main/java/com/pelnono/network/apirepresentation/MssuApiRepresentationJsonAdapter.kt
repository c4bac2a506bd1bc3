/*
 * Converts MssuApiRepresentation to and from a JSON object with the keys next_screen,
 * screen_information, additional_screen and validation_rules. fromJson reads these keys in any
 * order into local variables. It hands each value to the adapter for that field, and those
 * adapters were fetched from the Moshi instance when this adapter was built. The result is built
 * only after the whole object has been consumed. next_screen and screen_information are required,
 * and the other two may be absent or null. toJson writes the four keys back in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MssuApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<MssuApiRepresentation>() {

  /**
   * selectName returns a key's position in this list, so "screen_information" maps to 1 and
   * "validation_rules" maps to 3. Reordering the list requires changing the when branches to
   * match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("next_screen", "screen_information", "additional_screen",
          "validation_rules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nextScreen")

  private val screenInformationApiRepresentationAdapter:
      JsonAdapter<ScreenInformationApiRepresentation> =
      moshi.adapter(ScreenInformationApiRepresentation::class.java, emptySet(), "screenInformation")

  /**
   * additional_screen holds another MssuApiRepresentation, so screens can nest inside each other
   * to any depth.
   */
  private val nullableMssuApiRepresentationAdapter: JsonAdapter<MssuApiRepresentation?> =
      moshi.adapter(MssuApiRepresentation::class.java, emptySet(), "additionalScreen")

  private val nullableValidationRulesApiRepresentationAdapter:
      JsonAdapter<ValidationRulesApiRepresentation?> =
      moshi.adapter(ValidationRulesApiRepresentation::class.java, emptySet(),
          "validationRulesApiRepresentation")

  override fun fromJson(reader: JsonReader): MssuApiRepresentation {
    reader.beginObject()
    var nextScreen: String? = null
    var screenInformation: ScreenInformationApiRepresentation? = null
    var additionalScreen: MssuApiRepresentation? = null
    var validationRulesApiRepresentation: ValidationRulesApiRepresentation? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once with unexpectedNull. A key that never
        // appears is caught only after endObject, by missingProperty. If a key repeats, the later
        // value overwrites the earlier one.
        0 -> nextScreen = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nextScreen", "next_screen", reader)
        1 -> screenInformation =
            screenInformationApiRepresentationAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("screenInformation", "screen_information", reader)
        2 -> additionalScreen = nullableMssuApiRepresentationAdapter.fromJson(reader)
        3 -> validationRulesApiRepresentation =
            nullableValidationRulesApiRepresentationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra fields
          // from the server are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MssuApiRepresentation(
        nextScreen ?: throw Util.missingProperty("nextScreen", "next_screen", reader),
        screenInformation ?: throw Util.missingProperty("screenInformation", "screen_information",
            reader),
        additionalScreen,
        validationRulesApiRepresentation)
  }

  /**
   * Requires a non-null value, and callers must wrap the adapter with nullSafe() to allow null.
   * The nullable fields are still written under their keys. Whether a key followed by null
   * survives depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, representation: MssuApiRepresentation?) {
    if (representation == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_screen")
    stringAdapter.toJson(writer, representation.nextScreen)
    writer.name("screen_information")
    screenInformationApiRepresentationAdapter.toJson(writer, representation.screenInformation)
    writer.name("additional_screen")
    nullableMssuApiRepresentationAdapter.toJson(writer, representation.additionalScreen)
    writer.name("validation_rules")
    nullableValidationRulesApiRepresentationAdapter.toJson(writer,
        representation.validationRulesApiRepresentation)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MssuApiRepresentation)"
}
