/*
 * Converts ButtonStyle to and from a JSON object with the keys text, style, app_link, web_link and
 * next. Each value goes through an adapter taken from the Moshi instance at construction. fromJson
 * streams the object into local variables and builds ButtonStyle only after the object is closed,
 * so a missing required key is found only at the end. Only text is required and must be non-null;
 * the other four may be null or absent.
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonStyle>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style", "app_link", "web_link", "next")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableButtonTextStyleAdapter: JsonAdapter<ButtonTextStyle?> = moshi.adapter(ButtonTextStyle::class.java, emptySet(), "style")
    /**
     * app_link and web_link share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appLink")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean rather than primitive boolean, which
     * matches the nullable next.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "next")

    override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(ButtonStyle)")

    override fun fromJson(reader: JsonReader): ButtonStyle {
        var text: String? = null
        var style: ButtonTextStyle? = null
        var appLink: String? = null
        var webLink: String? = null
        var next: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null for text fails at once here, and a repeated text key
                    // overwrites the earlier value.
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> style = nullableButtonTextStyleAdapter.fromJson(reader)
                2 -> appLink = nullableStringAdapter.fromJson(reader)
                3 -> webLink = nullableStringAdapter.fromJson(reader)
                4 -> next = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"text":"OK","x":1} skips x and yields ButtonStyle(text="OK") with the other
        // four null; if text is absent, missingProperty is thrown here.
        return ButtonStyle(text = text ?: throw Util.missingProperty("text", "text", reader), style = style, appLink = appLink, webLink = webLink, next = next)
    }

    override fun toJson(writer: JsonWriter, value_: ButtonStyle?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // writer.name is called for all five keys, the nullable ones included, in the same order
        // as options.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("style")
        nullableButtonTextStyleAdapter.toJson(writer, value_.style)
        writer.name("app_link")
        nullableStringAdapter.toJson(writer, value_.appLink)
        writer.name("web_link")
        nullableStringAdapter.toJson(writer, value_.webLink)
        writer.name("next")
        nullableBooleanAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
