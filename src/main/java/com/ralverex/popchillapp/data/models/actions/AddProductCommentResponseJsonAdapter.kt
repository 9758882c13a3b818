/*
 * Reads and writes AddProductCommentResponse as a JSON object with keys id, image, username and
 * created_at, all required. fromJson gathers values in locals whatever their order, ignores
 * unknown keys, and builds the object only after the closing brace. toJson writes the keys in a
 * fixed order.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddProductCommentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddProductCommentResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"AddProductCommentResponse"})"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "username",
      "created_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must provide one; its format
   * decides what created_at text is accepted, and a missing adapter fails here at construction.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): AddProductCommentResponse {
    var id: Long? = null
    var avatarUrl: String? = null
    var username: String? = null
    var createdAt: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "image", reader)
        // username and avatarUrl share one String adapter, but each value is null-checked on its
        // own, so the error names the property that was null.
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        3 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error,
    // distinct from the unexpected-null error for an explicit JSON null.
    return AddProductCommentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader))
  }

  override fun toJson(writer: JsonWriter, value_: AddProductCommentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
