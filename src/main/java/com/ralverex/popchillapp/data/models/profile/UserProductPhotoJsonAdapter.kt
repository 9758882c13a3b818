/*
 * Reads and writes UserProductPhoto as a JSON object with the keys "product_no", "status" and
 * "image". fromJson scans the object once and sends each known name through one of two adapters
 * into a nullable local. It skips unknown names and builds the photo after endObject, so every key
 * must be present and non-null. toJson writes the three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.profile

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserProductPhotoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProductPhoto>() {
  /**
   * The order sets selectName's indexes: 0 is product_no, 1 is status and 2 is image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_no",
      "status",
      "image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "no")

  /**
   * This single String adapter serves both the status and image values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): UserProductPhoto {
    var no: Long? = null
    var status: String? = null
    var thumbnailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"product_no":7,"status":"sold_out","image":"x","extra":1}, the branches run 0, 1 and
      // 2, then -1 for "extra".
      when (reader.selectName(options)) {
        0 -> {
          no = longAdapter.fromJson(reader)
          // A JSON null fails at once and names the field and key, rather than surfacing later as
          // a missing property.
          if (no == null) {
            throw Util.unexpectedNull("no", "product_no", reader)
          }
        }
        1 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        2 -> {
          thumbnailUrl = stringAdapter.fromJson(reader)
          if (thumbnailUrl == null) {
            throw Util.unexpectedNull("thumbnailUrl", "image", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and raises the missing-property error
    // here.
    return UserProductPhoto(
        no = no ?: throw Util.missingProperty("no", "product_no", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProductPhoto?) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("product_no")
    longAdapter.toJson(writer, value_.no)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("image")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }

  override fun toString(): String = FormatStrings.build(38, "GeneratedJsonAdapter(UserProductPhoto)")
}
