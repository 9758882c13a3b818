/*
 * Converts a feed image between JSON and the Image class for Moshi. fromJson collects the three
 * values by key and builds the Image after the object closes. toJson writes them back in a fixed
 * order. Unlike the header and footer, links is required here.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * selectName returns 0 for image_url, 1 for links and 2 for text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "links", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * This delegate is typed as non-null, so a JSON null for links fails with unexpectedNull.
   */
  private val linksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(),
      "links")

  /**
   * Capacity 27 equals 21 prefix characters, 5 for Image and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: JsonReader): Image {
    var imageUrl: String? = null
    var links: Links? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        1 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any of the three keys absent from the object makes construction fail with missingProperty.
    reader.endObject()
    return Image(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("links")
    linksAdapter.toJson(writer, value_.links)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
