package com.ralverex.popchillapp.data.models.product

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Each of the three keys must be present and non-null. Unknown keys are skipped.
 */
class MyProductsCountJsonAdapter(
  moshi: npc
) : tz9<MyProductsCount>() {
  /**
   * Key order gives the branch index: "selling" is 0, "stop_selling" is 1 and "sold_out" is 2.
   */
  private val options: l2a.a = l2a.a.a("selling", "stop_selling",
      "sold_out")

  private val intAdapter: tz9<Int> =
      moshi.c(Int::class.java, emptySet(), "selling")

  override fun fromJson(reader: l2a): MyProductsCount {
    var selling: Int? = null
    var stopSelling: Int? = null
    var soldOut: Int? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // An explicit null throws while reading. This is separate from the missing-key check
        // below.
        0 -> selling = intAdapter.fromJson(reader) ?: throw zwl.l("selling", "selling",
            reader)
        1 -> stopSelling = intAdapter.fromJson(reader) ?: throw zwl.l("stopSelling",
            "stop_selling", reader)
        2 -> soldOut = intAdapter.fromJson(reader) ?: throw zwl.l("soldOut",
            "sold_out", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A key that never appeared is still null at this point and throws here.
    return MyProductsCount(
        selling = selling ?: throw zwl.g("selling", "selling", reader),
        stopSelling = stopSelling ?: throw zwl.g("stopSelling", "stop_selling",
            reader),
        soldOut = soldOut ?: throw zwl.g("soldOut", "sold_out", reader)
    )
  }

  override fun toJson(writer: j3a, value_: MyProductsCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("selling")
    intAdapter.toJson(writer, value_.selling)
    writer.p("stop_selling")
    intAdapter.toJson(writer, value_.stopSelling)
    writer.p("sold_out")
    intAdapter.toJson(writer, value_.soldOut)
    writer.m()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(MyProductsCount)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MyProductsCount").append(')') }
}
