/*
 * Converts ThreadAdditionalInfoApiRepresentation to and from JSON with Moshi. The constructor
 * fetches one delegate adapter per property type from the given Moshi, and fromJson and toJson
 * route each key through them. Reading gathers values into nullable locals in any key order, then
 * builds the object; writing emits all ten keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThreadAdditionalInfoApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThreadAdditionalInfoApiRepresentation>() {

  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_info_id",
      "poster", "can_edit", "can_like", "content", "liked", "likes", "status", "created",
      "updated")

  /**
   * One Long adapter serves the id and both timestamps, and one String adapter serves content and
   * status.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val userFullApiRepresentationAdapter:
      JsonAdapter<UserFullApiRepresentation> =
      moshi.adapter<UserFullApiRepresentation>(UserFullApiRepresentation::class.java,
      emptySet(), "user")

  /**
   * Boxed Boolean type so the adapter can yield and accept null for the optional flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "canEdit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "likes")

  public override fun fromJson(reader: JsonReader): ThreadAdditionalInfoApiRepresentation {
    var id: Long? = null
    var user: UserFullApiRepresentation? = null
    var canEdit: Boolean? = null
    var canLike: Boolean? = null
    var content: String? = null
    var liked: Boolean? = null
    var likes: Int? = null
    var status: String? = null
    var createdDateInSeconds: Long? = null
    var updatedDateInSeconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for any key
      // not listed, whose name and value are then skipped; a repeated key just overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required key fails at once with unexpectedNull, naming
          // both the property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "additional_info_id", reader)
        }
        1 -> {
          user = userFullApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "poster",
              reader)
        }
        2 -> {
         // Optional flags stay null both for an explicit null and, through the initial value, for
         // an absent key.
         canEdit = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          canLike = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        5 -> {
          liked = nullableBooleanAdapter.fromJson(reader)
        }
        6 -> {
          likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
              reader)
        }
        7 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        8 -> {
          createdDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDateInSeconds",
              "created", reader)
        }
        9 -> {
          updatedDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDateInSeconds",
              "updated", reader)
        }
      }
    }
    reader.endObject()
    // Any required key never seen throws missingProperty here; for example a payload without
    // "updated" reads every other field and then fails on updatedDateInSeconds.
    return ThreadAdditionalInfoApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "additional_info_id", reader),
        user = user ?: throw Util.missingProperty("user", "poster", reader),
        canEdit = canEdit,
        canLike = canLike,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        liked = liked,
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdDateInSeconds = createdDateInSeconds ?: throw Util.missingProperty("createdDateInSeconds",
            "created", reader),
        updatedDateInSeconds = updatedDateInSeconds ?: throw Util.missingProperty("updatedDateInSeconds",
            "updated", reader)
    )
  }

  /**
   * Takes a nullable value only to match the JsonAdapter signature; a null value throws, so
   * callers wanting null output must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ThreadAdditionalInfoApiRepresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_info_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("poster")
    userFullApiRepresentationAdapter.toJson(writer, value_.user)
    writer.name("can_edit")
    // A null flag is written as a JSON null; whether the can_edit key then appears depends on the
    // writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.canEdit)
    writer.name("can_like")
    nullableBooleanAdapter.toJson(writer, value_.canLike)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("liked")
    nullableBooleanAdapter.toJson(writer, value_.liked)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("created")
    longAdapter.toJson(writer, value_.createdDateInSeconds)
    writer.name("updated")
    longAdapter.toJson(writer, value_.updatedDateInSeconds)
    writer.endObject()
  }

  /**
   * The 50 passed to buildString is only an initial capacity for the builder.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter").append('(').append("ThreadAdditionalInfoApiRepresentation").append(')') }
}
