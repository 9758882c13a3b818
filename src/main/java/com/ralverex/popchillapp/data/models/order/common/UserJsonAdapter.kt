/*
 * Converts User to and from a JSON object with the keys "id", "image" and "username". fromJson
 * loops over the object's names and stores each recognized value in a nullable local, skipping
 * unknown names. After endObject it throws if any of the three is missing. toJson writes them back
 * in the same order. One stringAdapter handles both avatarUrl and username.
 */
package com.ralverex.popchillapp.data.models.order.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "username")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  override fun fromJson(reader: JsonReader): User {
    var id: Int? = null
    var avatarUrl: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id throws here rather than defaulting, because id is a non-null Int.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
              "image", reader)
        }
        2 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        -1 -> {
          // On a miss selectName leaves the name unconsumed, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"username":"a"} reaches this point with avatarUrl null and throws
    // missingProperty naming avatarUrl and image.
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  /**
   * The capacity of 26 is 21 + 4 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }
}
