package com.ralverex.popchillapp.data.models.product

import java.io.IOException

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class ProductCategoryJsonAdapter(
  moshi: npc,
) : tz9<ProductCategory>() {
  /**
   * Each name's position is its branch number in fromJson, so "id" must stay first and "name"
   * second.
   */
  private val options: l2a.a = l2a.a.a("id", "name")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "id")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(), "name")

  @Throws(IOException::class)
  override fun fromJson(reader: l2a): ProductCategory {
    reader.d()
    var id: Int? = null
    var name: String? = null
    while (reader.o()) {
      when (reader.N(options)) {
        // An explicit null fails here at once; a key repeated in one object keeps its last value.
        0 -> id = intAdapter.fromJson(reader)
                ?: throw zwl.l("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw zwl.l("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // Keys absent from the object fail here, once the loop has read every key.
    return ProductCategory(
        id = id ?: throw zwl.g("id", "id", reader),
        name = name ?: throw zwl.g("name", "name", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: j3a, value_: ProductCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("id")
    intAdapter.toJson(writer, value_.id)
    writer.p("name")
    stringAdapter.toJson(writer, value_.name)
    writer.m()
  }

  /**
   * 37 is 21 for "GeneratedJsonAdapter(", plus 15 for "ProductCategory", plus 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductCategory").append(')')
    }
}
