/*
 * Converts between a JSON object with snake_case keys and UserFullPrivateApiRepresentation through
 * Moshi. fromJson walks the object once. It matches each key against a fixed option table by
 * index, keeps each value in a local nullable variable and skips unknown keys. It then builds the
 * object, throwing if a required property never appeared. toJson writes every property back under
 * the same keys in the same fixed order, and both directions hand each value to a sub-adapter
 * looked up from the Moshi instance when the adapter is constructed.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only in the constructor, to look up sub-adapters. The nested types
 * (statistics, banners, badges, device and access token) are handled by whatever adapters that
 * Moshi instance supplies for them.
 */
class UserFullPrivateApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserFullPrivateApiRepresentation>() {
  /**
   * The position of each key in this list is the index that selectName returns and that the when
   * in fromJson branches on, so 0 is user_id and 36 is has_thread_submission_tips. Inserting or
   * reordering a key shifts every later index, and each branch must be renumbered to match.
   * Several wire names differ from the Kotlin names, such as joined for joinedDateInSeconds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
      "active_threads", "comments_per_day", "comment_count", "can_ignore", "description",
      "followable", "followed", "icon_detail_url", "icon_list_url", "ignored", "joined",
      "likes_received", "messagable", "pepper_url", "statistics", "status", "threads", "title",
      "title_style", "user_type_icon_url", "user_type_expired_icon_url",
      "user_type_profile_banner", "user_type_threads_banner", "best_badge", "top_badges", "device",
      "access_token", "allow_to_be_followed", "can_access_inbox", "can_change_email",
      "can_change_password", "can_message", "email",
      "should_send_google_token_when_updating_password_or_email", "has_thread_submission_tips")

  /**
   * Built for the primitive long type and shared by user_id and joined. The trailing string only
   * labels the lookup with a property name.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Handles the required string fields username, pepper_url and status; fromJson turns a null
   * result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Shared by the four required Int counters: active_threads, comment_count, likes_received and
   * threads.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activeThreads")

  /**
   * JSON integers are accepted here too, so a comments_per_day of 3 reads as 3.0 and is written
   * back as 3.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "commentsPerDay")

  /**
   * Boxed Boolean, so a JSON null yields null instead of failing. One instance serves every
   * optional flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "canIgnore")

  /**
   * Used for the optional text fields, where an absent key and an explicit null both end up as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * statistics is required: this adapter is typed non-null, and fromJson rejects a null result
   * from it.
   */
  private val userStatisticsApiRepresentationAdapter:
      JsonAdapter<UserStatisticsApiRepresentation> =
      moshi.adapter(UserStatisticsApiRepresentation::class.java, emptySet(), "statistics")

  /**
   * One instance serves both user_type_profile_banner and user_type_threads_banner, since they
   * share a type.
   */
  private val nullableUserTypeBannerApiRepresentationAdapter:
      JsonAdapter<UserTypeBannerApiRepresentation?> =
      moshi.adapter(UserTypeBannerApiRepresentation::class.java, emptySet(),
      "profileUserTypeBanner")

  private val nullableBadgeIdApiRepresentationAdapter: JsonAdapter<BadgeIdApiRepresentation?> =
      moshi.adapter(BadgeIdApiRepresentation::class.java, emptySet(), "bestBadge")

