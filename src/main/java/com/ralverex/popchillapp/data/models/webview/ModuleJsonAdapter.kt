/*
 * Converts Module to and from one JSON object. fromJson reads the keys in any order into nullable
 * locals and builds the Module only once all three have been seen. toJson writes the keys in a
 * fixed order through per-type adapters that it takes from Moshi at construction.
 */
package com.ralverex.popchillapp.data.models.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Module>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for login, 1 for module_height, 2
   * for web_url, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("login", "module_height",
      "web_url")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requireLogin")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "moduleHeight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(Module)"

  override fun fromJson(reader: JsonReader): Module {
    // Each local stays null until its key is read, which is how a missing key is detected after
    // the loop. A repeated key overwrites the earlier value.
    var requireLogin: Boolean? = null
    var moduleHeight: Float? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here. An absent key throws only
        // after the object ends.
        0 -> requireLogin = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requireLogin", "login", reader)
        1 -> moduleHeight = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("moduleHeight", "module_height", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "web_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"login":true,"module_height":1.5,"web_url":"u","x":0} skips x and yields
    // Module(true, 1.5f, "u"). Without web_url, missingProperty throws instead.
    return Module(
        requireLogin = requireLogin ?: throw Util.missingProperty("requireLogin", "login", reader),
        moduleHeight = moduleHeight ?: throw Util.missingProperty("moduleHeight", "module_height",
            reader),
        url = url ?: throw Util.missingProperty("url", "web_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Module?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login")
    booleanAdapter.toJson(writer, value_.requireLogin)
    writer.name("module_height")
    floatAdapter.toJson(writer, value_.moduleHeight)
    writer.name("web_url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
