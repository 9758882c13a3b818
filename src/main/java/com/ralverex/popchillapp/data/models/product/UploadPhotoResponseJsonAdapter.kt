/*
 * Converts UploadPhotoResponse to and from a JSON object with the keys "id" and "uploaded_at".
 * Parsing walks the object once and routes each known key, by its position in the options table,
 * to a nullable String or Date adapter taken from the Moshi instance. It builds the model after
 * the whole object is read. Writing emits both keys in that order.
 */
package com.ralverex.popchillapp.data.models.product

import unnamed.Assertions
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadPhotoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadPhotoResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "id",
      "uploaded_at",
    )
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "imageId",
    )
  /**
   * Looked up when this adapter is constructed, so the Moshi instance must already be able to
   * supply a Date adapter.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
    moshi.adapter(
      Date::class.java,
      emptySet(),
      "uploadedAt",
    )

  override fun fromJson(reader: JsonReader): UploadPhotoResponse {
    var imageId: String? = null
    var uploadedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageId = nullableStringAdapter.fromJson(reader)
        1 -> uploadedAt = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadPhotoResponse(
      imageId = imageId,
      uploadedAt = uploadedAt,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: UploadPhotoResponse?,
  ) {
    // For a null model only Assertions.fail is called, and the return leaves the writer untouched.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(
      writer,
      value_.imageId,
    )
    writer.name("uploaded_at")
    nullableDateAdapter.toJson(
      writer,
      value_.uploadedAt,
    )
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadPhotoResponse)"
}
