/*
 * Converts NewUser to and from a JSON object with Moshi. The constructor resolves the per-type
 * adapters once. fromJson matches each key by its index in options, collects values in nullable
 * locals, and builds NewUser only after the object closes. toJson writes all six keys in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class NewUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewUser>() {
  /**
   * selectName returns a key's position in this list, or -1 if the key is absent, so the branch
   * numbers 0 to 5 in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
      "display_name", "image", "product_count", "products")

  /**
   * One adapter, built from the primitive int type, serves both userId and productCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  /**
   * newParameterizedType builds the List<Product> type, so each element goes through Product's
   * adapter.
   */
  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  public override fun fromJson(reader: JsonReader): NewUser {
    // Null here means the key has not been seen yet; a JSON null for a present key throws at once
    // rather than staying null.
    var userId: Int? = null
    var userName: String? = null
    var displayName: String? = null
    var image: String? = null
    var productCount: Int? = null
    var products: List<Product>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)

        1 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "username", reader)

        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)

        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        4 -> productCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCount",
            "product_count", reader)

        5 -> products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects or arrays included, so reading resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so an object with only user_id and username throws for
    // display_name.
    return NewUser(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        userName = userName ?: throw Util.missingProperty("userName", "username", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        productCount = productCount ?: throw Util.missingProperty("productCount", "product_count",
            reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("product_count")
    intAdapter.toJson(writer, value_.productCount)
    writer.name("products")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * A capacity of 29 fits the label exactly: 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("NewUser").append(')') }
}
