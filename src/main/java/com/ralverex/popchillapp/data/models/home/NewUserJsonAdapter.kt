package com.ralverex.popchillapp.data.models.home

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

public class NewUserJsonAdapter(
  moshi: npc,
) : tz9<NewUser>() {
  /**
   * Key order here fixes the indexes the when in fromJson matches on, so reordering these names
   * means renumbering its branches.
   */
  private val options: l2a.a = l2a.a.a("user_id", "username",
      "display_name", "image", "product_count", "products")

  /**
   * Shared by userId and productCount, just as stringAdapter serves all three string fields.
   */
  private val intAdapter: tz9<Int> = moshi.c(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "userName")

  private val listOfProductAdapter: tz9<List<Product>> =
      moshi.c(sbl.d(List::class.java, Product::class.java), emptySet(),
      "products")

  public override fun fromJson(reader: l2a): NewUser {
    var userId: Int? = null
    var userName: String? = null
    var displayName: String? = null
    var image: String? = null
    var productCount: Int? = null
    var products: List<Product>? = null

    reader.d()
    while (reader.o()) {
      // A key present with a null value throws at once, while an absent key throws only after the
      // whole object is read.
      when (reader.N(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw zwl.l("userId", "user_id",
            reader)

        1 -> userName = stringAdapter.fromJson(reader) ?: throw zwl.l("userName",
            "username", reader)

        2 -> displayName = stringAdapter.fromJson(reader) ?: throw zwl.l("displayName",
            "display_name", reader)

        3 -> image = stringAdapter.fromJson(reader) ?: throw zwl.l("image", "image",
            reader)

        4 -> productCount = intAdapter.fromJson(reader) ?: throw zwl.l("productCount",
            "product_count", reader)

        5 -> products = listOfProductAdapter.fromJson(reader) ?: throw zwl.l("products",
            "products", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A key never seen leaves its local null and throws here, and a repeated key keeps its last
    // value.
    return NewUser(
        userId = userId ?: throw zwl.g("userId", "user_id", reader),
        userName = userName ?: throw zwl.g("userName", "username", reader),
        displayName = displayName ?: throw zwl.g("displayName", "display_name",
            reader),
        image = image ?: throw zwl.g("image", "image", reader),
        productCount = productCount ?: throw zwl.g("productCount", "product_count",
            reader),
        products = products ?: throw zwl.g("products", "products", reader)
    )
  }

  public override fun toJson(writer: j3a, value_: NewUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.p("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.p("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.p("image")
    stringAdapter.toJson(writer, value_.image)
    writer.p("product_count")
    intAdapter.toJson(writer, value_.productCount)
    writer.p("products")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.m()
  }

  /**
   * Capacity 29 matches the 29-character result GeneratedJsonAdapter(NewUser).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("NewUser").append(')') }
}
