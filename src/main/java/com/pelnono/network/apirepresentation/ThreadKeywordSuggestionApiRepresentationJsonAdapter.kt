/*
 * Converts JSON objects with the keys keyword_hash, suggested_configuration and
 * subscribed_configuration to and from ThreadKeywordSuggestionApiRepresentation through Moshi.
 * Each key has its own delegate adapter, looked up once from the Moshi instance at construction,
 * and the nested objects are read and written through those delegates. Reading collects the three
 * values into locals while scanning keys in any order, then builds the object after the closing
 * brace is consumed. Writing emits the three keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadKeywordSuggestionApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreadKeywordSuggestionApiRepresentation>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword_hash", "suggested_configuration",
      "subscribed_configuration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "hash")

  private val suggestedKeywordApiRepresentationAdapter:
      JsonAdapter<ThreadKeywordSuggestionApiRepresentation.SuggestedKeywordApiRepresentation> =
      moshi.adapter(ThreadKeywordSuggestionApiRepresentation.SuggestedKeywordApiRepresentation::class.java,
      setOf(), "suggestedKeyword")

  private val nullableSubscribedKeywordApiRepresentationAdapter:
      JsonAdapter<ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation?> =
      moshi.adapter(ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation::class.java,
      setOf(), "subscribedKeyword")

  override fun fromJson(reader: JsonReader): ThreadKeywordSuggestionApiRepresentation {
    var hash: String? = null
    var suggestedKeyword:
        ThreadKeywordSuggestionApiRepresentation.SuggestedKeywordApiRepresentation? = null
    var subscribedKeyword:
        ThreadKeywordSuggestionApiRepresentation.SubscribedKeywordApiRepresentation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "keyword_hash",
            reader)
        1 -> suggestedKeyword =
            suggestedKeywordApiRepresentationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("suggestedKeyword", "suggested_configuration", reader)
        // There is no null check here: a missing key leaves subscribedKeyword null, and whatever
        // the delegate returns is passed to the constructor.
        2 -> subscribedKeyword =
            nullableSubscribedKeywordApiRepresentationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, so {"keyword_hash":"a"} fails
    // here with missingProperty for suggestedKeyword.
    return ThreadKeywordSuggestionApiRepresentation(
        hash = hash ?: throw Util.missingProperty("hash", "keyword_hash", reader),
        suggestedKeyword = suggestedKeyword ?: throw Util.missingProperty("suggestedKeyword",
            "suggested_configuration", reader),
        subscribedKeyword = subscribedKeyword)
  }

  override fun toJson(writer: JsonWriter, value: ThreadKeywordSuggestionApiRepresentation?) {
    // A null value is refused instead of written; callers must wrap this adapter with nullSafe()
    // to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyword_hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("suggested_configuration")
    suggestedKeywordApiRepresentationAdapter.toJson(writer, value.suggestedKeyword)
    writer.name("subscribed_configuration")
    nullableSubscribedKeywordApiRepresentationAdapter.toJson(writer, value.subscribedKeyword)
    writer.endObject()
  }

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("ThreadKeywordSuggestionApiRepresentation")
          .append(')') }
}
