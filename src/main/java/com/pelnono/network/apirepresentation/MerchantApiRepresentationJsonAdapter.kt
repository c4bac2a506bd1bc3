/*
 * Reads and writes merchants as JSON by walking the object key by key. Three delegate adapters,
 * built once from the Moshi instance, convert single values: one for the Long id, one for the
 * three required strings and one for the six optional URLs. fromJson gathers values into locals
 * and checks the required ones before building the object, while toJson writes all ten keys in a
 * fixed order.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "ConvertToStringTemplate", "RedundantValueArgument", "UNUSED_EXPRESSION")
class MerchantApiRepresentationJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantApiRepresentation>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson, so 0 is merchant_id
   * and 9 is hero_banner_tablet_url; reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "name",
      "header_description", "url_name", "pepper_url", "merchant_external_url", "icon_list_url",
      "icon_detail_url", "hero_banner_smartphone_url", "hero_banner_tablet_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * Shared by name, header_description and url_name; fromJson treats a null result from it as an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "pepperUrl")

  override fun fromJson(reader: JsonReader): MerchantApiRepresentation {
    // Every slot starts null, so after the loop null means the key never appeared; for URL fields,
    // an absent key and an explicit JSON null both end as null.
    var id: Long? = null
    var name: String? = null
    var headerDescription: String? = null
    var urlName: String? = null
    var pepperUrl: String? = null
    var externalUrl: String? = null
    var iconListUrl: String? = null
    var iconDetailUrl: String? = null
    var heroBannerSmartphoneUrl: String? = null
    var heroBannerTabletUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once, naming both the property and the JSON
        // key, instead of waiting for the missing-key check below.
        0 -> id = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "merchant_id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> headerDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("headerDescription", "header_description", reader)
        3 -> urlName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("urlName", "url_name", reader)
        4 -> pepperUrl = nullableStringAdapter.fromJson(reader)
        5 -> externalUrl = nullableStringAdapter.fromJson(reader)
        6 -> iconListUrl = nullableStringAdapter.fromJson(reader)
        7 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
        8 -> heroBannerSmartphoneUrl = nullableStringAdapter.fromJson(reader)
        9 -> heroBannerTabletUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, so unknown keys never disturb the
          // known ones.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, once the whole object is read; for example, JSON with
    // name, header_description and url_name but no merchant_id throws missingProperty for id.
    return MerchantApiRepresentation(
        id = id ?: throw Util.missingProperty("id", "merchant_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        headerDescription = headerDescription ?: throw Util.missingProperty("headerDescription",
            "header_description", reader),
        urlName = urlName ?: throw Util.missingProperty("urlName", "url_name", reader),
        pepperUrl = pepperUrl,
        externalUrl = externalUrl,
        iconListUrl = iconListUrl,
        iconDetailUrl = iconDetailUrl,
        heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
        heroBannerTabletUrl = heroBannerTabletUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantApiRepresentation?) {
    // A null value is rejected rather than written as JSON null, so nullable uses need a nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("header_description")
    stringAdapter.toJson(writer, value.headerDescription)
    writer.name("url_name")
    stringAdapter.toJson(writer, value.urlName)
    writer.name("pepper_url")
    nullableStringAdapter.toJson(writer, value.pepperUrl)
    writer.name("merchant_external_url")
    nullableStringAdapter.toJson(writer, value.externalUrl)
    writer.name("icon_list_url")
    nullableStringAdapter.toJson(writer, value.iconListUrl)
    writer.name("icon_detail_url")
    nullableStringAdapter.toJson(writer, value.iconDetailUrl)
    writer.name("hero_banner_smartphone_url")
    nullableStringAdapter.toJson(writer, value.heroBannerSmartphoneUrl)
    writer.name("hero_banner_tablet_url")
    nullableStringAdapter.toJson(writer, value.heroBannerTabletUrl)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type; 48 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantApiRepresentation").append(')')
    }
}
