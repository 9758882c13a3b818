/*
 * Converts between OrderInvoice and a JSON object with the keys number and info. Reading and
 * writing info is delegated to the adapter that the Moshi instance provides for OrderInvoiceInfo.
 * fromJson tracks which keys are present in a two-bit mask and falls back to a cached reflective
 * default-argument constructor when either key is missing.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrderInvoiceJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInvoice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "number")

  private val nullableOrderInvoiceInfoAdapter: JsonAdapter<OrderInvoiceInfo?> =
      moshi.adapter<OrderInvoiceInfo?>(OrderInvoiceInfo::class.java, emptySet(), "info")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderInvoice").append(')') }

  @Volatile
  private var constructorRef: Constructor<OrderInvoice>? = null

  public override fun fromJson(reader: JsonReader): OrderInvoice {
    var number: String? = null
    var info: OrderInvoiceInfo? = null
    // Bit 0 marks number and bit 1 marks info; when both are cleared the mask equals ~0x3 and the
    // direct constructor runs. For example, {"number":null} clears only bit 0, leaving mask0 =
    // ~0x1, so info takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          info = nullableOrderInvoiceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x00000003.inv()) {
      @Suppress("UNCHECKED_CAST")
      OrderInvoice(
        number = number,
        info = info
      )
    } else {
      // The constructor is looked up once and cached in constructorRef. Its arguments are the two
      // values, the mask, and a null for the marker parameter.
      val localConstructor: Constructor<OrderInvoice> = this.constructorRef ?:
          OrderInvoice::class.java.getDeclaredConstructor(String::class.java,
          OrderInvoiceInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          number, // 0
          info, // 1
          mask0, // 2
          null // 3
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderInvoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)

    writer.name("info")
    // The nested object is written through the info adapter, so its fields follow that adapter's
    // key order and null rules.
    nullableOrderInvoiceInfoAdapter.toJson(writer, value_.info)

    writer.endObject()
  }
}
