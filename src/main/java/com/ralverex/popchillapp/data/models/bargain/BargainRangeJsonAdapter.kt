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
public class BargainRangeJsonAdapter(
  moshi: npc,
) : tz9<BargainRange>() {
  public override fun fromJson(reader: l2a): BargainRange {
    var currency: String? = null
    var max: Int? = null
    var min: Int? = null
    reader.d()
    while (reader.o()) {
      // Indexes 0 to 2 follow the options order: currency, max, min.
      when (reader.N(options)) {
        0 -> currency = stringAdapter.fromJson(reader) ?: throw zwl.l("currency",
            "currency", reader)
        1 -> max = intAdapter.fromJson(reader) ?: throw zwl.l("max", "max", reader)
        2 -> min = intAdapter.fromJson(reader) ?: throw zwl.l("min", "min", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // max and min are taken as read, and nothing here checks that min is not above max.
    return BargainRange(
      currency = currency ?: throw zwl.g("currency", "currency", reader),
      max = max ?: throw zwl.g("max", "max", reader),
      min = min ?: throw zwl.g("min", "min", reader)
    )
  }

  /**
   * A null range throws instead of being written as JSON null.
   */
  public override fun toJson(writer: j3a, value_: BargainRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.p("max")
    intAdapter.toJson(writer, value_.max)
    writer.p("min")
    intAdapter.toJson(writer, value_.min)
    writer.m()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainRange)"

  private val stringAdapter: tz9<String>

  private val intAdapter: tz9<Int>

  /**
   * Reordering these names requires reordering the when branches in fromJson to match.
   */
  private val options: l2a.a = l2a.a.a(
      "currency",
      "max",
      "min",
  )

  init {
    stringAdapter = moshi.c(String::class.java, emptySet(), "currency")
    intAdapter = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "max")
  }
}
