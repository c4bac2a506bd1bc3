/*
 * Reads and writes the JSON form of a subscribed keyword, with the keys keyword_id, label,
 * temperature and instant_email, through Moshi. Each field has a delegate adapter looked up once
 * at construction, and the numeric and boolean ones are looked up by their primitive class.
 * fromJson gathers the four values in any key order and skips unknown keys. Only after the closing
 * brace does it require that every value was seen. toJson writes all four keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadKeywordSuggestionApiRepresentation_SubscribedKeywordApiRepresentationJsonAdapter(
    moshi: Moshi) :
    JsonAdapter<ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation>() {
  /**
   * The branch numbers in fromJson are indexes into this list, so reordering the keys needs
   * matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword_id", "label", "temperature", "instant_email")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "temperature")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "instantEmail")

  override fun fromJson(reader:
      JsonReader): ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation {
    var id: Long? = null
    var label: String? = null
    var temperature: Int? = null
    var instantEmail: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each value is rejected with unexpectedNull if its delegate yields null, so a null never
        // reaches the constructor; a duplicate key overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "keyword_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> temperature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature",
            "temperature", reader)
        3 -> instantEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instantEmail",
            "instant_email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required: an object without instant_email, for example, reads every
    // other key and then throws missingProperty for instantEmail.
    return ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "keyword_id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        temperature = temperature ?: throw Util.missingProperty("temperature", "temperature", reader),
        instantEmail = instantEmail ?: throw Util.missingProperty("instantEmail", "instant_email",
            reader))
  }

  override fun toJson(writer: JsonWriter,
      value: ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation?) {
    // A null value is refused instead of written; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in "
          + ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyword_id")
    longAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("temperature")
    intAdapter.toJson(writer, value.temperature)
    writer.name("instant_email")
    booleanAdapter.toJson(writer, value.instantEmail)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; 135 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(135) {
      append("GeneratedJsonAdapter(").append("ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation")
      .append(')') }
}
