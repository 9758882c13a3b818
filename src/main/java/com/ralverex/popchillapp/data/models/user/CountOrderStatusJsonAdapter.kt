/*
 * Moshi adapter for CountOrderStatus that binds five snake_case keys to its fields. Required
 * fields use a primitive Int adapter and must be present and non-null. Nullable fields use a boxed
 * Int adapter, so an absent key and a JSON null both leave the field null. toJson passes all five
 * values to the writer in the order listed in options.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountOrderStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountOrderStatus>() {
  /**
   * Indexes 0 to 4 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pending_payment", "to_be_shipped",
      "verify", "complete", "await_receipt")

  /**
   * This adapter is shared by pending_payment, complete and await_receipt, and it turns a JSON
   * null into a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pendingPayment")

  /**
   * This adapter is shared by to_be_shipped and verify. If it returns null for a JSON null, the
   * branch converts that into unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "toBeShipped")

  @Suppress("NullableProblemWithGenericType")
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CountOrderStatus").append(')') }

  override fun fromJson(reader: JsonReader): CountOrderStatus {
    var pendingPayment: Int? = null
    var toBeShipped: Int? = null
    var verify: Int? = null
    var complete: Int? = null
    var awaitReceipt: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // After this point, a missing key and an explicit null cannot be told apart, since both
        // leave pendingPayment null.
        0 -> pendingPayment = nullableIntAdapter.fromJson(reader)
        1 -> toBeShipped = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toBeShipped",
            "to_be_shipped", reader)
        2 -> verify = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verify", "verify",
            reader)
        3 -> complete = nullableIntAdapter.fromJson(reader)
        4 -> awaitReceipt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only toBeShipped and verify are checked for absence, so {"to_be_shipped":2,"verify":0} alone
    // is enough to build an object with three null counts.
    return CountOrderStatus(
        pendingPayment = pendingPayment,
        toBeShipped = toBeShipped ?: throw Util.missingProperty("toBeShipped", "to_be_shipped",
            reader),
        verify = verify ?: throw Util.missingProperty("verify", "verify", reader),
        complete = complete,
        awaitReceipt = awaitReceipt
    )
  }

  override fun toJson(writer: JsonWriter, value: CountOrderStatus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pending_payment")
    // A null count goes through the writer's null handling, so whether its key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.pendingPayment)
    writer.name("to_be_shipped")
    intAdapter.toJson(writer, value.toBeShipped)
    writer.name("verify")
    intAdapter.toJson(writer, value.verify)
    writer.name("complete")
    nullableIntAdapter.toJson(writer, value.complete)
    writer.name("await_receipt")
    nullableIntAdapter.toJson(writer, value.awaitReceipt)
    writer.endObject()
  }
}
