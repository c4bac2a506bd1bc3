/*
 * Converts between JSON objects and DisplayInformationApiRepresentation using Moshi's streaming
 * reader and writer. The constructor asks the given Moshi for one delegate adapter per value type.
 * fromJson matches each incoming name against a fixed option table by index, hands the value to
 * the matching delegate, and builds the object only after the closing brace. toJson writes all
 * twenty properties in the same order as that table, through the same delegates, so reading and
 * writing use identical conversions.
 */
package com.pelnono.network.apirepresentation

import com.pelnono.network.adapter.RawJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DisplayInformationApiRepresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayInformationApiRepresentation>() {
  /**
   * The position of each name here is the contract with the when branches in fromJson, because
   * selectName returns that index. For example, "countdown_date" sits at index 8, so it routes to
   * nullableLongAdapter. Inserting or reordering a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_smartphone_url", 
      "background_image_tablet_url", "foreground_image_smartphone_url",
      "foreground_image_tablet_url", "icon_url", "background_color", "title", "title_color",
      "countdown_date", "frequency", "ad_unit_id", "native_ad_format_id", "custom_targeting_values",
      "information_button_destination", "price_comparison_title", "information_modal_title",
      "information_modal_partner_logo_uri", "information_modal_content",
      "banner_shown_tracking_pixel_url", "products")

  /**
   * This adapter is shared by every plain string field in both directions. The third argument is
   * only a field name that Moshi reports if it cannot find an adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImageSmartphoneUrl")

  /**
   * The boxed type (javaObjectType) is used instead of a primitive long, so a JSON null or a
   * missing value can be held as a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "countdownDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "frequency")

  /**
   * The RawJson qualifier makes Moshi pick the adapter registered for that annotation instead of
   * the plain string adapter. As a result, custom_targeting_values is handled differently from the
   * other string fields.
   */
  private val nullableStringAtRawJsonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(RawJson()), "customTargetingValues")

  private val nullableDestinationApiRepresentationAdapter:
      JsonAdapter<DestinationApiRepresentation?> =
      moshi.adapter(DestinationApiRepresentation::class.java, emptySet(),
      "informationButtonDestination")

  private val nullablePriceComparisonTitleApiRepresentationAdapter:
      JsonAdapter<PriceComparisonTitleApiRepresentation?> =
      moshi.adapter(PriceComparisonTitleApiRepresentation::class.java, emptySet(),
      "priceComparisonTitle")

  private val nullableListOfPriceComparisonProductApiRepresentationAdapter:
      JsonAdapter<List<PriceComparisonProductApiRepresentation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PriceComparisonProductApiRepresentation::class.java), emptySet(), "products")

  /**
   * This only labels the adapter in debug output. The capacity is an initial size hint, and the
   * builder grows past it when the text is longer.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter").append("(").append("DisplayInformationApiRepresentation")
      append(")") }

  /**
   * Every property starts as null and is replaced only when its name appears. Absent fields and
   * explicit JSON nulls both end up null. No field is required, so {} yields an instance with all
   * properties null. If a name appears twice, the last value read wins.
   */
  public override fun fromJson(reader: JsonReader): DisplayInformationApiRepresentation {
    var backgroundImageSmartphoneUrl: String? = null
    var backgroundImageTabletUrl: String? = null
    var foregroundImageSmartphoneUrl: String? = null
    var foregroundImageTabletUrl: String? = null
    var iconUrl: String? = null
    var backgroundColor: String? = null
    var title: String? = null
    var titleColor: String? = null
    var countdownDate: Long? = null
    var frequency: Int? = null
    var adUnitId: String? = null
    var nativeAdFormatId: String? = null
    var customTargetingValues: String? = null
    var informationButtonDestination: DestinationApiRepresentation? = null
    var priceComparisonTitle: PriceComparisonTitleApiRepresentation? = null
    var informationModalTitle: String? = null
    var informationModalPartnerLogoUri: String? = null
    var informationModalContent: String? = null
    var bannerShownTrackingPixelUrl: String? = null
    var products: List<PriceComparisonProductApiRepresentation>? = null
    // This throws unless the next token opens an object, so a top-level JSON null fails here.
    // Callers must use nullSafe() to accept null.
    reader.beginObject()
    while (reader.hasNext()) {
      // This compares the next name against options without allocating a string, and returns its
      // index or -1.
      when (reader.selectName(options)) {
        0 -> backgroundImageSmartphoneUrl = nullableStringAdapter.fromJson(reader)
        1 -> backgroundImageTabletUrl = nullableStringAdapter.fromJson(reader)
        2 -> foregroundImageSmartphoneUrl = nullableStringAdapter.fromJson(reader)
        3 -> foregroundImageTabletUrl = nullableStringAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        5 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> titleColor = nullableStringAdapter.fromJson(reader)
        8 -> countdownDate = nullableLongAdapter.fromJson(reader)
        9 -> frequency = nullableIntAdapter.fromJson(reader)
        10 -> adUnitId = nullableStringAdapter.fromJson(reader)
        11 -> nativeAdFormatId = nullableStringAdapter.fromJson(reader)
        12 -> customTargetingValues = nullableStringAtRawJsonAdapter.fromJson(reader)
        13 ->
            informationButtonDestination =
            nullableDestinationApiRepresentationAdapter.fromJson(reader)

        14 -> priceComparisonTitle =
            nullablePriceComparisonTitleApiRepresentationAdapter.fromJson(reader)

        15 -> informationModalTitle = nullableStringAdapter.fromJson(reader)
        16 -> informationModalPartnerLogoUri = nullableStringAdapter.fromJson(reader)
        17 -> informationModalContent = nullableStringAdapter.fromJson(reader)
        18 -> bannerShownTrackingPixelUrl = nullableStringAdapter.fromJson(reader)
        19 ->
            products =
            nullableListOfPriceComparisonProductApiRepresentationAdapter.fromJson(reader)

        -1 -> {
          // An unknown name returns -1. Both the name and its entire value, including any nested
          // arrays or objects, must be consumed, or the reader would be left mid-value. Extra
          // fields in the payload are therefore ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace and leaves the reader just past this object. An enclosing
    // list or object adapter can then continue from there.
    reader.endObject()
    return DisplayInformationApiRepresentation(
      backgroundImageSmartphoneUrl = backgroundImageSmartphoneUrl,
      backgroundImageTabletUrl = backgroundImageTabletUrl,
      foregroundImageSmartphoneUrl = foregroundImageSmartphoneUrl,
      foregroundImageTabletUrl = foregroundImageTabletUrl,
      iconUrl = iconUrl,
      backgroundColor = backgroundColor,
      title = title,
      titleColor = titleColor,
      countdownDate = countdownDate,
      frequency = frequency,
      adUnitId = adUnitId,
      nativeAdFormatId = nativeAdFormatId,
      customTargetingValues = customTargetingValues,
      informationButtonDestination = informationButtonDestination,
      priceComparisonTitle = priceComparisonTitle,
      informationModalTitle = informationModalTitle,
      informationModalPartnerLogoUri = informationModalPartnerLogoUri,
      informationModalContent = informationModalContent,
      bannerShownTrackingPixelUrl = bannerShownTrackingPixelUrl,
      products = products
    )
  }

  public override fun toJson(writer: JsonWriter, representation: DisplayInformationApiRepresentation?) {
    // Null is rejected rather than written. The nullSafe() wrapper intercepts null before this
    // method runs and emits a JSON null itself.
    if (representation == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written for every property, even when its value is null. Whether a null pair
    // actually appears in the output depends on the writer's serializeNulls setting; when it is
    // off, the pending name is dropped along with the null.
    writer.beginObject()
    writer.name("background_image_smartphone_url")
    nullableStringAdapter.toJson(writer, representation.backgroundImageSmartphoneUrl)
    writer.name("background_image_tablet_url")
    nullableStringAdapter.toJson(writer, representation.backgroundImageTabletUrl)
    writer.name("foreground_image_smartphone_url")
    nullableStringAdapter.toJson(writer, representation.foregroundImageSmartphoneUrl)
    writer.name("foreground_image_tablet_url")
    nullableStringAdapter.toJson(writer, representation.foregroundImageTabletUrl)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, representation.iconUrl)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, representation.backgroundColor)
    writer.name("title")
    nullableStringAdapter.toJson(writer, representation.title)
    writer.name("title_color")
    nullableStringAdapter.toJson(writer, representation.titleColor)
    writer.name("countdown_date")
    nullableLongAdapter.toJson(writer, representation.countdownDate)
    writer.name("frequency")
    nullableIntAdapter.toJson(writer, representation.frequency)
    writer.name("ad_unit_id")
    nullableStringAdapter.toJson(writer, representation.adUnitId)
    writer.name("native_ad_format_id")
    nullableStringAdapter.toJson(writer, representation.nativeAdFormatId)
    writer.name("custom_targeting_values")
    // This writes through the same RawJson-qualified adapter used when reading. That keeps the
    // field's representation symmetric across a round trip.
    nullableStringAtRawJsonAdapter.toJson(writer, representation.customTargetingValues)
    writer.name("information_button_destination")
    nullableDestinationApiRepresentationAdapter.toJson(writer,
        representation.informationButtonDestination)
    writer.name("price_comparison_title")
    nullablePriceComparisonTitleApiRepresentationAdapter.toJson(writer,
        representation.priceComparisonTitle)
    writer.name("information_modal_title")
    nullableStringAdapter.toJson(writer, representation.informationModalTitle)
    writer.name("information_modal_partner_logo_uri")
    nullableStringAdapter.toJson(writer, representation.informationModalPartnerLogoUri)
    writer.name("information_modal_content")
    nullableStringAdapter.toJson(writer, representation.informationModalContent)
    writer.name("banner_shown_tracking_pixel_url")
    nullableStringAdapter.toJson(writer, representation.bannerShownTrackingPixelUrl)
    writer.name("products")
    nullableListOfPriceComparisonProductApiRepresentationAdapter.toJson(writer,
        representation.products)
    writer.endObject()
  }
}
