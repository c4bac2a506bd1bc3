/*
 * Converts a CommentApiRepresentation to and from the server's snake_case JSON object with Moshi.
 * The constructor obtains one delegate adapter per value type from the given Moshi instance.
 * fromJson matches each incoming key against the options table by index and stores decoded values
 * in locals, then builds the object once the closing brace is read; toJson writes every key in one
 * fixed order. Required fields are enforced twice: an explicit JSON null fails at once, and a
 * missing key fails after the whole object is read. Nested comments recurse through a delegate for
 * this same type taken from the same Moshi instance.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentApiRepresentation>() {

    /**
     * The position of each name here is the number matched by the when in fromJson, 0 through 23.
     * Adding a name anywhere but the end shifts every later index. For example, a new name placed
     * before "status" would send status values to branch 5, which stores isEditable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_id",
        "thread_id",
        "posted",
        "updated",
        "status",
        "editable",
        "liked",
        "can_like",
        "reaction_counters",
        "user_reaction_type",
        "permalink",
        "content_unformatted",
        "poster",
        "can_reply",
        "is_new",
        "parent_id",
        "children_count",
        "has_new_children",
        "highlighted_child",
        "replied_to",
        "can_report_spam",
        "can_report_other",
        "reported_spam",
        "reported_other"
    )

    /**
     * The third argument is only a property name that Moshi uses when reporting a failed lookup.
     * This one primitive adapter serves comment_id, thread_id and posted.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * The boxed Long type lets a JSON null decode to null instead of failing. updated and
     * parent_id share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "updatedDateInSeconds")
    /**
     * Moshi's String adapter gives null for a JSON null, so fromJson checks its result against the
     * required fields status, permalink and content_unformatted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditable")
    private val reactionCountersApiRepresentationAdapter: JsonAdapter<ReactionCountersApiRepresentation> = moshi.adapter(
        ReactionCountersApiRepresentation::class.java, emptySet(), "reactionCounters")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userReaction")
    private val userFullApiRepresentationAdapter: JsonAdapter<UserFullApiRepresentation> = moshi.adapter(
        UserFullApiRepresentation::class.java, emptySet(), "user")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "childrenCount")
    /**
     * This delegate targets the same type, so decoding a highlighted_child nests one fromJson call
     * per level of nesting in the payload.
     */
    private val nullableCommentApiRepresentationAdapter: JsonAdapter<CommentApiRepresentation?> = moshi.adapter(
        CommentApiRepresentation::class.java, emptySet(), "highlightedChild")
    private val nullableReplyToApiRepresentationAdapter: JsonAdapter<ReplyToApiRepresentation?> = moshi.adapter(
        ReplyToApiRepresentation::class.java, emptySet(), "repliedTo")

    /**
     * Each field starts as null, which means "not seen yet". Because every branch simply assigns,
     * a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CommentApiRepresentation {
        var id: Long? = null
        var threadId: Long? = null
        var postedDateInSeconds: Long? = null
        var updatedDateInSeconds: Long? = null
        var status: String? = null
        var isEditable: Boolean? = null
        var isLiked: Boolean? = null
        var canLike: Boolean? = null
        var reactionCounters: ReactionCountersApiRepresentation? = null
        var userReaction: String? = null
        var permalink: String? = null
        var contentUnformatted: String? = null
        var user: UserFullApiRepresentation? = null
        var canReply: Boolean? = null
        var isNew: Boolean? = null
        var parentId: Long? = null
        var childrenCount: Int? = null
        var hasNewChildren: Boolean? = null
        var highlightedChild: CommentApiRepresentation? = null
        var repliedTo: ReplyToApiRepresentation? = null
        var canReportSpam: Boolean? = null
        var canReportOther: Boolean? = null
        var reportedSpam: Boolean? = null
        var reportedOther: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws here, before the rest of the object
                // is read. The error names both the Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "comment_id", reader)
                1 -> threadId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId", "thread_id", reader)
                2 -> postedDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postedDateInSeconds", "posted", reader)
                // For optional keys, a JSON null is stored as null and is indistinguishable from
                // an absent key. It also overwrites any value from an earlier duplicate key.
                3 -> updatedDateInSeconds = nullableLongAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> isEditable = nullableBooleanAdapter.fromJson(reader)
                6 -> isLiked = nullableBooleanAdapter.fromJson(reader)
                7 -> canLike = nullableBooleanAdapter.fromJson(reader)
                8 -> reactionCounters = reactionCountersApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionCounters", "reaction_counters", reader)
                9 -> userReaction = nullableStringAdapter.fromJson(reader)
                10 -> permalink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalink", "permalink", reader)
                11 -> contentUnformatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUnformatted", "content_unformatted", reader)
                12 -> user = userFullApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "poster", reader)
                13 -> canReply = nullableBooleanAdapter.fromJson(reader)
                14 -> isNew = nullableBooleanAdapter.fromJson(reader)
                15 -> parentId = nullableLongAdapter.fromJson(reader)
                16 -> childrenCount = nullableIntAdapter.fromJson(reader)
                17 -> hasNewChildren = nullableBooleanAdapter.fromJson(reader)
                18 -> highlightedChild = nullableCommentApiRepresentationAdapter.fromJson(reader)
                19 -> repliedTo = nullableReplyToApiRepresentationAdapter.fromJson(reader)
                20 -> canReportSpam = nullableBooleanAdapter.fromJson(reader)
                21 -> canReportOther = nullableBooleanAdapter.fromJson(reader)
                22 -> reportedSpam = nullableBooleanAdapter.fromJson(reader)
                23 -> reportedOther = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped without error. The name and then its value must
                    // both be consumed, or the next hasNext/selectName call would land on the
                    // unread value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the reader sits after this object even when a
        // missing-property error is thrown below.
        reader.endObject()
        // Kotlin evaluates the named arguments in order, so the first missing required key in this
        // list is the one reported. For example, an object holding only comment_id fails on
        // threadId (thread_id). Optional fields simply stay null.
        return CommentApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "comment_id", reader),
            threadId = threadId ?: throw Util.missingProperty("threadId", "thread_id", reader),
            postedDateInSeconds = postedDateInSeconds ?: throw Util.missingProperty("postedDateInSeconds", "posted", reader),
            updatedDateInSeconds = updatedDateInSeconds,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isEditable = isEditable,
            isLiked = isLiked,
            canLike = canLike,
            reactionCounters = reactionCounters ?: throw Util.missingProperty("reactionCounters", "reaction_counters", reader),
            userReaction = userReaction,
            permalink = permalink ?: throw Util.missingProperty("permalink", "permalink", reader),
            contentUnformatted = contentUnformatted ?: throw Util.missingProperty("contentUnformatted", "content_unformatted", reader),
            user = user ?: throw Util.missingProperty("user", "poster", reader),
            canReply = canReply,
            isNew = isNew,
            parentId = parentId,
            childrenCount = childrenCount,
            hasNewChildren = hasNewChildren,
            highlightedChild = highlightedChild,
            repliedTo = repliedTo,
            canReportSpam = canReportSpam,
            canReportOther = canReportOther,
            reportedSpam = reportedSpam,
            reportedOther = reportedOther
        )
    }

    /**
     * Nullable values must go through a nullSafe wrapper. Inside the object, a null optional
     * property still calls its delegate; whether its key then appears with null or is dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommentApiRepresentation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so output from toJson read back
        // by fromJson takes each branch in index order.
        writer.beginObject()
        writer.name("comment_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("thread_id")
        longAdapter.toJson(writer, value_.threadId)
        writer.name("posted")
        longAdapter.toJson(writer, value_.postedDateInSeconds)
        writer.name("updated")
        nullableLongAdapter.toJson(writer, value_.updatedDateInSeconds)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.name("liked")
        nullableBooleanAdapter.toJson(writer, value_.isLiked)
        writer.name("can_like")
        nullableBooleanAdapter.toJson(writer, value_.canLike)
        writer.name("reaction_counters")
        // Unlike the boolean flags around it, reaction_counters and poster are non-null
        // properties. Their delegates therefore always receive a value.
        reactionCountersApiRepresentationAdapter.toJson(writer, value_.reactionCounters)
        writer.name("user_reaction_type")
        nullableStringAdapter.toJson(writer, value_.userReaction)
        writer.name("permalink")
        stringAdapter.toJson(writer, value_.permalink)
        writer.name("content_unformatted")
        stringAdapter.toJson(writer, value_.contentUnformatted)
        writer.name("poster")
        // The JSON key is poster, while the property is user. The rename is mirrored in fromJson
        // branch 12 and its error messages.
        userFullApiRepresentationAdapter.toJson(writer, value_.user)
        writer.name("can_reply")
        nullableBooleanAdapter.toJson(writer, value_.canReply)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("parent_id")
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("children_count")
        nullableIntAdapter.toJson(writer, value_.childrenCount)
        writer.name("has_new_children")
        nullableBooleanAdapter.toJson(writer, value_.hasNewChildren)
        writer.name("highlighted_child")
        // Writing recurses through this same adapter type, once per nested highlighted_child.
        nullableCommentApiRepresentationAdapter.toJson(writer, value_.highlightedChild)
        writer.name("replied_to")
        nullableReplyToApiRepresentationAdapter.toJson(writer, value_.repliedTo)
        writer.name("can_report_spam")
        nullableBooleanAdapter.toJson(writer, value_.canReportSpam)
        writer.name("can_report_other")
        nullableBooleanAdapter.toJson(writer, value_.canReportOther)
        writer.name("reported_spam")
        nullableBooleanAdapter.toJson(writer, value_.reportedSpam)
        writer.name("reported_other")
        nullableBooleanAdapter.toJson(writer, value_.reportedOther)
        writer.endObject()
    }

    /**
     * A fixed label for logs and debugging. It includes no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommentApiRepresentation)"
}
