/*
 * Converts the statistics object nested in a group between JSON and
 * GroupApiRepresentation.StatisticsApiRepresentation using Moshi's streaming reader and writer.
 * Both directions share one options table and one nullable Int adapter. fromJson matches names by
 * their index in the table, and toJson writes the same four names in the same order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupApiRepresentation_StatisticsApiRepresentationJsonAdapter(moshi: Moshi) :
  JsonAdapter<GroupApiRepresentation.StatisticsApiRepresentation>() {
  /**
   * The when branches in fromJson rely on this index order: active_deal_count is 0 and
   * thread_count is 3. Reordering the names without changing the branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_deal_count",
      "active_voucher_count", "comment_count", "thread_count")

  /**
   * One adapter serves all four counts, and because it accepts JSON null, none of the counts is
   * required.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activeDealCount")

  override fun fromJson(reader: JsonReader): GroupApiRepresentation.StatisticsApiRepresentation {
    var activeDealCount: Int? = null
    var activeVoucherCount: Int? = null
    var commentCount: Int? = null
    var threadCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeDealCount = nullableIntAdapter.fromJson(reader)
        1 -> activeVoucherCount = nullableIntAdapter.fromJson(reader)
        2 -> commentCount = nullableIntAdapter.fromJson(reader)
        3 -> threadCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was not seen keeps its initial null, so an empty object yields all four counts
    // as null.
    return GroupApiRepresentation.StatisticsApiRepresentation(
        activeDealCount = activeDealCount,
        activeVoucherCount = activeVoucherCount,
        commentCount = commentCount,
        threadCount = threadCount
    )
  }

  override fun toJson(writer: JsonWriter,
      value: GroupApiRepresentation.StatisticsApiRepresentation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("active_deal_count")
    nullableIntAdapter.toJson(writer, value.activeDealCount)
    writer.name("active_voucher_count")
    nullableIntAdapter.toJson(writer, value.activeVoucherCount)
    writer.name("comment_count")
    nullableIntAdapter.toJson(writer, value.commentCount)
    writer.name("thread_count")
    nullableIntAdapter.toJson(writer, value.threadCount)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GroupApiRepresentation.StatisticsApiRepresentation)"
}
