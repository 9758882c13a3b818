/*
 * Reads and writes UploadPhoto as a JSON object whose "id" key carries imageId and whose
 * "block_id" key carries blockId. fromJson matches keys through the options table and hands each
 * value to a nullable String or Int adapter taken from the Moshi instance at construction. toJson
 * writes the same two keys in that fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadPhotoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadPhoto>() {
  /**
   * Positions here drive the when in fromJson, with "id" at 0 and "block_id" at 1, so reordering
   * this list without the branches swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "block_id")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "imageId",
    )

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "blockId",
    )

  override fun fromJson(reader: JsonReader): UploadPhoto {
    // Keys missing from the input leave these null, and a repeated key keeps its last value.
    var imageId: String? = null
    var blockId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageId = nullableStringAdapter.fromJson(reader)
        1 -> blockId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadPhoto(
      imageId = imageId,
      blockId = blockId,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: UploadPhoto?,
  ) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("block_id")
    nullableIntAdapter.toJson(writer, value_.blockId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadPhoto)"
}
