/*
 * Reads and writes RuleApiRepresentation as a JSON object with max_character_count and
 * min_character_count. The max count goes through a non-null Int adapter and must be present and
 * non-null. The min count uses a nullable Int adapter, so an absent min and a null min both yield
 * null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RuleApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RuleApiRepresentation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_character_count",
      "min_character_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxCharacterCount")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so this adapter is typed Int?
   * rather than Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minCharacterCount")

  public override fun fromJson(reader: JsonReader): RuleApiRepresentation {
    var maxCharacterCount: Int? = null
    var minCharacterCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "max_character_count": null throws here rather than being stored.
        0 -> maxCharacterCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCharacterCount", "max_character_count", reader)
        // There is no null check here. An explicit null and a missing name both leave
        // minCharacterCount null, so the two cases cannot be told apart afterwards.
        1 -> minCharacterCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only maxCharacterCount must have been seen. For example, {"min_character_count":3} throws
    // missingProperty for maxCharacterCount.
    return RuleApiRepresentation(
        maxCharacterCount = maxCharacterCount ?: throw Util.missingProperty("maxCharacterCount", "max_character_count", reader),
        minCharacterCount = minCharacterCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RuleApiRepresentation?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("max_character_count")
    intAdapter.toJson(writer, value_.maxCharacterCount)
    writer.name("min_character_count")
    // A null minimum is still handed to the nullable adapter after its name, rather than being
    // skipped here.
    nullableIntAdapter.toJson(writer, value_.minCharacterCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RuleApiRepresentation").append(')')
    }
}
