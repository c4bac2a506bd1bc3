/*
 * Converts PostThreadRequestApiRepresentation to and from JSON with Moshi's streaming JsonReader
 * and JsonWriter, handing each value to a delegate adapter looked up once from the Moshi instance
 * at construction. fromJson walks the object name by name, matches each name against a fixed
 * options table by index, and keeps each value in a nullable local. It builds the data class only
 * after the closing brace, so a required field that is absent or null throws instead of taking a
 * default. toJson writes every key in the same order as the options table, passing nullable
 * properties to their adapters, so how a null is emitted depends on the writer's settings.
 */
package com.pelnono.network.model

import com.pelnono.network.apirepresentation.SlotApiRepresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields below are initialized, to look up the delegate
 * adapters.
 */
internal class PostThreadRequestApiRepresentationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostThreadRequestApiRepresentation>() {
  /**
   * The position of each name here is the index selectName returns and the when in fromJson
   * branches on, so inserting or reordering a name shifts every branch; a name not in this table
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "uri", "starts", "ends",
      "nsfw", "local", "clearance", "location_ids", "main_group", "title", "description",
      "type_id", "dispatched_from", "slots", "price", "are_shipping_costs_free",
      "shipping_costs", "next_best_price", "free_shipping_voucher", "price_off",
      "percentage_off")

  /**
   * One adapter is shared by every nullable String property; the trailing name labels the lookup
   * and does not limit which fields it serves.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "voucherCode")

  /**
   * Built for the primitive type and shared by starts, ends and type_id, the properties whose
   * values must not be null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startDate")

  /**
   * Shared by the required flags nsfw, local and clearance.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNotSafeForWork")

  /**
   * javaObjectType gives the boxed Long, so main_group may hold null, unlike the properties read
   * by longAdapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "mainGroupId")

  /**
   * Serves title and description; a JSON null read through it is turned into an error by fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Builds the runtime type List<SlotApiRepresentation> so Moshi can supply a list adapter that
   * converts each element with the SlotApiRepresentation adapter.
   */
  private val listOfSlotApiRepresentationAdapter: JsonAdapter<List<SlotApiRepresentation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SlotApiRepresentation::class.java), emptySet(), "slots")

  /**
   * Shared by are_shipping_costs_free and free_shipping_voucher, both of which may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "areShippingFree")

  override fun toString(): String = "GeneratedJsonAdapter(PostThreadRequestApiRepresentation)"

  /**
   * Each local starts as null so that after the loop null means "never seen" for required fields;
   * a name repeated in the input overwrites its earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): PostThreadRequestApiRepresentation {
    var voucherCode: String? = null
    var uri: String? = null
    var startDate: Long? = null
    var expirationDate: Long? = null
    var isNotSafeForWork: Boolean? = null
    var isLocal: Boolean? = null
    var isClearance: Boolean? = null
    var locationIds: String? = null
    var mainGroupId: Long? = null
    var title: String? = null
    var description: String? = null
    var threadTypeId: Long? = null
    var dispatchedFrom: String? = null
    var slots: List<SlotApiRepresentation>? = null
    var price: String? = null
    var areShippingFree: Boolean? = null
    var shippingCosts: String? = null
    var regularPrice: String? = null
    var freeShippingVoucher: Boolean? = null
    var priceOff: String? = null
    var percentageOff: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name with options and returns its index, or -1 when it is not
      // listed.
      when (reader.selectName(options)) {
        0 -> voucherCode = nullableStringAdapter.fromJson(reader)
        1 -> uri = nullableStringAdapter.fromJson(reader)
        // A required field that is present but JSON null fails here at once, naming both the
        // property and the key; for example {"starts": null} throws now, while a body with no
        // starts at all throws later, at construction.
        2 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "starts", reader)
        3 -> expirationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expirationDate", "ends", reader)
        4 -> isNotSafeForWork = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isNotSafeForWork", "nsfw", reader)
        5 -> isLocal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocal",
            "local", reader)
        6 -> isClearance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isClearance", "clearance", reader)
        // Nullable fields accept null or absence without error, and both cases leave the local
        // null.
        7 -> locationIds = nullableStringAdapter.fromJson(reader)
        8 -> mainGroupId = nullableLongAdapter.fromJson(reader)
        9 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        10 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        11 -> threadTypeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "threadTypeId", "type_id", reader)
        12 -> dispatchedFrom = nullableStringAdapter.fromJson(reader)
        13 -> slots = listOfSlotApiRepresentationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slots", "slots", reader)
        14 -> price = nullableStringAdapter.fromJson(reader)
        15 -> areShippingFree = nullableBooleanAdapter.fromJson(reader)
        16 -> shippingCosts = nullableStringAdapter.fromJson(reader)
        17 -> regularPrice = nullableStringAdapter.fromJson(reader)
        18 -> freeShippingVoucher = nullableBooleanAdapter.fromJson(reader)
        19 -> priceOff = nullableStringAdapter.fromJson(reader)
        20 -> percentageOff = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the reader
          // lands on the next name.
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext reports no more names, so the closing brace is the next token.
    reader.endObject()
    // Required fields never seen in the loop throw missingProperty here; for example, a body
    // holding every key except slots passes the loop and fails at the slots argument. extraFields
    // is not a constructor parameter, so decoded instances keep its default of null.
    return PostThreadRequestApiRepresentation(
        voucherCode = voucherCode,
        uri = uri,
        startDate = startDate ?: throw Util.missingProperty("startDate", "starts", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "ends",
            reader),
        isNotSafeForWork = isNotSafeForWork ?: throw Util.missingProperty("isNotSafeForWork",
            "nsfw", reader),
        isLocal = isLocal ?: throw Util.missingProperty("isLocal", "local", reader),
        isClearance = isClearance ?: throw Util.missingProperty("isClearance", "clearance", reader),
        locationIds = locationIds,
        mainGroupId = mainGroupId,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        threadTypeId = threadTypeId ?: throw Util.missingProperty("threadTypeId", "type_id",
            reader),
        dispatchedFrom = dispatchedFrom,
        slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
        price = price,
        areShippingFree = areShippingFree,
        shippingCosts = shippingCosts,
        regularPrice = regularPrice,
        freeShippingVoucher = freeShippingVoucher,
        priceOff = priceOff,
        percentageOff = percentageOff
    )
  }

  override fun toJson(writer: JsonWriter, value: PostThreadRequestApiRepresentation?) {
    // A top-level null is rejected; wrapping this adapter with nullSafe() writes null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty-one keys are written in options order, each name followed at once by its value,
    // because JsonWriter expects a value after every name.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.voucherCode)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.name("starts")
    longAdapter.toJson(writer, value.startDate)
    writer.name("ends")
    longAdapter.toJson(writer, value.expirationDate)
    writer.name("nsfw")
    booleanAdapter.toJson(writer, value.isNotSafeForWork)
    writer.name("local")
    booleanAdapter.toJson(writer, value.isLocal)
    writer.name("clearance")
    booleanAdapter.toJson(writer, value.isClearance)
    writer.name("location_ids")
    nullableStringAdapter.toJson(writer, value.locationIds)
    writer.name("main_group")
    nullableLongAdapter.toJson(writer, value.mainGroupId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("type_id")
    longAdapter.toJson(writer, value.threadTypeId)
    writer.name("dispatched_from")
    nullableStringAdapter.toJson(writer, value.dispatchedFrom)
    writer.name("slots")
    // The list adapter writes slots as a JSON array, one element at a time.
    listOfSlotApiRepresentationAdapter.toJson(writer, value.slots)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("are_shipping_costs_free")
    nullableBooleanAdapter.toJson(writer, value.areShippingFree)
    writer.name("shipping_costs")
    nullableStringAdapter.toJson(writer, value.shippingCosts)
    writer.name("next_best_price")
    nullableStringAdapter.toJson(writer, value.regularPrice)
    writer.name("free_shipping_voucher")
    nullableBooleanAdapter.toJson(writer, value.freeShippingVoucher)
    writer.name("price_off")
    nullableStringAdapter.toJson(writer, value.priceOff)
    writer.name("percentage_off")
    nullableStringAdapter.toJson(writer, value.percentageOff)
    // Closes the object opened by beginObject; the writer needs the two calls to match.
    writer.endObject()
  }
}
