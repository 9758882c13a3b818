/*
 * Converts Links to and from JSON with Moshi's streaming reader and writer. fromJson walks the
 * object once, matching each key against a fixed options table and passing its value to one shared
 * nullable Link adapter. toJson writes all four keys in a fixed order and writes null values as
 * well.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
public class LinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Links>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is component, 1 avatar, 2
   * title and 3 desc.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("component", "avatar", "title",
      "desc")

  /**
   * One adapter serves all four keys because each has the same nullable Link type.
   */
  private val nullableLinkAdapter: JsonAdapter<Link?> =
      moshi.adapter(Link::class.java, emptySet(), "component")

  public override fun fromJson(reader: JsonReader): Links {
    var component: Link? = null
    var avatar: Link? = null
    var title: Link? = null
    // All four start as null, so a key missing from the input gives a null property rather than an
    // error.
    var description: Link? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, so an entry like "extra": 1 is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> component = nullableLinkAdapter.fromJson(reader)
        1 -> avatar = nullableLinkAdapter.fromJson(reader)
        2 -> title = nullableLinkAdapter.fromJson(reader)
        3 -> description = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Links(
        component = component,
        avatar = avatar,
        title = title,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Links?) {
    // Only the Links object itself must be non-null; its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("component")
    nullableLinkAdapter.toJson(writer, value_.component)
    writer.name("avatar")
    nullableLinkAdapter.toJson(writer, value_.avatar)
    writer.name("title")
    nullableLinkAdapter.toJson(writer, value_.title)
    writer.name("desc")
    nullableLinkAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Links").append(')') }
}
