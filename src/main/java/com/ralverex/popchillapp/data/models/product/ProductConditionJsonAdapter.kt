package com.ralverex.popchillapp.data.models.product

import java.io.IOException

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class ProductConditionJsonAdapter(
  moshi: npc,
) : tz9<ProductCondition>() {
  /**
   * Position is the fromJson branch number: "id" is 0, "display_name" is 1 and "note" is 2.
   */
  private val options: l2a.a = l2a.a.a("id", "display_name", "note")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "id")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "name")

  /**
   * This is kept apart from stringAdapter because note accepts null while name does not.
   */
  private val nullableStringAdapter: tz9<String?> = moshi.c(String::class.java,
      emptySet(), "note")

  @Throws(IOException::class)
  override fun fromJson(reader: l2a): ProductCondition {
    reader.d()
    var id: Int? = null
    var name: String? = null
    var note: String? = null
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> id = intAdapter.fromJson(reader)
                ?: throw zwl.l("id", "id", reader)
        // JSON "display_name" fills name; an explicit null fails at once, and a repeated key keeps
        // its last value.
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw zwl.l("name", "display_name", reader)
        2 -> note = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A missing id or display_name fails here, while a missing note stays null.
    return ProductCondition(
        id = id ?: throw zwl.g("id", "id", reader),
        name = name ?: throw zwl.g("name", "display_name", reader),
        note = note
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: j3a, value_: ProductCondition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("id")
    intAdapter.toJson(writer, value_.id)
    writer.p("display_name")
    stringAdapter.toJson(writer, value_.name)
    writer.p("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.m()
  }

  /**
   * 38 is 21 for "GeneratedJsonAdapter(", plus 16 for "ProductCondition", plus 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductCondition").append(')')
    }
}
