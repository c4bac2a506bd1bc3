/*
 * Reads and writes SearchCriteriaApiRepresentation as a JSON object with a required string key
 * query and an optional string key tab. fromJson collects matched values in locals and builds the
 * object only after endObject, so an absent query is caught only once the whole object has been
 * read. toJson writes both keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchCriteriaApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchCriteriaApiRepresentation>() {
    /**
     * The when in fromJson matches on these positions: 0 is query and 1 is tab, so reordering the
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "tab")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tab")

    public override fun fromJson(reader: JsonReader): SearchCriteriaApiRepresentation {
        var query: String? = null
        var tab: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for query fails here at once, while a query key that is
                // missing fails later in the constructor call.
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                1 -> tab = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchCriteriaApiRepresentation(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            tab = tab
        )
    }

    public override fun toJson(writer: JsonWriter, value: SearchCriteriaApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("tab")
        nullableStringAdapter.toJson(writer, value.tab)
        writer.endObject()
    }

    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SearchCriteriaApiRepresentation")
            append(')')
        }
}
