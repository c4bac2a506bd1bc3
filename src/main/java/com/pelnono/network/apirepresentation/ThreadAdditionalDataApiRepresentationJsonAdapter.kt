/*
 * Converts ThreadAdditionalDataApiRepresentation to and from a JSON object whose six keys each map
 * to one nullable property. Each value is passed to a Moshi adapter looked up once in the
 * constructor; two of these are list adapters built with Types.newParameterizedType. Reading
 * accepts the keys in any order and does not fail when any of them is absent or null; that
 * property is left null. Writing emits all six keys in a fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThreadAdditionalDataApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreadAdditionalDataApiRepresentation>() {

    /**
     * The branch numbers in fromJson are indexes into this list, so the two must stay in the same
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "thread_listing_context",
            "pinned_threads",
            "pinned_threads_listing_context",
            "list_banners",
            "history_item",
            "exploration_definition"
        )

    private val nullableThreadListingContextApiRepresentationAdapter: JsonAdapter<ThreadListingContextApiRepresentation?> =
        moshi.adapter(
            ThreadListingContextApiRepresentation::class.java,
            emptySet(),
            "threadListingContext"
        )

    /**
     * Types.newParameterizedType builds the List<ThreadApiRepresentation> type, so Moshi returns a
     * list adapter that passes each element to the ThreadApiRepresentation adapter.
     */
    private val nullableListOfThreadApiRepresentationAdapter:
        JsonAdapter<List<ThreadApiRepresentation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ThreadApiRepresentation::class.java
            ),
            emptySet(),
            "pinnedThreads"
        )

    private val nullablePinnedThreadListingContextApiRepresentationAdapter:
        JsonAdapter<PinnedThreadListingContextApiRepresentation?> =
        moshi.adapter(
            PinnedThreadListingContextApiRepresentation::class.java,
            emptySet(),
            "pinnedThreadListingContext"
        )

    private val nullableListOfListBannerApiRepresentationAdapter:
        JsonAdapter<List<ListBannerApiRepresentation>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ListBannerApiRepresentation::class.java
            ),
            emptySet(),
            "listBanners"
        )

    private val nullableHistoryItemApiRepresentationAdapter:
        JsonAdapter<HistoryItemApiRepresentation?> =
        moshi.adapter(
            HistoryItemApiRepresentation::class.java,
            emptySet(),
            "historyItem"
        )

    private val nullableExplorationDefinitionApiRepresentationAdapter:
        JsonAdapter<ExplorationDefinitionApiRepresentation?> =
        moshi.adapter(
            ExplorationDefinitionApiRepresentation::class.java,
            emptySet(),
            "explorationDefinition"
        )

    override fun fromJson(reader: JsonReader): ThreadAdditionalDataApiRepresentation {
        // No null check follows any read, so an absent key and an explicit JSON null both end up
        // as null in the result. A repeated key keeps its last value.
        var threadListingContext: ThreadListingContextApiRepresentation? = null
        var pinnedThreads: List<ThreadApiRepresentation>? = null
        var pinnedThreadListingContext: PinnedThreadListingContextApiRepresentation? = null
        var listBanners: List<ListBannerApiRepresentation>? = null
        var historyItem: HistoryItemApiRepresentation? = null
        var explorationDefinition: ExplorationDefinitionApiRepresentation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    threadListingContext = nullableThreadListingContextApiRepresentationAdapter
                        .fromJson(reader)
                }
                1 -> {
                    pinnedThreads = nullableListOfThreadApiRepresentationAdapter.fromJson(reader)
                }
                2 -> {
                    pinnedThreadListingContext =
                        nullablePinnedThreadListingContextApiRepresentationAdapter.fromJson(reader)
                }
                3 -> {
                    listBanners =
                        nullableListOfListBannerApiRepresentationAdapter.fromJson(reader)
                }
                4 -> {
                    historyItem =
                        nullableHistoryItemApiRepresentationAdapter.fromJson(reader)
                }
                5 -> {
                    explorationDefinition = nullableExplorationDefinitionApiRepresentationAdapter
                        .fromJson(reader)
                }
                -1 -> {
                    // skipName and skipValue discard an unknown key together with its whole value,
                    // nested objects included, so fields not listed in options are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Construction cannot fail for missing data, because every constructor parameter accepts
        // null.
        return ThreadAdditionalDataApiRepresentation(
            threadListingContext = threadListingContext,
            pinnedThreads = pinnedThreads,
            pinnedThreadListingContext = pinnedThreadListingContext,
            listBanners = listBanners,
            historyItem = historyItem,
            explorationDefinition = explorationDefinition
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ThreadAdditionalDataApiRepresentation?
    ) {
        // Writing a null top-level value is refused; a caller that needs this must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // All six keys are written in the same order as options, even when a property is null.
        // Whether such a null appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("thread_listing_context")
        nullableThreadListingContextApiRepresentationAdapter
            .toJson(writer, value.threadListingContext)
        writer.name("pinned_threads")
        nullableListOfThreadApiRepresentationAdapter
            .toJson(writer, value.pinnedThreads)
        writer.name("pinned_threads_listing_context")
        nullablePinnedThreadListingContextApiRepresentationAdapter
            .toJson(writer, value.pinnedThreadListingContext)
        writer.name("list_banners")
        nullableListOfListBannerApiRepresentationAdapter
            .toJson(writer, value.listBanners)
        writer.name("history_item")
        nullableHistoryItemApiRepresentationAdapter
            .toJson(writer, value.historyItem)
        writer.name("exploration_definition")
        nullableExplorationDefinitionApiRepresentationAdapter
            .toJson(writer, value.explorationDefinition)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the handled type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadAdditionalDataApiRepresentation)"
    }
}
