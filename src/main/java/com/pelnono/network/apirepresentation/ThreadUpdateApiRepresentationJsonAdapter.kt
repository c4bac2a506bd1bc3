/*
 * Reads and writes one thread update as a JSON object whose snake_case keys map onto
 * ThreadUpdateApiRepresentation's constructor fields. fromJson matches each key through options to
 * a branch that fills a local slot. Once the object closes, it requires that id, content, created
 * and status were set, while updated, can_edit, priority_update and top_update may be absent or
 * null. toJson writes all eight keys in one fixed order. The four value adapters are fetched from
 * Moshi once at construction and reused by every call.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreadUpdateApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreadUpdateApiRepresentation>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 7 in fromJson
     * depend on this exact order; adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thread_update_id", "content", "created", "updated",
        "can_edit", "priority_update", "status", "top_update")
    /**
     * Shared by thread_update_id and created.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
        "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "content")
    /**
     * Boxed Long type, so a JSON null for updated decodes to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(), "updatedDateInSeconds")
    /**
     * Serves can_edit, priority_update and top_update alike.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "canEdit")

    override fun fromJson(reader: JsonReader): ThreadUpdateApiRepresentation {
        // Each slot starts null to mean not seen yet; a repeated key simply overwrites the earlier
        // value.
        var id: Long? = null
        var content: String? = null
        var createdDateInSeconds: Long? = null
        var updatedDateInSeconds: Long? = null
        var canEdit: Boolean? = null
        var priorityUpdate: Boolean? = null
        var status: String? = null
        var topUpdate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit null for a required key fails here at once, while an absent key
                    // is only caught after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "thread_update_id", reader)
                    }
                }
                1 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    createdDateInSeconds = longAdapter.fromJson(reader)
                    if (createdDateInSeconds == null) {
                        throw Util.unexpectedNull("createdDateInSeconds", "created", reader)
                    }
                }
                3 -> {
                    // Optional: absent and explicit null both leave null, which toData later turns
                    // into 0.
                    updatedDateInSeconds = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    canEdit = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    priorityUpdate = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                7 -> {
                    topUpdate = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped name then value, so an extra nested object is
                    // consumed whole and the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key never seen throws missingProperty; the checks run id, content, created,
        // status, so with several missing only the first in that order is reported.
        if (id == null) {
            throw Util.missingProperty("id", "thread_update_id", reader)
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        if (createdDateInSeconds == null) {
            throw Util.missingProperty("createdDateInSeconds", "created", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ThreadUpdateApiRepresentation(
            id,
            content,
            createdDateInSeconds,
            updatedDateInSeconds,
            canEdit,
            priorityUpdate,
            status,
            topUpdate
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThreadUpdateApiRepresentation?) {
        // Rejects a null root value; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order; for the nullable fields Moshi's writer drops the pair when
        // the value is null unless serializeNulls is set.
        writer.beginObject()
        writer.name("thread_update_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("created")
        longAdapter.toJson(writer, value_.createdDateInSeconds)
        writer.name("updated")
        nullableLongAdapter.toJson(writer, value_.updatedDateInSeconds)
        writer.name("can_edit")
        nullableBooleanAdapter.toJson(writer, value_.canEdit)
        writer.name("priority_update")
        nullableBooleanAdapter.toJson(writer, value_.priorityUpdate)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("top_update")
        nullableBooleanAdapter.toJson(writer, value_.topUpdate)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadUpdateApiRepresentation)"
    }
}
