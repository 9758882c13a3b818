/*
 * Converts Sender objects to and from JSON with Moshi, binding the keys "id", "name" and
 * "profile_url" to its three string properties. fromJson reads the object in a single pass into
 * local variables and builds the Sender only after endObject, so every key must appear with a
 * non-null value. toJson writes the same three keys in a fixed order through one shared string
 * adapter.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SenderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sender>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is id, 1 is name and 2 is
   * profile_url; reordering this list breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "profile_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Suppress("NullableProblemWithGenericType")
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Sender").append(')') }

  override fun fromJson(reader: JsonReader): Sender {
    var id: String? = null
    var name: String? = null
    var profileUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1; for example, an extra "nickname" key is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> profileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileUrl",
            "profile_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins; a key that never appeared throws
    // missingProperty here, after the whole object has been consumed.
    return Sender(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        profileUrl = profileUrl ?: throw Util.missingProperty("profileUrl", "profile_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Sender?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("profile_url")
    stringAdapter.toJson(writer, value.profileUrl)
    writer.endObject()
  }
}
