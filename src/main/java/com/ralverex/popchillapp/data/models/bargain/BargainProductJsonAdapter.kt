package com.ralverex.popchillapp.data.models.bargain

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
)
public class BargainProductJsonAdapter(
  moshi: npc,
) : tz9<BargainProduct>() {
  public override fun fromJson(reader: l2a): BargainProduct {
    var no: Long? = null
    var image: String? = null
    var title: String? = null
    var currency: String? = null
    var price: Int? = null
    reader.d()
    while (reader.o()) {
      // Indexes 0 to 4 follow the order of names in options, so the two lists must change
      // together.
      when (reader.N(options)) {
        // A null value throws at once, and a repeated key keeps the last value read.
        0 -> no = longAdapter.fromJson(reader) ?: throw zwl.l("no", "no", reader)
        // The property is image but the key is main_image, and both names are passed to the error.
        1 -> image = stringAdapter.fromJson(reader) ?: throw zwl.l("image",
            "main_image", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title",
            reader)
        3 -> currency = stringAdapter.fromJson(reader) ?: throw zwl.l("currency",
            "currency", reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw zwl.l("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // Any of the five keys never seen leaves its variable null and throws here, after the object
    // is fully read.
    return BargainProduct(
      no = no ?: throw zwl.g("no", "no", reader),
      image = image ?: throw zwl.g("image", "main_image", reader),
      title = title ?: throw zwl.g("title", "title", reader),
      currency = currency ?: throw zwl.g("currency", "currency", reader),
      price = price ?: throw zwl.g("price", "price", reader)
    )
  }

  public override fun toJson(writer: j3a, value_: BargainProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("no")
    longAdapter.toJson(writer, value_.no)
    writer.p("main_image")
    stringAdapter.toJson(writer, value_.image)
    writer.p("title")
    stringAdapter.toJson(writer, value_.title)
    writer.p("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.p("price")
    intAdapter.toJson(writer, value_.price)
    writer.m()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainProduct)"

  private val stringAdapter: tz9<String>

  private val longAdapter: tz9<Long>

  private val intAdapter: tz9<Int>

  private val options: l2a.a = l2a.a.a("no", "main_image", "title",
      "currency", "price", )

  init {
    longAdapter = moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "no")
    stringAdapter = moshi.c(String::class.java, emptySet(), "image")
    intAdapter = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "price")
  }
}
