/*
 * Reads and writes an OrderList page object, with data as its list of orders and next_page_url as
 * an optional link string. Reading matches keys through options, parses data with a List<Order>
 * adapter obtained from Moshi, skips unknown keys and builds the OrderList after the object ends.
 * Writing emits both keys in that same order.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATED_CALLABLE_ADDED_TO_ENUM_ENTRY")
class OrderListJsonAdapter(moshi: Moshi) : JsonAdapter<OrderList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")

  private val listOfOrderAdapter: JsonAdapter<List<Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderList").append(')') }

  public override fun fromJson(reader: JsonReader): OrderList {
    var items: List<Order>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data throws unexpectedNull here; an absent data key throws
        // missingProperty only after endObject.
        0 -> items = listOfOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "data", reader)
        // nextPage stays null when next_page_url is missing or null, which the constructor
        // accepts.
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderList(
        items = items ?: throw Util.missingProperty("items", "data", reader),
        nextPage = nextPage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderList?) {
    // Throws on a null page, as the other adapters do, so nullSafe() is needed to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfOrderAdapter.toJson(writer, value_.items)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.endObject()
  }
}
