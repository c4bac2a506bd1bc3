/*
 * Converts between UserFullApiRepresentation and a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. The constructor looks up one delegate adapter per value type from
 * the given Moshi instance, and both directions reuse these adapters. fromJson matches each
 * incoming key to a position in the options table and routes its value through the matching
 * delegate into a local variable. Once the object is fully read, it builds the result, failing if
 * a required field was null or absent. toJson writes the 27 keys in a fixed order, and the only
 * state it shares with reading is the set of delegate adapters.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields are initialised, to resolve delegate adapters,
 * and is not stored.
 */
class UserFullApiRepresentationJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserFullApiRepresentation>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that numbering. For example, "comments_per_day" is index 3 and goes to commentsPerDay.
     * Inserting or reordering a name without renumbering the branches would put values into the
     * wrong locals. A key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username"
            , "active_threads", "comments_per_day", "comment_count", "can_ignore", "description"
            , "followable", "followed", "icon_detail_url", "icon_list_url", "ignored", "joined"
            , "likes_received", "messagable", "pepper_url", "statistics", "status", "threads",
            "title", "title_style", "user_type_icon_url", "user_type_expired_icon_url",
            "user_type_profile_banner", "user_type_threads_banner", "best_badge", "top_badges")

    /**
     * Shared by user_id and joined. Both are required, so a JSON null for either is rejected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used only for the required strings username, pepper_url and status. The nullable string
     * fields go through nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * One delegate serves all four required integer counts: active_threads, comment_count,
     * likes_received and threads.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "activeThreads")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "commentsPerDay")

    /**
     * javaObjectType asks for the boxed Boolean class, so the adapter can read and write JSON null
     * for the optional flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canIgnore")

    /**
     * Covers every optional string: description, both icon URLs, title, title style and both
     * user-type icon URLs.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableUserStatisticsApiRepresentationAdapter:
            JsonAdapter<UserStatisticsApiRepresentation?> =
            moshi.adapter(UserStatisticsApiRepresentation::class.java, emptySet(), "statistics")

    /**
     * The same delegate handles both user_type_profile_banner and user_type_threads_banner.
     */
    private val nullableUserTypeBannerApiRepresentationAdapter:
            JsonAdapter<UserTypeBannerApiRepresentation?> =
            moshi.adapter(UserTypeBannerApiRepresentation::class.java, emptySet(),
                    "profileUserTypeBanner")

    private val nullableBadgeIdApiRepresentationAdapter: JsonAdapter<BadgeIdApiRepresentation?> =
            moshi.adapter(BadgeIdApiRepresentation::class.java, emptySet(), "bestBadge")

    /**
     * The element type of a generic List is erased at runtime, so the parameterized type is built
     * explicitly before Moshi looks up the list adapter.
     */
    private val nullableListOfBadgeIdApiRepresentationAdapter:
            JsonAdapter<List<BadgeIdApiRepresentation?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BadgeIdApiRepresentation::class.java), emptySet(), "topBadges")

    /**
     * Each local starts as null, meaning "not seen yet". For a required field, a local that is
     * still null after the loop means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): UserFullApiRepresentation {
        var id: Long? = null
        var username: String? = null
        var activeThreads: Int? = null
        var commentsPerDay: Double? = null
        var commentCount: Int? = null
        var canIgnore: Boolean? = null
        var description: String? = null
        var followable: Boolean? = null
        var followed: Boolean? = null
        var iconDetailUrl: String? = null
        var iconListUrl: String? = null
        var ignored: Boolean? = null
        var joined: Long? = null
        var likesReceived: Int? = null
        var messagable: Boolean? = null
        var pepperUrl: String? = null
        var statistics: UserStatisticsApiRepresentation? = null
        var status: String? = null
        var threads: Int? = null
        var title: String? = null
        var titleStyle: String? = null
        var userTypeIconUrl: String? = null
        var userTypeExpiredIconUrl: String? = null
        var profileUserTypeBanner: UserTypeBannerApiRepresentation? = null
        var threadUserTypeBanner: UserTypeBannerApiRepresentation? = null
        var bestBadge: BadgeIdApiRepresentation? = null
        var topBadges: List<BadgeIdApiRepresentation?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key with an explicit JSON null fails at once with unexpectedNull,
                // which is given both the Kotlin property name and the JSON key. For example,
                // "user_id": null reports id and user_id.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "user_id", reader)
                1 -> username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> activeThreads = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeThreads", "active_threads", reader)
                3 -> commentsPerDay = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentsPerDay", "comments_per_day", reader)
                4 -> commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "comment_count", reader)
                // Optional fields accept both null and absence, and both leave the property null.
                // If a key repeats, the later value overwrites the earlier one.
                5 -> canIgnore = nullableBooleanAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> followable = nullableBooleanAdapter.fromJson(reader)
                8 -> followed = nullableBooleanAdapter.fromJson(reader)
                9 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
                10 -> iconListUrl = nullableStringAdapter.fromJson(reader)
                11 -> ignored = nullableBooleanAdapter.fromJson(reader)
                // The JSON key is "joined", but the error names joinedDateInSeconds, which is the
                // constructor parameter the value is later passed to.
                12 -> joined = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joinedDateInSeconds", "joined", reader)
                13 -> likesReceived = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likesReceived", "likes_received", reader)
                // The key is spelled "messagable", and the value is passed to the constructor
                // parameter messageable.
                14 -> messagable = nullableBooleanAdapter.fromJson(reader)
                15 -> pepperUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pepperUrl", "pepper_url", reader)
                // statistics is optional, so an absent key and a JSON null both leave it null.
                16 -> statistics = nullableUserStatisticsApiRepresentationAdapter.fromJson(reader)
                17 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                18 -> threads = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("threads", "threads", reader)
                19 -> title = nullableStringAdapter.fromJson(reader)
                20 -> titleStyle = nullableStringAdapter.fromJson(reader)
                21 -> userTypeIconUrl = nullableStringAdapter.fromJson(reader)
                22 -> userTypeExpiredIconUrl = nullableStringAdapter.fromJson(reader)
                23 -> profileUserTypeBanner =
                        nullableUserTypeBannerApiRepresentationAdapter.fromJson(reader)
                24 -> threadUserTypeBanner =
                        nullableUserTypeBannerApiRepresentationAdapter.fromJson(reader)
                25 -> bestBadge = nullableBadgeIdApiRepresentationAdapter.fromJson(reader)
                // The delegate's declared element type allows null entries inside the list, as
                // well as a null list.
                26 -> topBadges = nullableListOfBadgeIdApiRepresentationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then the whole value of an unrecognised key are consumed,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // This closes the object only after every key has been consumed. It must come before
        // construction so the reader is left past this object even when building the result fails.
        reader.endObject()

        // At this point missingProperty applies to required keys that never appeared. This is
        // distinct from the unexpectedNull thrown during the loop for keys present with null
        // values.
        return UserFullApiRepresentation(
                 id = id ?: throw Util.missingProperty("id", "user_id", reader),
                 username = username ?: throw Util.missingProperty("username", "username", reader),
                 activeThreads = activeThreads ?: throw Util.missingProperty("activeThreads",
                         "active_threads", reader),
                 commentsPerDay = commentsPerDay ?: throw Util.missingProperty("commentsPerDay",
                         "comments_per_day", reader),
                 commentCount = commentCount ?: throw Util.missingProperty("commentCount",
                         "comment_count", reader),
                canIgnore = canIgnore,
                 description = description,
                 followable = followable,
                 followed = followed,
                 iconDetailUrl = iconDetailUrl,
                 iconListUrl = iconListUrl,
                 ignored = ignored,
                 joinedDateInSeconds = joined ?: throw Util.missingProperty("joinedDateInSeconds",
                         "joined", reader),
                 likesReceived = likesReceived ?: throw Util.missingProperty("likesReceived",
                         "likes_received", reader),
                 messageable = messagable,
                 pepperUrl = pepperUrl ?: throw Util.missingProperty("pepperUrl", "pepper_url",
                         reader),
                statistics = statistics,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                threads = threads ?: throw Util.missingProperty("threads", "threads", reader),
                title = title,
                titleStyle = titleStyle,
                userTypeIconUrl = userTypeIconUrl,
                userTypeExpiredIconUrl = userTypeExpiredIconUrl,
                profileUserTypeBanner = profileUserTypeBanner,
                threadUserTypeBanner = threadUserTypeBanner,
                bestBadge = bestBadge,
                topBadges = topBadges as List<BadgeIdApiRepresentation>?
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that need null output
     * must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: UserFullApiRepresentation?) {
        if (value == null) {
            // The message tells the caller to wrap the adapter with nullSafe to write nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and the field-to-key mapping
        // mirrors fromJson, so output read back through fromJson fills the same properties.
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("active_threads")
        intAdapter.toJson(writer, value.activeThreads)
        writer.name("comments_per_day")
        doubleAdapter.toJson(writer, value.commentsPerDay)
        writer.name("comment_count")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("can_ignore")
        nullableBooleanAdapter.toJson(writer, value.canIgnore)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("followable")
        nullableBooleanAdapter.toJson(writer, value.followable)
        writer.name("followed")
        nullableBooleanAdapter.toJson(writer, value.followed)
        writer.name("icon_detail_url")
        nullableStringAdapter.toJson(writer, value.iconDetailUrl)
        writer.name("icon_list_url")
        nullableStringAdapter.toJson(writer, value.iconListUrl)
        writer.name("ignored")
        nullableBooleanAdapter.toJson(writer, value.ignored)
        writer.name("joined")
        // The property joinedDateInSeconds is written under the key "joined", matching index 12
        // when read.
        longAdapter.toJson(writer, value.joinedDateInSeconds)
        writer.name("likes_received")
        intAdapter.toJson(writer, value.likesReceived)
        writer.name("messagable")
        // The property messageable is written under the key spelled "messagable", which is the
        // spelling fromJson expects.
        nullableBooleanAdapter.toJson(writer, value.messageable)
        writer.name("pepper_url")
        stringAdapter.toJson(writer, value.pepperUrl)
        writer.name("statistics")
        nullableUserStatisticsApiRepresentationAdapter.toJson(writer, value.statistics)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("threads")
        intAdapter.toJson(writer, value.threads)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("title_style")
        nullableStringAdapter.toJson(writer, value.titleStyle)
        writer.name("user_type_icon_url")
        nullableStringAdapter.toJson(writer, value.userTypeIconUrl)
        writer.name("user_type_expired_icon_url")
        nullableStringAdapter.toJson(writer, value.userTypeExpiredIconUrl)
        writer.name("user_type_profile_banner")
        nullableUserTypeBannerApiRepresentationAdapter.toJson(writer, value.profileUserTypeBanner)
        writer.name("user_type_threads_banner")
        nullableUserTypeBannerApiRepresentationAdapter.toJson(writer, value.threadUserTypeBanner)
        writer.name("best_badge")
        nullableBadgeIdApiRepresentationAdapter.toJson(writer, value.bestBadge)
        writer.name("top_badges")
        // The list is handed to the list delegate as a whole, and it writes each element through
        // the badge adapter.
        nullableListOfBadgeIdApiRepresentationAdapter.toJson(writer, value.topBadges)
        writer.endObject()
    }

    /**
     * The text is fixed; the 58 only sets the builder's starting capacity, and the 47-character
     * result fits without growing.
     */
    override fun toString(): String =
            buildString(58) {
                append("GeneratedJsonAdapter(").append("UserFullApiRepresentation").append(')')
            }
}
