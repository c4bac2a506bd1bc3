/*
 * Converts between JSON objects and EventApiRepresentation using Moshi's streaming reader and
 * writer. Each property goes through one of a few shared per-type adapters, each fetched once from
 * the Moshi instance at construction. Decoding matches each key against the options table by index
 * and stores its value in a local nullable variable. Only after the whole object is read does it
 * check the required values and build the instance. Encoding writes every property back under the
 * same keys, in table order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [EventApiRepresentation].
 */
class EventApiRepresentationJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventApiRepresentation>() {

  /**
   * [Options] for [EventApiRepresentation] properties for decoding.
   *
   * @see JsonReader.selectName
   */
  private val options: Options = Options.of("event_id", "title", "header_description", "event_date",
      "foreground_color", "background_color", "icon_detail_url", "icon_list_url", "pepper_url",
      "dashboard_logos_smartphone_url", "dashboard_logos_tablet_url", "hero_banner_smartphone_url",
      "hero_banner_tablet_url",
      "should_be_displayed_as_a_banner_in_main_thread_lists", "destination")

  /**
   * Kotlin's Long::class.java is the primitive long type, so this adapter rejects JSON null,
   * unlike the boxed javaObjectType adapter below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java, emptySet(),
      "id")

  /**
   * This one String adapter serves all four required text properties: title, header_description,
   * foreground_color and background_color.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Long type lets a JSON null decode to null instead of failing; it is used only for
   * event_date.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(),
      "eventDateInSeconds")

  /**
   * Shared by the seven optional URL properties, option indexes 6 through 12.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconDetailUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
          emptySet(), "shouldBeDisplayedAsABannerInMainThreadLists")

  /**
   * The nested destination object is decoded by its own adapter; fromJson still treats a null
   * result as an error.
   */
  private val destinationApiRepresentationAdapter: JsonAdapter<DestinationApiRepresentation> =
      moshi.adapter(DestinationApiRepresentation::class.java, emptySet(), "destination")

  /**
   * Every local starts null, so after the loop null means the key never appeared. An explicit JSON
   * null for a required key fails at once with unexpectedNull, and a repeated key simply
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): EventApiRepresentation {
    var id: Long? = null
    var title: String? = null
    var headerDescription: String? = null
    var eventDateInSeconds: Long? = null
    var foregroundColor: String? = null
    var backgroundColor: String? = null
    var iconDetailUrl: String? = null
    var iconListUrl: String? = null
    var pepperUrl: String? = null
    var dashboardLogosPopupSmartphoneUrl: String? = null
    var dashboardLogosPopupTabletUrl: String? = null
    var heroBannerSmartphoneUrl: String? = null
    var heroBannerTabletUrl: String? = null
    var shouldBeDisplayedAsABannerInMainThreadLists: Boolean? = null
    var destination: DestinationApiRepresentation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so these branch numbers must follow the
      // order of the names given to Options.of; for example, pepper_url is the ninth name and maps
      // to branch 8.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "event_id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> headerDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headerDescription", "header_description", reader)
        // event_date is optional: whether it is absent or null, eventDateInSeconds stays null.
        3 -> eventDateInSeconds = nullableLongAdapter.fromJson(reader)
        4 -> foregroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "foregroundColor", "foreground_color", reader)
        5 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "backgroundColor", "background_color", reader)
        6 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
        7 -> iconListUrl = nullableStringAdapter.fromJson(reader)
        8 -> pepperUrl = nullableStringAdapter.fromJson(reader)
        9 -> dashboardLogosPopupSmartphoneUrl = nullableStringAdapter.fromJson(reader)
        10 -> dashboardLogosPopupTabletUrl = nullableStringAdapter.fromJson(reader)
        11 -> heroBannerSmartphoneUrl = nullableStringAdapter.fromJson(reader)
        12 -> heroBannerTabletUrl = nullableStringAdapter.fromJson(reader)
        13 -> shouldBeDisplayedAsABannerInMainThreadLists = nullableBooleanAdapter.fromJson(reader)
        14 -> destination = destinationApiRepresentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "destination", "destination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would meet a value where it
          // expects a name.
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only after the object closes, so keys may arrive in any
    // order.
    reader.endObject()
    // The JSON key dashboard_logos_smartphone_url lands in the local
    // dashboardLogosPopupSmartphoneUrl and is passed on as dashboardLogosSmartphoneUrl; optional
    // fields stay null when absent.
    return EventApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "event_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        headerDescription = headerDescription ?: throw Util.missingProperty("headerDescription",
            "header_description", reader),
        eventDateInSeconds = eventDateInSeconds,
        foregroundColor = foregroundColor ?: throw Util.missingProperty("foregroundColor",
            "foreground_color", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "background_color", reader),
        iconDetailUrl = iconDetailUrl,
        iconListUrl = iconListUrl,
        pepperUrl = pepperUrl,
        dashboardLogosSmartphoneUrl = dashboardLogosPopupSmartphoneUrl,
        dashboardLogosTabletUrl = dashboardLogosPopupTabletUrl,
        heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
        heroBannerTabletUrl = heroBannerTabletUrl,
        shouldBeDisplayedAsABannerInMainThreadLists = shouldBeDisplayedAsABannerInMainThreadLists,
        destination = destination ?: throw Util.missingProperty("destination", "destination", reader)
    )
  }

  /**
   * Writes all fifteen keys in options order, including optional ones whose value is null. Whether
   * those null pairs reach the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EventApiRepresentation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("header_description")
    stringAdapter.toJson(writer, value_.headerDescription)
    writer.name("event_date")
    // The value is written back in seconds under event_date, so a decode followed by an encode
    // keeps the same key and unit.
    nullableLongAdapter.toJson(writer, value_.eventDateInSeconds)
    writer.name("foreground_color")
    stringAdapter.toJson(writer, value_.foregroundColor)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("icon_detail_url")
    nullableStringAdapter.toJson(writer, value_.iconDetailUrl)
    writer.name("icon_list_url")
    nullableStringAdapter.toJson(writer, value_.iconListUrl)
    writer.name("pepper_url")
    nullableStringAdapter.toJson(writer, value_.pepperUrl)
    writer.name("dashboard_logos_smartphone_url")
    nullableStringAdapter.toJson(writer, value_.dashboardLogosSmartphoneUrl)
    writer.name("dashboard_logos_tablet_url")
    nullableStringAdapter.toJson(writer, value_.dashboardLogosTabletUrl)
    writer.name("hero_banner_smartphone_url")
    nullableStringAdapter.toJson(writer, value_.heroBannerSmartphoneUrl)
    writer.name("hero_banner_tablet_url")
    nullableStringAdapter.toJson(writer, value_.heroBannerTabletUrl)
    writer.name("should_be_displayed_as_a_banner_in_main_thread_lists")
    nullableBooleanAdapter.toJson(writer, value_.shouldBeDisplayedAsABannerInMainThreadLists)
    writer.name("destination")
    // The nested destination is written as an inner object by its own adapter before this object
    // is closed.
    destinationApiRepresentationAdapter.toJson(writer, value_.destination)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventApiRepresentation)"
}
