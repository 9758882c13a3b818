/*
 * Converts a product JSON object to a Product and back, mapping keys such as main_image to
 * imageUrl. Reading fills nullable holders per key and records in the bit mask mask0 which
 * defaulted parameters were present. If both were present, the primary constructor is called
 * directly. Otherwise the Kotlin defaults constructor is looked up by reflection once, cached in
 * constructorRef and called with the mask, so absent values take their declared defaults. Writing
 * emits all six keys in the options order.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATED_CALLABLE_ADDED_TO_ENUM_ENTRY")
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  private val options: JsonReader.Options = JsonReader.Options.of("no", "title", "main_image",
      "need_authn", "currency", "amount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "no")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Uses the boxed Int type so that a JSON null for need_authn reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "needAuthn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')') }

  public override fun fromJson(reader: JsonReader): Product {
    var no: Long? = null
    var title: String? = null
    var imageUrl: String? = null
    var needAuthn: Int? = null
    var currency: String? = null
    var amount: Int? = null
    // All bits start set. Bit 8 stands for needAuthn (parameter 3) and bit 16 for currency
    // (parameter 4), and a set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> no = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "main_image", reader)
        3 -> {
          needAuthn = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so "need_authn": null gives
          // needAuthn null rather than the default 0.
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -25 is -1 with bits 8 and 16 cleared, meaning both keys were present; with only currency
    // present, mask0 is -17 and the else branch runs.
    return if (mask0 == -25) {
      // All parameters with defaults are set, invoke the constructor directly
      Product(
          no = no ?: throw Util.missingProperty("no", "no", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "main_image", reader),
          needAuthn = needAuthn,
          currency = currency,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      this.constructorRef ?: Product::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults-constructor signature: the six properties, then the mask
      // (where a still-set bit 8 makes needAuthn 0), then a null marker whose type only singles
      // out this constructor.
      constructorRef!!.newInstance(
          no ?: throw Util.missingProperty("no", "no", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "main_image", reader),
          needAuthn,
          currency,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no")
    longAdapter.toJson(writer, value_.no)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("main_image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("need_authn")
    nullableIntAdapter.toJson(writer, value_.needAuthn)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
