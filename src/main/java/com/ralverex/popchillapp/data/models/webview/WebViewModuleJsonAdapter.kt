/*
 * Converts WebViewModule to and from JSON. It reads the middle and top keys in any order, writes
 * them in that fixed order, and uses one shared Module adapter for both.
 */
package com.ralverex.popchillapp.data.models.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebViewModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebViewModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("middle", "top")

  /**
   * An error raised while reading a nested module propagates and aborts the whole WebViewModule
   * parse.
   */
  private val nullableModuleAdapter: JsonAdapter<Module?> = moshi.adapter(Module::class.java,
      emptySet(), "middle")

  override fun toString(): String = "GeneratedJsonAdapter(WebViewModule)"

  override fun fromJson(reader: JsonReader): WebViewModule {
    // Unlike in Module, nothing here is required: an absent key or a JSON null leaves the field
    // null.
    var middle: Module? = null
    var top: Module? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> middle = nullableModuleAdapter.fromJson(reader)
        1 -> top = nullableModuleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebViewModule(
        middle = middle,
        top = top
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebViewModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when a field is null; the null is handed to the nested adapter.
    writer.name("middle")
    nullableModuleAdapter.toJson(writer, value_.middle)
    writer.name("top")
    nullableModuleAdapter.toJson(writer, value_.top)
    writer.endObject()
  }
}
