/*
 * Converts SearchSectionItemApiRepresentation to and from a JSON object, passing the nested
 * display, destination and on_click_analytics_event values to adapters taken from the same Moshi
 * instance. fromJson reads keys in any order into nullable locals and skips unknown keys. It
 * builds the item after endObject and throws if suggestion_id, display or destination is null or
 * absent. A failure inside a nested adapter passes straight out of this call, because nothing here
 * catches it. toJson writes the four keys in options order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchSectionItemApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSectionItemApiRepresentation>() {
    /**
     * The when in fromJson relies on this order: 0 is suggestion_id, 1 is display, 2 is
     * destination and 3 is on_click_analytics_event.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestion_id", "display",
        "destination", "on_click_analytics_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Each nested adapter is looked up from Moshi once, when this adapter is constructed, and is
     * not looked up again on each read.
     */
    private val searchDisplayApiRepresentationAdapter: JsonAdapter<SearchDisplayApiRepresentation> =
        moshi.adapter(SearchDisplayApiRepresentation::class.java, emptySet(), "display")

    private val destinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation> =
        moshi.adapter(DestinationApiRepresentation::class.java, emptySet(), "destination")

    private val nullableOcularOnClickEventApiRepresentationAdapter:
            JsonAdapter<OcularOnClickEventApiRepresentation?> =
        moshi.adapter(OcularOnClickEventApiRepresentation::class.java, emptySet(),
            "ocularOnClickEvent")

    public override fun fromJson(reader: JsonReader): SearchSectionItemApiRepresentation {
        var id: String? = null
        var display: SearchDisplayApiRepresentation? = null
        var destination: DestinationApiRepresentation? = null
        var ocularOnClickEvent: OcularOnClickEventApiRepresentation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "suggestion_id", reader)
                // The nested adapter consumes the whole display value, so when it returns the
                // reader is placed at the next key.
                1 -> display = searchDisplayApiRepresentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> destination = destinationApiRepresentationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destination", "destination", reader)
                // Unlike the other three keys, a JSON null here is accepted and leaves
                // ocularOnClickEvent null, the same result as leaving the key out.
                3 -> ocularOnClickEvent =
                        nullableOcularOnClickEventApiRepresentationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchSectionItemApiRepresentation(
            id = id ?: throw Util.missingProperty("id", "suggestion_id", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            destination = destination ?: throw Util.missingProperty("destination", "destination",
                    reader),
            ocularOnClickEvent = ocularOnClickEvent
        )
    }

    public override fun toJson(writer: JsonWriter, value: SearchSectionItemApiRepresentation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestion_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("display")
        searchDisplayApiRepresentationAdapter.toJson(writer, value.display)
        writer.name("destination")
        destinationApiRepresentationAdapter.toJson(writer, value.destination)
        writer.name("on_click_analytics_event")
        nullableOcularOnClickEventApiRepresentationAdapter.toJson(writer, value.ocularOnClickEvent)
        writer.endObject()
    }

    /**
     * The capacity 58 only presizes the builder, and the finished text is 56 characters long.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SearchSectionItemApiRepresentation")
            append(')')
        }
}
