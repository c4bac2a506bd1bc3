/*
 * Reads and writes UserStatisticsApiRepresentation as a JSON object through Moshi. fromJson walks
 * the object's names, matches each one against a fixed option list by index, and stores the value
 * in a nullable local using a shared Int or Double adapter. Only after the object closes does it
 * check that every property was seen. toJson writes all ten keys in a fixed order using the same
 * two adapters. The option list, the when branches and the written keys must stay aligned in order
 * and spelling.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserStatisticsApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStatisticsApiRepresentation>() {
  /**
   * selectName returns a position in this list, so the position of each name must match its
   * numbered branch in fromJson; for example, position 0 is average_deal_temp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average_deal_temp",
      "comments_on_discussions", "comment_count", "deal_count", "follower_count", "hottest_deal_temp",
      "like_count", "number_of_discussions", "percentage_of_hot_deals", "totalDealComments")

  /**
   * A single primitive Double adapter serves both Double fields, averageDealTemp and
   * percentageOfHotDeals.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet<Annotation>(), "averageDealTemp")

  /**
   * A single primitive Int adapter serves all eight Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet<Annotation>(), "commentsOnDiscussions")

  override fun fromJson(reader: JsonReader): UserStatisticsApiRepresentation {
    // Every local starts as null so that an absent key can be told apart from a real value,
    // including zero.
    var averageDealTemp: Double? = null
    var commentsOnDiscussions: Int? = null
    var commentCount: Int? = null
    var dealCount: Int? = null
    var followerCount: Int? = null
    var hottestDealTemp: Int? = null
    var likeCount: Int? = null
    var numberOfDiscussions: Int? = null
    var percentageOfHotDeals: Double? = null
    var totalDealComments: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched key, or -1 for a key not in options. If a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A null result from the adapter fails immediately, and the error names both the Kotlin
        // property and the JSON key.
        0 -> averageDealTemp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageDealTemp",
            "average_deal_temp", reader)
        1 -> commentsOnDiscussions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsOnDiscussions",
            "comments_on_discussions", reader)
        2 -> commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
            "comment_count", reader)
        3 -> dealCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealCount",
            "deal_count", reader)
        4 -> followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount",
            "follower_count", reader)
        5 -> hottestDealTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hottestDealTemp",
            "hottest_deal_temp", reader)
        6 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
            "like_count", reader)
        7 -> numberOfDiscussions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfDiscussions",
            "number_of_discussions", reader)
        8 -> percentageOfHotDeals = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageOfHotDeals",
            "percentage_of_hot_deals", reader)
        9 -> totalDealComments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDealComments",
            "totalDealComments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked here in declaration order. For example, {"deal_count": 3, "extra": 1}
    // sets dealCount, skips extra, then throws for averageDealTemp because it is the first absent
    // property. An object with all ten keys in any order succeeds.
    return UserStatisticsApiRepresentation(
      averageDealTemp = averageDealTemp ?: throw Util.missingProperty("averageDealTemp", "average_deal_temp", reader),
      commentsOnDiscussions = commentsOnDiscussions ?: throw Util.missingProperty("commentsOnDiscussions", "comments_on_discussions", reader),
      commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comment_count", reader),
      dealCount = dealCount ?: throw Util.missingProperty("dealCount", "deal_count", reader),
      followerCount = followerCount ?: throw Util.missingProperty("followerCount", "follower_count", reader),
      hottestDealTemp = hottestDealTemp ?: throw Util.missingProperty("hottestDealTemp", "hottest_deal_temp", reader),
      likeCount = likeCount ?: throw Util.missingProperty("likeCount", "like_count", reader),
      numberOfDiscussions = numberOfDiscussions ?: throw Util.missingProperty("numberOfDiscussions", "number_of_discussions", reader),
      percentageOfHotDeals = percentageOfHotDeals ?: throw Util.missingProperty("percentageOfHotDeals", "percentage_of_hot_deals", reader),
      totalDealComments = totalDealComments ?: throw Util.missingProperty("totalDealComments", "totalDealComments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserStatisticsApiRepresentation?) {
    // A null value is rejected rather than written as JSON null; the message directs callers to
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list. Every property is always written, so
    // fromJson can read this output back in full.
    writer.beginObject()
    writer.name("average_deal_temp")
    doubleAdapter.toJson(writer, value.averageDealTemp)
    writer.name("comments_on_discussions")
    intAdapter.toJson(writer, value.commentsOnDiscussions)
    writer.name("comment_count")
    intAdapter.toJson(writer, value.commentCount)
    writer.name("deal_count")
    intAdapter.toJson(writer, value.dealCount)
    writer.name("follower_count")
    intAdapter.toJson(writer, value.followerCount)
    writer.name("hottest_deal_temp")
    intAdapter.toJson(writer, value.hottestDealTemp)
    writer.name("like_count")
    intAdapter.toJson(writer, value.likeCount)
    writer.name("number_of_discussions")
    intAdapter.toJson(writer, value.numberOfDiscussions)
    writer.name("percentage_of_hot_deals")
    doubleAdapter.toJson(writer, value.percentageOfHotDeals)
    writer.name("totalDealComments")
    intAdapter.toJson(writer, value.totalDealComments)
    writer.endObject()
  }

  /**
   * Produces the text GeneratedJsonAdapter(UserStatisticsApiRepresentation).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserStatisticsApiRepresentation").append(')')
  }
}
