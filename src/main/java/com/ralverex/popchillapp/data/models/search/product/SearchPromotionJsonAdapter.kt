/*
 * Converts SearchPromotion to and from JSON with Moshi. fromJson matches each key by its index in
 * options and sends its value to one of four value adapters. The values are held in nullable local
 * variables until endObject, and only then is the promotion built. "id", "image", "text" and
 * "is_webview" are required: a JSON null for one of them throws as soon as it is read, and a
 * missing key throws at construction. "web_link" and "app_link" may be absent or null. toJson
 * writes all six keys in options order; the derived link property is neither read nor written.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPromotion>() {

    /**
     * The positions 0 to 5 of these names must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "image", "text", "is_webview", "web_link", "app_link")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
            Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One non-null adapter serves both imageUrl and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "imageUrl")

    /**
     * Primitive types are requested for id and isWebView, so these adapters never yield null for a
     * valid value; the checks for null below still guard JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType, emptySet(), "isWebView")

    /**
     * Shared by webLink and appLink, and it accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "webLink")

    override fun fromJson(reader: JsonReader): SearchPromotion {
        // Null here marks a key not yet seen, which is how the build step tells a missing required
        // key apart.
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var isWebView: Boolean? = null
        var webLink: String? = null
        var appLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "text", reader)
                }
                3 -> {
                    isWebView = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isWebView", "is_webview", reader)
                }
                // A later duplicate key overwrites the earlier value, which is true for every
                // branch.
                4 -> webLink = nullableStringAdapter.fromJson(reader)
                5 -> appLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"image":"a","text":"b","is_webview":true} builds a promotion with
        // null webLink and appLink, so its link is "".
        return SearchPromotion(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
                title = title ?: throw Util.missingProperty("title", "text", reader),
                isWebView = isWebView ?: throw Util.missingProperty("isWebView", "is_webview", reader),
                webLink = webLink,
                appLink = appLink)
    }

    override fun toJson(writer: JsonWriter, value_: SearchPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("text")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_webview")
        booleanAdapter.toJson(writer, value_.isWebView)
        writer.name("web_link")
        // The link keys are always written, even when their values are null.
        nullableStringAdapter.toJson(writer, value_.webLink)
        writer.name("app_link")
        nullableStringAdapter.toJson(writer, value_.appLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SearchPromotion)") }
}
