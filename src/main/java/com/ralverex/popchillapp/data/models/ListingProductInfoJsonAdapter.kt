/*
 * Converts ListingProductInfo to and from a JSON object with the keys title, message, buttons and
 * productNo. It uses one Moshi adapter per value type, each taken from the Moshi instance given at
 * construction. fromJson walks the object once, matches each key to a slot by its index in the
 * options table and keeps the last value seen for each key. It then builds the object from the
 * three constructor values and sets productNo afterwards. toJson writes all four keys in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ListingProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ListingProductInfo>() {
    /**
     * Each index here must match a branch in fromJson: "title" is 0 and "buttons" is 2, and any
     * key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "buttons",
            "productNo")

    /**
     * One adapter serves both String fields, title and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val listOfButtonAdapter: JsonAdapter<List<Button>> =
            moshi.adapter<List<Button>>(Types.newParameterizedType(List::class.java, Button::class.java),
            emptySet(), "buttons")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "productNo")

    /**
     * A capacity of 40 fits the result exactly: 21 characters of prefix, 18 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ListingProductInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ListingProductInfo {
        var title: String? = null
        var message: String? = null
        var buttons: List<Button>? = null
        var productNo: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key given an explicit JSON null fails here at once, while an absent key
                    // fails only after the object ends.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                2 -> {
                    buttons = listOfButtonAdapter.fromJson(reader)
                    if (buttons == null) {
                        throw Util.unexpectedNull("buttons", "buttons", reader)
                    }
                }
                3 -> {
                    productNo = longAdapter.fromJson(reader)
                    if (productNo == null) {
                        throw Util.unexpectedNull("productNo", "productNo", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListingProductInfo(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
        ).apply {
            // productNo is set after construction, so when its key is absent the object keeps the
            // value it already holds instead of failing.
            this.productNo = productNo ?: this.productNo
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListingProductInfo?) {
        // Null values are refused, so a caller that must write null has to use the nullSafe
        // wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("buttons")
        listOfButtonAdapter.toJson(writer, value_.buttons)
        writer.name("productNo")
        longAdapter.toJson(writer, value_.productNo)
        writer.endObject()
    }
}
