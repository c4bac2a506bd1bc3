/*
 * Converts ReactionCountersApiRepresentation to and from a JSON object with three integer members:
 * like, helpful and funny. fromJson puts each member into a nullable local as its name is matched.
 * It builds the object only after the whole JSON object has been read. toJson writes the three
 * names back in a fixed order through one shared Int adapter.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReactionCountersApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReactionCountersApiRepresentation>() {
  /**
   * selectName returns the position of the name in this list: 0 for like, 1 for helpful, 2 for
   * funny. It returns -1 for any other name, so this order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("like", "helpful", "funny")

  /**
   * This one adapter serves all three counters because they share the Int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "like")

  public override fun fromJson(reader: JsonReader): ReactionCountersApiRepresentation {
    // A local stays null until its name is read, so a null left after the loop means the member
    // never appeared.
    var like: Int? = null
    var helpful: Int? = null
    var funny: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a counter throws at once instead of being stored, because each counter
        // is a non-null Int.
        0 -> like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like", reader)
        1 -> helpful = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpful", "helpful", reader)
        2 -> funny = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funny", "funny", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Repeated names are not rejected. A later value overwrites an earlier one, so
    // {"like":1,"like":2} yields like = 2.
    reader.endObject()
    // A missing member throws, naming both the Kotlin property and the JSON name. For
    // {"like":1,"helpful":2} the funny check fails.
    return ReactionCountersApiRepresentation(
        like = like ?: throw Util.missingProperty("like", "like", reader),
        helpful = helpful ?: throw Util.missingProperty("helpful", "helpful", reader),
        funny = funny ?: throw Util.missingProperty("funny", "funny", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReactionCountersApiRepresentation?) {
    // A null value cannot be written here, so a nullable field needs the nullSafe wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("like")
    intAdapter.toJson(writer, value_.like)
    writer.name("helpful")
    intAdapter.toJson(writer, value_.helpful)
    writer.name("funny")
    intAdapter.toJson(writer, value_.funny)
    writer.endObject()
  }

  /**
   * The 60 is only the builder's starting capacity. The result is
   * GeneratedJsonAdapter(ReactionCountersApiRepresentation).
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ReactionCountersApiRepresentation").append(')')
    }
}
