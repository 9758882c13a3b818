/*
 * Reads and writes Content as JSON with the keys header, body, footer and created_at. fromJson
 * scans the keys once, hands each value to the sub-adapter at its options index and keeps the
 * result in a local. After the object closes it requires body and builds the Content. toJson
 * writes all four keys in a fixed order, nulls included. The body adapter in turn drives the Body
 * parsing, so a failure in a nested type or images field surfaces from this call.
 */
package com.ralverex.popchillapp.data.models.feed

import java.util.Date
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * These indices 0 to 3 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "footer",
            "created_at")

    private val nullableHeaderAdapter: JsonAdapter<Header?> = moshi.adapter(Header::class.java,
            emptySet(), "header")

    private val bodyAdapter: JsonAdapter<Body> = moshi.adapter(Body::class.java, emptySet(), "body")

    private val nullableFooterAdapter: JsonAdapter<Footer?> = moshi.adapter(Footer::class.java,
            emptySet(), "footer")

    /**
     * Parsing created_at depends on the supplied Moshi having a way to handle Date, and its date
     * format is whatever that adapter defines.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var header: Header? = null
        var body: Body? = null
        var footer: Footer? = null
        var createdAt: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableHeaderAdapter.fromJson(reader)
                // body is the only required key, so an explicit null fails here and an absent one
                // fails after the loop.
                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                2 -> footer = nullableFooterAdapter.fromJson(reader)
                3 -> createdAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":{"type":"x","images":[]}} gives Content(header=null, body=Body(...),
        // footer=null, createdAt=null).
        return Content(header = header,
            body = body ?: throw Util.missingProperty("body", "body", reader),
            footer = footer, createdAt = createdAt)
    }

    /**
     * A null Content goes to Assertions.fail and writes nothing, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value_.header)
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("footer")
        nullableFooterAdapter.toJson(writer, value_.footer)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(29, "GeneratedJsonAdapter(Content)")
}
