/*
 * Converts one order JSON object to an Order and back by mapping each snake_case key to a property
 * and passing each value to a per-type adapter taken from the Moshi instance at construction.
 * Reading collects values into local nullable holders, matching keys by their position in options,
 * then builds the Order once the object has ended. Writing emits the same keys in the same fixed
 * order. Six properties are required, while seller, buyer and shipment_note may be absent or null.
 * Keys with the same value type share one adapter.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.ralverex.popchillapp.data.models.order.common.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATED_CALLABLE_ADDED_TO_ENUM_ENTRY")
class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
  /**
   * Key order here fixes the indexes that selectName returns, so inserting or reordering a key
   * means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_no", "status", "action_note",
      "status_highlight", "products", "amount", "seller", "buyer", "shipment_note")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isStatusHighlight")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "amount")

  /**
   * One adapter serves both seller and buyer. It is declared nullable, so a JSON null becomes a
   * null User instead of an error.
   */
  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "seller")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipmentNote")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }

  public override fun fromJson(reader: JsonReader): Order {
    // Every holder starts as null, so after the loop a null means the key never appeared; a
    // duplicate key simply overwrites the earlier value.
    var orderNo: Long? = null
    var status: String? = null
    var statusDescription: String? = null
    var isStatusHighlight: Boolean? = null
    var products: List<Product>? = null
    var amount: Amount? = null
    var seller: User? = null
    var buyer: User? = null
    var shipmentNote: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A required property that arrives as an explicit JSON null fails here with unexpectedNull,
      // while one that never arrives fails later with missingProperty, so the two errors tell the
      // cases apart.
      when (reader.selectName(options)) {
        0 -> orderNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
            "order_no", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> statusDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusDescription", "action_note", reader)
        3 -> isStatusHighlight = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isStatusHighlight", "status_highlight", reader)
        4 -> products = listOfProductAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "products", reader)
        5 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // There is no null check here: a missing or null seller, buyer or shipment_note leaves its
        // holder null, and the Order receives null.
        6 -> seller = nullableUserAdapter.fromJson(reader)
        7 -> buyer = nullableUserAdapter.fromJson(reader)
        8 -> shipmentNote = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so each required key is checked once the whole object has been
    // read; for example, JSON without amount gets this far and then throws missingProperty for
    // amount.
    return Order(
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusDescription = statusDescription ?: throw Util.missingProperty("statusDescription",
            "action_note", reader),
        isStatusHighlight = isStatusHighlight ?: throw Util.missingProperty("isStatusHighlight",
            "status_highlight", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        seller = seller,
        buyer = buyer,
        shipmentNote = shipmentNote
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Order?) {
    // Accepts non-null values only; callers that may pass null must wrap the adapter with
    // nullSafe(), which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, with action_note carrying statusDescription,
    // so output read back through fromJson restores the same values.
    writer.name("order_no")
    longAdapter.toJson(writer, value_.orderNo)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("action_note")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.name("status_highlight")
    booleanAdapter.toJson(writer, value_.isStatusHighlight)
    writer.name("products")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("seller")
    nullableUserAdapter.toJson(writer, value_.seller)
    writer.name("buyer")
    nullableUserAdapter.toJson(writer, value_.buyer)
    writer.name("shipment_note")
    nullableStringAdapter.toJson(writer, value_.shipmentNote)
    writer.endObject()
  }
}
