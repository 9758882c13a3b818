/*
 * Converts CustomData to and from JSON objects with Moshi, handing numbers, strings, lists and
 * nested Content items to adapters taken from the Moshi instance. fromJson fills locals from keys
 * in any order and rejects a null or missing value or currency. It also records in a bit mask
 * which of the three defaulted fields appeared. It calls the constructor directly when all three
 * were present, and otherwise a reflectively found defaulting constructor. toJson writes all five
 * keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.meta

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class CustomDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "currency",
      "content_ids", "content_type", "contents")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "contentIds")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentType")

  /**
   * Moshi supplies the adapter for each Content element, so nested items follow Content's own
   * rules, such as the quantity default of 1.
   */
  private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
      emptySet(), "contents")

  @Volatile
  private var constructorRef: Constructor<CustomData>? = null

  override fun fromJson(reader: JsonReader): CustomData {
    var value_: Double? = null
    var currency: String? = null
    var contentIds: List<String>? = null
    var contentType: String? = null
    var contents: List<Content>? = null
    // Bits 2, 3 and 4 (values 4, 8 and 16) stand for content_ids, content_type and contents, the
    // parameters with defaults, and a set bit tells the defaulting constructor to use that
    // default.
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
          value_ = doubleAdapter.fromJson(reader)
          // An explicit null is rejected here, while a missing key is caught later by
          // missingProperty.
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        2 -> {
          contentIds = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the list is JSON null, so an explicit null is passed
          // through rather than defaulted.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          contents = nullableListOfContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so all three optional keys were seen. With
    // only contents present the mask is 0xffffffef, so the reflective path runs and the other two
    // fields take their null defaults.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomData(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          contentIds = contentIds,
          contentType = contentType,
          contents = contents
      )
    }
    // Otherwise use the synthetic constructor so missing values take their defaults
    val localConstructor: Constructor<CustomData> = this.constructorRef ?:
        CustomData::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java,
        List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required fields are checked again here because this path skips the direct call above,
    // and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        contentIds,
        contentType,
        contents,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("content_ids")
    // Null lists and strings still go to the delegate adapters, and Moshi's writer emits or drops
    // them according to its serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value.contentIds)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("contents")
    nullableListOfContentAdapter.toJson(writer, value.contents)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CustomData").append(')') }
}
