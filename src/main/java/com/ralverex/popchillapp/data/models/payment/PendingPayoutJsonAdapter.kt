/*
 * Converts PendingPayout to and from a JSON object with the keys order_no, currency,
 * seller_earned, title and main_image. fromJson reads the object in one pass, matching each key by
 * its position in options and holding values in nullable locals. It builds the PendingPayout only
 * after endObject, and it throws if any of the five keys was absent or held null. toJson always
 * writes the five keys in the same fixed order and rejects a null value.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * kotlin.Long
 * kotlin.String
 * kotlin.Int
 * kotlin.String
 * kotlin.String
 * ```
 */
public class PendingPayoutJsonAdapter(moshi: Moshi) : JsonAdapter<PendingPayout>() {
  /**
   * selectName returns indices 0 to 4 in this order, so reordering the names means reordering the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_no", "currency",
      "seller_earned", "title", "main_image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "orderNo")

  /**
   * This one String adapter is shared by currency, title and main_image, even though it is created
   * under the name currency.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sellerEarned")

  override fun fromJson(reader: JsonReader): PendingPayout? {
    var orderNo: Long? = null
    var currency: String? = null
    var sellerEarned: Int? = null
    var title: String? = null
    var mainImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, so an extra key such as id is skipped
      // together with its value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null, before the missing-property
        // check below.
        0 -> orderNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
            "order_no", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> sellerEarned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellerEarned",
            "seller_earned", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> mainImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainImage",
            "main_image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and is reported as missing. A duplicated key
    // keeps the last value read.
    return PendingPayout(
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        sellerEarned = sellerEarned ?: throw Util.missingProperty("sellerEarned", "seller_earned",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        mainImage = mainImage ?: throw Util.missingProperty("mainImage", "main_image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingPayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_no")
    longAdapter.toJson(writer, value_.orderNo)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("seller_earned")
    intAdapter.toJson(writer, value_.sellerEarned)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("main_image")
    stringAdapter.toJson(writer, value_.mainImage)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
   * PendingPayout and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PendingPayout").append(')') }
}
