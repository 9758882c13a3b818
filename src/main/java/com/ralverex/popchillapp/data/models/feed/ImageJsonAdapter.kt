package com.ralverex.popchillapp.data.models.feed

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class ImageJsonAdapter(
  moshi: npc
) : tz9<Image>() {
  private val options: l2a.a = l2a.a.a("image_url", "links", "text")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Non-null adapter: links must be present and non-null, unlike in Header and Footer.
   */
  private val linksAdapter: tz9<Links> = moshi.c(Links::class.java, emptySet(),
      "links")

  /**
   * 27 = 21-character prefix + 5 for "Image" + 1 closing paren.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: l2a): Image {
    var imageUrl: String? = null
    var links: Links? = null
    var text: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw zwl.l("imageUrl",
            "image_url", reader)
        // A JSON null for links fails here instead of being stored.
        1 -> links = linksAdapter.fromJson(reader) ?: throw zwl.l("links", "links",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw zwl.l("text", "text", reader)
        -1 -> {
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // All three fields are required; a missing one fails after the whole object is read.
    return Image(
        imageUrl = imageUrl ?: throw zwl.g("imageUrl", "image_url", reader),
        links = links ?: throw zwl.g("links", "links", reader),
        text = text ?: throw zwl.g("text", "text", reader))
  }

  override fun toJson(writer: j3a, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.p("links")
    linksAdapter.toJson(writer, value_.links)
    writer.p("text")
    stringAdapter.toJson(writer, value_.text)
    writer.m()
  }
}
