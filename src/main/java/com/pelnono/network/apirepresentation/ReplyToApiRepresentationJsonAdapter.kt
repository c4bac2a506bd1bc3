/*
 * Reads and writes ReplyToApiRepresentation as a JSON object keyed comment_id, user_id and
 * username. fromJson gathers the members in any order into nullable locals and throws on an
 * explicit null. It also throws after endObject if any of the three never appeared. toJson writes
 * them back in that fixed order. Both ids share one Long adapter, and username uses a String
 * adapter.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReplyToApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReplyToApiRepresentation>() {
  /**
   * Indices 0, 1 and 2 match comment_id, user_id and username in the when below. Reordering this
   * list changes which local each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "user_id",
      "username")

  /**
   * This adapter is shared by commentId and userId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun fromJson(reader: JsonReader): ReplyToApiRepresentation {
    var commentId: Long? = null
    var userId: Long? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "comment_id": null throws here as an unexpected null, instead of later being reported as
        // a missing property.
        0 -> commentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "comment_id", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before the presence checks run. For duplicate names, the last
    // value wins.
    reader.endObject()
    // For {"comment_id":5,"username":"a"} the userId check throws, naming userId and user_id.
    return ReplyToApiRepresentation(
        commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReplyToApiRepresentation?) {
    // Writing a nullable ReplyToApiRepresentation needs the nullSafe wrapper, because null is
    // rejected here.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("comment_id")
    longAdapter.toJson(writer, value_.commentId)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.userId)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * The 45 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReplyToApiRepresentation").append(')')
    }
}
