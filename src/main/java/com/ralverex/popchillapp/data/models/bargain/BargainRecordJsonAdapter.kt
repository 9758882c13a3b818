/*
 * Converts BargainRecord to and from JSON with Moshi. The constructor fetches one delegate adapter
 * per property type from the supplied Moshi instance, and fromJson and toJson reuse those adapters
 * on every call. fromJson collects each key into a local variable and builds the record only after
 * the object closes, so keys may arrive in any order. toJson writes all fourteen keys back in a
 * fixed order. Neither method accepts a null record on its own.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BargainRecordJsonAdapter(moshi: Moshi) : JsonAdapter<BargainRecord>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "banner", "turn", "is_last",
      "product", "buyer", "seller", "range", "fn", "confirm_deadline", "order_deadline", "status",
      "status_note", "items")

  /**
   * Shared by id and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One instance serves every nullable string property: banner, turn, both deadlines and
   * statusNote.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "banner")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLast")

  private val bargainProductAdapter: JsonAdapter<BargainProduct> =
      moshi.adapter(BargainProduct::class.java, emptySet(), "product")

  /**
   * Serves both buyer and seller.
   */
  private val bargainUserAdapter: JsonAdapter<BargainUser> =
      moshi.adapter(BargainUser::class.java, emptySet(), "buyer")

  private val nullableBargainRangeAdapter: JsonAdapter<BargainRange?> =
      moshi.adapter(BargainRange::class.java, emptySet(), "range")

  /**
   * The parameterized type makes Moshi resolve an adapter for List<String> rather than for a raw
   * List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "function")

  private val listOfBargainItemAdapter: JsonAdapter<List<BargainItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BargainItem::class.java),
      emptySet(), "bargainItems")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BargainRecord").append(')') }

  /**
   * Each property starts as null so that a missing key can be detected after the loop; a key
   * repeated in the input simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): BargainRecord {
    var id: Int? = null
    var banner: String? = null
    var turn: String? = null
    var isLast: Boolean? = null
    var product: BargainProduct? = null
    var buyer: BargainUser? = null
    var seller: BargainUser? = null
    var range: BargainRange? = null
    var function: List<String>? = null
    var confirmDeadline: String? = null
    var orderDeadline: String? = null
    var status: Int? = null
    var statusNote: String? = null
    var bargainItems: List<BargainItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required fields, an explicit JSON null fails immediately with unexpectedNull, naming
        // both the Kotlin property and the JSON key; for example, "fn": null reports function and
        // fn.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Optional fields accept a JSON null and keep it as null.
        1 -> banner = nullableStringAdapter.fromJson(reader)
        2 -> turn = nullableStringAdapter.fromJson(reader)
        3 -> isLast = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLast",
            "is_last", reader)
        4 -> product = bargainProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        5 -> buyer = bargainUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyer",
            "buyer", reader)
        6 -> seller = bargainUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller",
            "seller", reader)
        7 -> range = nullableBargainRangeAdapter.fromJson(reader)
        8 -> function = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("function",
            "fn", reader)
        9 -> confirmDeadline = nullableStringAdapter.fromJson(reader)
        10 -> orderDeadline = nullableStringAdapter.fromJson(reader)
        11 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        12 -> statusNote = nullableStringAdapter.fromJson(reader)
        13 -> bargainItems = listOfBargainItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bargainItems",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value as the next token, so the value is
          // skipped as well.
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the closing brace, so an absent key throws
    // missingProperty, whereas a present null was already rejected inside the loop.
    reader.endObject()
    // For example, an object without "items" passes the loop but throws missingProperty for
    // bargainItems and items here; optional properties that were never set become null.
    return BargainRecord(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        banner = banner,
        turn = turn,
        isLast = isLast ?: throw Util.missingProperty("isLast", "is_last", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        buyer = buyer ?: throw Util.missingProperty("buyer", "buyer", reader),
        seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
        range = range,
        function = function ?: throw Util.missingProperty("function", "fn", reader),
        confirmDeadline = confirmDeadline,
        orderDeadline = orderDeadline,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusNote = statusNote,
        bargainItems = bargainItems ?: throw Util.missingProperty("bargainItems", "items", reader)
    )
  }

  /**
   * Writes every property, including null optional ones, in the same key order as options.
   */
  override fun toJson(writer: JsonWriter, value_: BargainRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("banner")
    nullableStringAdapter.toJson(writer, value_.banner)
    writer.name("turn")
    nullableStringAdapter.toJson(writer, value_.turn)
    writer.name("is_last")
    booleanAdapter.toJson(writer, value_.isLast)
    writer.name("product")
    bargainProductAdapter.toJson(writer, value_.product)
    writer.name("buyer")
    bargainUserAdapter.toJson(writer, value_.buyer)
    writer.name("seller")
    bargainUserAdapter.toJson(writer, value_.seller)
    writer.name("range")
    nullableBargainRangeAdapter.toJson(writer, value_.range)
    writer.name("fn")
    listOfStringAdapter.toJson(writer, value_.function)
    writer.name("confirm_deadline")
    nullableStringAdapter.toJson(writer, value_.confirmDeadline)
    writer.name("order_deadline")
    nullableStringAdapter.toJson(writer, value_.orderDeadline)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("status_note")
    nullableStringAdapter.toJson(writer, value_.statusNote)
    writer.name("items")
    listOfBargainItemAdapter.toJson(writer, value_.bargainItems)
    writer.endObject()
  }
}
