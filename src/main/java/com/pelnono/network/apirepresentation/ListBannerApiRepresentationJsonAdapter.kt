/*
 * Converts ListBannerApiRepresentation to and from JSON with Moshi's streaming reader and writer.
 * The constructor gets one delegate adapter per field type from Moshi once, and every read and
 * write reuses them. Reading stores each key in a local and builds the object after endObject.
 * Writing emits all six keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListBannerApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListBannerApiRepresentation>() {
  /**
   * The order of names here sets the indexes selectName returns, so the when branches 0 to 5 in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "can_be_hidden",
      "start_time", "stop_time", "analytics_identifier", "banner")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canBeHidden")

  /**
   * javaObjectType gives the boxed Long, so this adapter can handle JSON null; startTime and
   * stopTime share it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "analyticsIdentifier")

  private val bannerApiRepresentationAdapter: JsonAdapter<BannerApiRepresentation> =
      moshi.adapter(BannerApiRepresentation::class.java, emptySet(), "banner")

  override fun fromJson(reader: JsonReader): ListBannerApiRepresentation {
    // Locals start as null so a missing key can be told apart from a present one; if a key appears
    // twice, the later value wins.
    var position: Int? = null
    var canBeHidden: Boolean? = null
    var startTime: Long? = null
    var stopTime: Long? = null
    var analyticsIdentifier: String? = null
    var banner: BannerApiRepresentation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for an unlisted key, whose name and value are
      // both skipped so reading resumes at the next key.
      when (reader.selectName(options)) {
        // A required field given as explicit JSON null fails at once with unexpectedNull, which
        // reports both the property name and the JSON name.
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        1 -> canBeHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "canBeHidden", "can_be_hidden", reader)
        2 -> startTime = nullableLongAdapter.fromJson(reader)
        3 -> stopTime = nullableLongAdapter.fromJson(reader)
        4 -> analyticsIdentifier = nullableStringAdapter.fromJson(reader)
        5 -> banner = bannerApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "banner", "banner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is absent is only detected here, after the whole object has been read,
    // and throws missingProperty.
    return ListBannerApiRepresentation(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        canBeHidden = canBeHidden ?: throw Util.missingProperty("canBeHidden", "can_be_hidden",
            reader),
        startTime = startTime,
        stopTime = stopTime,
        analyticsIdentifier = analyticsIdentifier,
        banner = banner ?: throw Util.missingProperty("banner", "banner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ListBannerApiRepresentation?) {
    // Null is rejected rather than written, so callers needing null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("can_be_hidden")
    booleanAdapter.toJson(writer, value.canBeHidden)
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value.startTime)
    writer.name("stop_time")
    nullableLongAdapter.toJson(writer, value.stopTime)
    writer.name("analytics_identifier")
    nullableStringAdapter.toJson(writer, value.analyticsIdentifier)
    writer.name("banner")
    bannerApiRepresentationAdapter.toJson(writer, value.banner)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ListBannerApiRepresentation").append(')')
    }
}
