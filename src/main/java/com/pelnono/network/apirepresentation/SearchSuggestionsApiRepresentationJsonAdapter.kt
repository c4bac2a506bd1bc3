/*
 * Reads and writes a SearchSuggestionsApiRepresentation as a JSON object with Moshi. Reading
 * matches each key against the options table and decodes its value with the String or list
 * adapter. Only after the object closes does it check that all four fields were seen, then it
 * builds the instance. Writing emits the four keys in fixed order. Both directions reuse delegate
 * adapters looked up once at construction.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchSuggestionsApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionsApiRepresentation>() {
  /**
   * Key order here fixes the indexes selectName returns below: 0 is section_id, through 3 for
   * section_analytics_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section_id", "section_title",
      "section_items", "section_analytics_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sectionId")

  /**
   * Elements of sectionItems go through whatever adapter Moshi supplies for
   * SearchSectionItemApiRepresentation, wrapped in a List adapter.
   */
  private val listOfSearchSectionItemApiRepresentationAdapter:
      JsonAdapter<List<SearchSectionItemApiRepresentation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchSectionItemApiRepresentation::class.java), emptySet(), "sectionItems")

  override fun fromJson(reader: JsonReader): SearchSuggestionsApiRepresentation {
    var sectionId: String? = null
    var sectionTitle: String? = null
    var sectionItems: List<SearchSectionItemApiRepresentation>? = null
    var sectionAnalyticsId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an unknown key yields -1.
      when(reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known key fails at once rather than counting as absent.
          sectionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sectionId", "section_id", reader)
        }
        1 -> {
          sectionTitle = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sectionTitle", "section_title", reader)
        }
        2 -> {
          sectionItems = listOfSearchSectionItemApiRepresentationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sectionItems", "section_items", reader)
        }
        3 -> {
          sectionAnalyticsId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sectionAnalyticsId", "section_analytics_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with both the Kotlin
    // and JSON names, e.g. for an object without section_items.
    return SearchSuggestionsApiRepresentation(
        sectionId = sectionId ?: throw Util.missingProperty("sectionId", "section_id", reader),
        sectionTitle = sectionTitle ?: throw Util.missingProperty("sectionTitle",
            "section_title", reader),
        sectionItems = sectionItems ?: throw Util.missingProperty("sectionItems", "section_items",
            reader),
        sectionAnalyticsId = sectionAnalyticsId ?: throw Util.missingProperty("sectionAnalyticsId",
            "section_analytics_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchSuggestionsApiRepresentation?) {
    if (value == null) {
      // Null values are rejected here, so callers that need null output wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_id")
    stringAdapter.toJson(writer, value!!.sectionId)
    writer.name("section_title")
    stringAdapter.toJson(writer, value!!.sectionTitle)
    writer.name("section_items")
    listOfSearchSectionItemApiRepresentationAdapter.toJson(writer, value!!.sectionItems)
    writer.name("section_analytics_id")
    stringAdapter.toJson(writer, value!!.sectionAnalyticsId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestionsApiRepresentation)"
}
