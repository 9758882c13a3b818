/*
 * Converts a feed header between JSON and the Header class for Moshi. fromJson reads the object
 * key by key through an options table and keeps each value in a nullable local. After the object
 * closes, it builds a Header and fails for any of the four required strings that never appeared.
 * toJson writes the six properties back under their JSON names. One String delegate serves the
 * required strings, and a nullable-typed one serves only the badge color.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Header>() {
  /**
   * The index of each name is what selectName returns: "avatar" is 0 and "icon_background_color"
   * is 5, matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("avatar", "avatar_text", "title", "desc", "links",
      "icon_background_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java,
      emptySet(), "links")

  /**
   * This delegate is typed as nullable, so a JSON null for icon_background_color is stored rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "badgeColor")

  /**
   * Capacity 28 equals 21 prefix characters, 6 for Header and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Header").append(')') }

  override fun fromJson(reader: JsonReader): Header {
    var avatarUrl: String? = null
    var avatarText: String? = null
    var title: String? = null
    var description: String? = null
    var links: Links? = null
    var badgeColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar", reader)
        1 -> avatarText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarText",
            "avatar_text", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "desc", reader)
        // Links and badge color take whatever is read, including null, and are not checked again
        // when the Header is built.
        4 -> links = nullableLinksAdapter.fromJson(reader)
        5 -> badgeColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence of a required key is detected only here, after the whole object has been consumed.
    reader.endObject()
    return Header(
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        avatarText = avatarText ?: throw Util.missingProperty("avatarText", "avatar_text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "desc", reader),
        links = links,
        badgeColor = badgeColor)
  }

  override fun toJson(writer: JsonWriter, value_: Header?) {
    // A null Header is rejected here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("avatar_text")
    stringAdapter.toJson(writer, value_.avatarText)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.description)
    writer.name("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.name("icon_background_color")
    nullableStringAdapter.toJson(writer, value_.badgeColor)
    writer.endObject()
  }
}
