/*
 * Converts Content to and from JSON objects with Moshi. fromJson reads keys in any order into
 * local variables and records in a bit mask whether quantity was seen. It then calls the plain
 * constructor, or, when quantity was missing, a reflectively found constructor that applies
 * quantity's default. toJson writes all three keys in a fixed order through the same delegate
 * adapters.
 */
package com.ralverex.popchillapp.data.models.meta

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Content>() {
  /**
   * The index order here fixes the branch numbers that selectName returns: 0 is id, 1 is quantity
   * and 2 is delivery_category.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity",
      "delivery_category")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  /**
   * The constructor is looked up once and then reused, and volatile makes a lookup done on one
   * thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Content>? = null

  override fun fromJson(reader: JsonReader): Content {
    var id: String? = null
    // This value is only a placeholder: when the key is missing, quantity's mask bit stays set and
    // the constructor uses its default of 1 instead.
    var quantity: Int? = 0
    var deliveryCategory: String? = null
    // Bit 1 (value 2) stands for quantity, the only parameter with a default, and a set bit tells
    // the defaulting constructor to use that default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          quantity = intAdapter.fromJson(reader)
          // An explicit JSON null for quantity fails here, while a missing key falls back to 1.
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deliveryCategory = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // For example, with quantity read, -1 and 0xfffffffd gives 0xfffffffd, so the direct call
    // runs. Without it the mask stays -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Content(
          id = id,
          quantity = quantity!!,
          deliveryCategory = deliveryCategory
      )
    }
    // Otherwise use the synthetic constructor so missing values take their defaults
    val localConstructor: Constructor<Content> = this.constructorRef ?:
        Content::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        quantity,
        deliveryCategory,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("delivery_category")
    nullableStringAdapter.toJson(writer, value.deliveryCategory)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }
}