  /**
   * Types.newParameterizedType builds the runtime type List<BadgeIdApiRepresentation>, so Moshi
   * picks a collection adapter that decodes each element as a badge.
   */
  private val nullableListOfBadgeIdApiRepresentationAdapter:
      JsonAdapter<List<BadgeIdApiRepresentation>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, BadgeIdApiRepresentation::class.java), emptySet(), "topBadges")

  private val nullableDeviceApiRepresentationAdapter: JsonAdapter<DeviceApiRepresentation?> =
      moshi.adapter(DeviceApiRepresentation::class.java, emptySet(), "device")

  /**
   * access_token is decoded as a nested object by its own adapter, not read as a plain string.
   */
  private val nullableUserAccessTokenApiRepresentationAdapter:
      JsonAdapter<UserAccessTokenApiRepresentation?> =
      moshi.adapter(UserAccessTokenApiRepresentation::class.java, emptySet(), "accessToken")

  /**
   * Reads exactly one JSON object from the reader. If a key appears twice, the later value
   * replaces the earlier one. A failure in any sub-adapter propagates out and leaves the reader
   * partway through the object.
   */
  override fun fromJson(reader: JsonReader): UserFullPrivateApiRepresentation {
    // Required values are held in nullable locals even though their final types are non-null,
    // because null is the only way to tell "not seen yet" from a real value once the loop ends.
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
    var joinedDateInSeconds: Long? = null
    var likesReceived: Int? = null
    var messageable: Boolean? = null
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
    var topBadges: List<BadgeIdApiRepresentation>? = null
    var device: DeviceApiRepresentation? = null
    var accessToken: UserAccessTokenApiRepresentation? = null
    var allowToBeFollowed: Boolean? = null
    var canAccessInbox: Boolean? = null
    var canChangeEmail: Boolean? = null
    var canChangePassword: Boolean? = null
    var canMessage: Boolean? = null
    var email: String? = null
    var shouldSendGoogleTokenWhenUpdatingPasswordOrEmail: Boolean? = null
    var shouldDisplayTips: Boolean? = null
    // Throws unless the next token opens an object, so a top-level JSON array or null is rejected
    // here.
    reader.beginObject()
    // Loops until the closing brace. An empty object {} skips the loop entirely and then fails at
    // the first required property, id.
    while (reader.hasNext()) {
      // selectName consumes the key and returns its index when the key is in options. For an
      // unrecognized key it returns -1 and leaves the name unread, which is why the -1 branch
      // calls skipName before skipValue.
      when (reader.selectName(options)) {
        // A user_id that is present but null throws through unexpectedNull, naming both id and
        // user_id. This differs from missingProperty, which reports a key that never appeared at
        // all.
        0 -> {
		  // 'id' parse. should_not_be_null: true. is_nullable: false.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id", reader)
        }
        1 -> {
		  // 'username' parse. should_not_be_null: true. is_nullable: false.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        2 -> {
		  // 'activeThreads' parse. should_not_be_null: true. is_nullable: false.
          activeThreads = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeThreads",
              "active_threads", reader)
        }
        // comments_per_day is the only Double; a fractional value such as 2.5 is kept as is.
        3 -> {
		  // 'commentsPerDay' parse. should_not_be_null: true. is_nullable: false.
          commentsPerDay = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsPerDay",
              "comments_per_day", reader)
        }
        // comment_count reuses the same Int adapter as active_threads. A number that does not fit
        // an Int, such as 3000000000, is rejected by the reader rather than wrapped.
        4 -> {
		  // 'commentCount' parse. should_not_be_null: true. is_nullable: false.
          commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
              "comment_count", reader)
        }
        // Optional branches store whatever their adapter returns, null included, with no check.
        // From here through branch 36, only the required keys at 12, 13, 15, 16, 17 and 18 can
        // throw on null.
        5 -> {
		  // 'canIgnore' parse. should_not_be_null: false. is_nullable: true.
          canIgnore = nullableBooleanAdapter.fromJson(reader)
        }
        6 -> {
		  // 'description' parse. should_not_be_null: false. is_nullable: true.
          description = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
		  // 'followable' parse. should_not_be_null: false. is_nullable: true.
          followable = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
		  // 'followed' parse. should_not_be_null: false. is_nullable: true.
          followed = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
		  // 'iconDetailUrl' parse. should_not_be_null: false. is_nullable: true.
          iconDetailUrl = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
		  // 'iconListUrl' parse. should_not_be_null: false. is_nullable: true.
          iconListUrl = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
		  // 'ignored' parse. should_not_be_null: false. is_nullable: true.
          ignored = nullableBooleanAdapter.fromJson(reader)
        }
        // joined is read as a whole-number Long, so a value like 1.5 fails in the long adapter
        // instead of being truncated.
        12 -> {
		  // 'joinedDateInSeconds' parse. should_not_be_null: true. is_nullable: false.
          joinedDateInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinedDateInSeconds",
              "joined", reader)
        }
        13 -> {
		  // 'likesReceived' parse. should_not_be_null: true. is_nullable: false.
          likesReceived = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likesReceived",
              "likes_received", reader)
        }
        // The wire key for this branch is messagable, matched by its position 14 in options.
        14 -> {
		  // 'messageable' parse. should_not_be_null: false. is_nullable: true.
          messageable = nullableBooleanAdapter.fromJson(reader)
        }
        15 -> {
		  // 'pepperUrl' parse. should_not_be_null: true. is_nullable: false.
          pepperUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pepperUrl",
              "pepper_url", reader)
        }
        // The whole nested statistics object is decoded by its own adapter before control returns
        // to this loop.
        16 -> {
		  // 'statistics' parse. should_not_be_null: true. is_nullable: false.
          statistics = userStatisticsApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statistics",
              "statistics", reader)
        }
        17 -> {
		  // 'status' parse. should_not_be_null: true. is_nullable: false.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        18 -> {
		  // 'threads' parse. should_not_be_null: true. is_nullable: false.
          threads = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threads", "threads",
              reader)
        }
        19 -> {
		  // 'title' parse. should_not_be_null: false. is_nullable: true.
          title = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
		  // 'titleStyle' parse. should_not_be_null: false. is_nullable: true.
          titleStyle = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
		  // 'userTypeIconUrl' parse. should_not_be_null: false. is_nullable: true.
          userTypeIconUrl = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
		  // 'userTypeExpiredIconUrl' parse. should_not_be_null: false. is_nullable: true.
          userTypeExpiredIconUrl = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
		  // 'profileUserTypeBanner' parse. should_not_be_null: false. is_nullable: true.
          profileUserTypeBanner = nullableUserTypeBannerApiRepresentationAdapter.fromJson(reader)
        }
        24 -> {
		  // 'threadUserTypeBanner' parse. should_not_be_null: false. is_nullable: true.
          threadUserTypeBanner = nullableUserTypeBannerApiRepresentationAdapter.fromJson(reader)
        }
        25 -> {
		  // 'bestBadge' parse. should_not_be_null: false. is_nullable: true.
          bestBadge = nullableBadgeIdApiRepresentationAdapter.fromJson(reader)
        }
        // An empty JSON array gives an empty list, while a null or absent top_badges gives null.
        26 -> {
		  // 'topBadges' parse. should_not_be_null: false. is_nullable: true.
          topBadges = nullableListOfBadgeIdApiRepresentationAdapter.fromJson(reader)
        }
        27 -> {
		  // 'device' parse. should_not_be_null: false. is_nullable: true.
          device = nullableDeviceApiRepresentationAdapter.fromJson(reader)
        }
        28 -> {
		  // 'accessToken' parse. should_not_be_null: false. is_nullable: true.
          accessToken = nullableUserAccessTokenApiRepresentationAdapter.fromJson(reader)
        }
        29 -> {
		  // 'allowToBeFollowed' parse. should_not_be_null: false. is_nullable: true.
          allowToBeFollowed = nullableBooleanAdapter.fromJson(reader)
        }
        30 -> {
		  // 'canAccessInbox' parse. should_not_be_null: false. is_nullable: true.
          canAccessInbox = nullableBooleanAdapter.fromJson(reader)
        }
        31 -> {
		  // 'canChangeEmail' parse. should_not_be_null: false. is_nullable: true.
          canChangeEmail = nullableBooleanAdapter.fromJson(reader)
        }
        32 -> {
		  // 'canChangePassword' parse. should_not_be_null: false. is_nullable: true.
          canChangePassword = nullableBooleanAdapter.fromJson(reader)
        }
        33 -> {
		  // 'canMessage' parse. should_not_be_null: false. is_nullable: true.
          canMessage = nullableBooleanAdapter.fromJson(reader)
        }
        34 -> {
		  // 'email' parse. should_not_be_null: false. is_nullable: true.
          email = nullableStringAdapter.fromJson(reader)
        }
        35 -> {
		  // 'shouldSendGoogleTokenWhenUpdatingPasswordOrEmail' parse. should_not_be_null: false. is_nullable: true.
          shouldSendGoogleTokenWhenUpdatingPasswordOrEmail = nullableBooleanAdapter.fromJson(reader)
        }
        // has_thread_submission_tips lands in shouldDisplayTips; because the two names differ,
        // searching for one will not find the other.
        36 -> {
		  // 'shouldDisplayTips' parse. should_not_be_null: false. is_nullable: true.
          shouldDisplayTips = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so an
          // unexpected field of any shape is ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for whatever the
    // caller reads next.
    reader.endObject()
    // Required properties are checked in argument order, so when both id and username are absent
    // the error names id. For example, {"user_id":1} passes the id check and then throws
    // missingProperty for username.
    return UserFullPrivateApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "user_id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        activeThreads = activeThreads ?: throw Util.missingProperty("activeThreads",
            "active_threads", reader),
        commentsPerDay = commentsPerDay ?: throw Util.missingProperty("commentsPerDay",
            "comments_per_day", reader),
        commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comment_count",
            reader),
        canIgnore = canIgnore,
        description = description,
        followable = followable,
        followed = followed,
        iconDetailUrl = iconDetailUrl,
        iconListUrl = iconListUrl,
        ignored = ignored,
        joinedDateInSeconds = joinedDateInSeconds ?: throw Util.missingProperty("joinedDateInSeconds",
            "joined", reader),
        likesReceived = likesReceived ?: throw Util.missingProperty("likesReceived",
            "likes_received", reader),
        messageable = messageable,
        pepperUrl = pepperUrl ?: throw Util.missingProperty("pepperUrl", "pepper_url", reader),
        statistics = statistics ?: throw Util.missingProperty("statistics", "statistics", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        threads = threads ?: throw Util.missingProperty("threads", "threads", reader),
        title = title,
        titleStyle = titleStyle,
        userTypeIconUrl = userTypeIconUrl,
        userTypeExpiredIconUrl = userTypeExpiredIconUrl,
        profileUserTypeBanner = profileUserTypeBanner,
        threadUserTypeBanner = threadUserTypeBanner,
        bestBadge = bestBadge,
        topBadges = topBadges,
        device = device,
        accessToken = accessToken,
        allowToBeFollowed = allowToBeFollowed,
        canAccessInbox = canAccessInbox,
        canChangeEmail = canChangeEmail,
        canChangePassword = canChangePassword,
        canMessage = canMessage,
        email = email,
        shouldSendGoogleTokenWhenUpdatingPasswordOrEmail = shouldSendGoogleTokenWhenUpdatingPasswordOrEmail,
        shouldDisplayTips = shouldDisplayTips
    )
  }

  /**
   * Writes all 37 keys in the same order as options, whatever their values; this method never
   * leaves out a property on its own.
   */
  override fun toJson(writer: JsonWriter, value_: UserFullPrivateApiRepresentation?) {
    // A null top-level value throws here. Moshi's nullSafe() wrapper is what turns a null into a
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("active_threads")
    intAdapter.toJson(writer, value_.activeThreads)
    writer.name("comments_per_day")
    doubleAdapter.toJson(writer, value_.commentsPerDay)
    writer.name("comment_count")
    intAdapter.toJson(writer, value_.commentCount)
    writer.name("can_ignore")
    // Nullable properties are passed on as null. Whether the writer then emits the key with null
    // or drops the key depends on its serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.canIgnore)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("followable")
    nullableBooleanAdapter.toJson(writer, value_.followable)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value_.followed)
    writer.name("icon_detail_url")
    nullableStringAdapter.toJson(writer, value_.iconDetailUrl)
    writer.name("icon_list_url")
    nullableStringAdapter.toJson(writer, value_.iconListUrl)
    writer.name("ignored")
    nullableBooleanAdapter.toJson(writer, value_.ignored)
    writer.name("joined")
    // joinedDateInSeconds goes back out under joined, so a round trip restores the same key that
    // fromJson read.
    longAdapter.toJson(writer, value_.joinedDateInSeconds)
    writer.name("likes_received")
    intAdapter.toJson(writer, value_.likesReceived)
    // The key is written as messagable, the same spelling fromJson accepts, so a round trip keeps
    // this flag.
    writer.name("messagable")
    nullableBooleanAdapter.toJson(writer, value_.messageable)
    writer.name("pepper_url")
    stringAdapter.toJson(writer, value_.pepperUrl)
    writer.name("statistics")
    // statistics is non-null on the Kotlin side, so a nested object is always written here.
    userStatisticsApiRepresentationAdapter.toJson(writer, value_.statistics)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("threads")
    intAdapter.toJson(writer, value_.threads)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("title_style")
    nullableStringAdapter.toJson(writer, value_.titleStyle)
    writer.name("user_type_icon_url")
    nullableStringAdapter.toJson(writer, value_.userTypeIconUrl)
    writer.name("user_type_expired_icon_url")
    nullableStringAdapter.toJson(writer, value_.userTypeExpiredIconUrl)
    writer.name("user_type_profile_banner")
    nullableUserTypeBannerApiRepresentationAdapter.toJson(writer, value_.profileUserTypeBanner)
    writer.name("user_type_threads_banner")
    nullableUserTypeBannerApiRepresentationAdapter.toJson(writer, value_.threadUserTypeBanner)
    writer.name("best_badge")
    nullableBadgeIdApiRepresentationAdapter.toJson(writer, value_.bestBadge)
    writer.name("top_badges")
    // A null list is passed to the writer as null, while an empty one is written as [].
    nullableListOfBadgeIdApiRepresentationAdapter.toJson(writer, value_.topBadges)
    writer.name("device")
    nullableDeviceApiRepresentationAdapter.toJson(writer, value_.device)
    writer.name("access_token")
    // Whatever the access token's own adapter emits is nested under access_token.
    nullableUserAccessTokenApiRepresentationAdapter.toJson(writer, value_.accessToken)
    writer.name("allow_to_be_followed")
    nullableBooleanAdapter.toJson(writer, value_.allowToBeFollowed)
    writer.name("can_access_inbox")
    nullableBooleanAdapter.toJson(writer, value_.canAccessInbox)
    writer.name("can_change_email")
    nullableBooleanAdapter.toJson(writer, value_.canChangeEmail)
    writer.name("can_change_password")
    nullableBooleanAdapter.toJson(writer, value_.canChangePassword)
    writer.name("can_message")
    nullableBooleanAdapter.toJson(writer, value_.canMessage)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("should_send_google_token_when_updating_password_or_email")
    nullableBooleanAdapter.toJson(writer, value_.shouldSendGoogleTokenWhenUpdatingPasswordOrEmail)
    // shouldDisplayTips is written under has_thread_submission_tips, mirroring branch 36 of
    // fromJson.
    writer.name("has_thread_submission_tips")
    nullableBooleanAdapter.toJson(writer, value_.shouldDisplayTips)
    // Must pair with the beginObject above; writing nothing after the last value and then closing
    // keeps the writer's nesting balanced.
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter and its target type. The 51 passed to buildString is
   * only the initial buffer capacity, and the buffer grows as needed.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserFullPrivateApiRepresentation").append(')') }
}
