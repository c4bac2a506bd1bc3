/*
 * Reads and writes DestinationApiRepresentation as a JSON object through Moshi. The per-field
 * adapters are fetched once from the Moshi instance at construction and reused on every call. The
 * options table maps each known key to an index that fromJson branches on. fromJson collects
 * values into locals, skips unknown keys, and builds the object only after the object ends,
 * failing if hash or destination_type is absent or null. toJson writes all seven keys in a fixed
 * order and passes null values to the nullable adapters.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DestinationApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DestinationApiRepresentation>() {
  /**
   * The key order here fixes the indices 0 to 6 that selectName returns, so it must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash",
      "destination_type",
      "destination_information",
      "mascotcard_campaign_id",
      "mascotcard_campaign_url",
      "pre_cached_urls",
      "canonical_url")

  /**
   * One non-null String adapter serves both hash and destination_type; the last argument only
   * names the field for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val nullableDestinationInformationApiRepresentationAdapter:
      JsonAdapter<DestinationInformationApiRepresentation?> =
      moshi.adapter(DestinationInformationApiRepresentation::class.java, emptySet(),
      "destinationInformation")

  /**
   * Shared by the three optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mascotcardCampaignId")

  /**
   * Types.arrayOf builds the String array type so that Moshi can supply an array adapter for it.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "preCachedUrls")

  override fun fromJson(reader: JsonReader): DestinationApiRepresentation {
    // Locals start as null so that an absent required key can be detected after the loop.
    var hash: String? = null
    var destinationType: String? = null
    var destinationInformation: DestinationInformationApiRepresentation? = null
    var mascotcardCampaignId: String? = null
    var mascotcardCampaignUrl: String? = null
    var preCachedUrls: Array<String>? = null
    var canonicalUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while an absent key fails
        // later with missingProperty.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        1 -> destinationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationType", "destination_type", reader)
        // Optional fields accept null, so an explicit null and an absent key both leave the value
        // null.
        2 -> destinationInformation = nullableDestinationInformationApiRepresentationAdapter.fromJson(reader)
        3 -> mascotcardCampaignId = nullableStringAdapter.fromJson(reader)
        4 -> mascotcardCampaignUrl = nullableStringAdapter.fromJson(reader)
        5 -> preCachedUrls = nullableArrayOfStringAdapter.fromJson(reader)
        6 -> canonicalUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key simply overwrites the earlier value, so the last occurrence wins; the
    // required values are checked only here.
    return DestinationApiRepresentation(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        destinationType = destinationType ?: throw Util.missingProperty("destinationType",
		    "destination_type", reader),
		destinationInformation =
       destinationInformation,
        mascotcardCampaignId = mascotcardCampaignId,
        mascotcardCampaignUrl = mascotcardCampaignUrl,
        preCachedUrls = preCachedUrls,
        canonicalUrl = canonicalUrl,
    )
  }

  /**
   * This adapter does not accept null itself, so callers that need nulls must wrap it with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: DestinationApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("destination_type")
    stringAdapter.toJson(writer, value.destinationType)
    writer.name("destination_information")
    nullableDestinationInformationApiRepresentationAdapter.toJson(writer,
        value.destinationInformation)
    writer.name("mascotcard_campaign_id")
    nullableStringAdapter.toJson(writer, value.mascotcardCampaignId)
    writer.name("mascotcard_campaign_url")
    nullableStringAdapter.toJson(writer, value.mascotcardCampaignUrl)
    writer.name("pre_cached_urls")
    nullableArrayOfStringAdapter.toJson(writer, value.preCachedUrls)
    writer.name("canonical_url")
    nullableStringAdapter.toJson(writer, value.canonicalUrl)
    writer.endObject()
  }

  override fun toString(): String =
	  "GeneratedJsonAdapter(DestinationApiRepresentation)"
}
