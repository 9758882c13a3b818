/*
 * Maps Count to a JSON object whose "my_purchase" and "my_selling" values are each a nested
 * CountOrderStatus object. Both values are read and written by a single CountOrderStatus adapter
 * obtained from the Moshi instance given to the constructor. fromJson rejects a null or absent
 * value for either key, and toJson always writes both keys.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Count>() {
  private val options: JsonReader.Options = JsonReader.Options.of("my_purchase", "my_selling")

  /**
   * One adapter instance serves both fields because they share a type, so the Moshi passed in must
   * be able to supply a CountOrderStatus adapter.
   */
  private val countOrderStatusAdapter: JsonAdapter<CountOrderStatus> =
      moshi.adapter(CountOrderStatus::class.java, emptySet(), "myPurchase")

  @Suppress("NullableProblemWithGenericType")
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Count").append(')') }

  override fun fromJson(reader: JsonReader): Count {
    var myPurchase: CountOrderStatus? = null
    var mySelling: CountOrderStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole inner object, so the loop continues at the next
        // key of the outer object.
        0 -> myPurchase =
            countOrderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("myPurchase",
                "my_purchase", reader)
        1 -> mySelling =
            countOrderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mySelling",
                "my_selling", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the outer object ends, naming both the Kotlin property
    // and the JSON key.
    return Count(
        myPurchase = myPurchase ?: throw Util.missingProperty("myPurchase", "my_purchase", reader),
        mySelling = mySelling ?: throw Util.missingProperty("mySelling", "my_selling", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Count?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("my_purchase")
    countOrderStatusAdapter.toJson(writer, value.myPurchase)
    writer.name("my_selling")
    countOrderStatusAdapter.toJson(writer, value.mySelling)
    writer.endObject()
  }
}
