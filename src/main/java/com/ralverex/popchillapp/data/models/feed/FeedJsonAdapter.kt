/*
 * Converts Feed to and from a JSON object. fromJson reads keys in any order through one options
 * table and skips unknown keys. After endObject it checks that type, contents and _time all
 * appeared, while viewer may be missing or null. toJson writes all four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.feed

import com.ralverex.popchillapp.data.models.UserData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedJsonAdapter(moshi: Moshi) : JsonAdapter<Feed>() {
    /**
     * Index order here drives the when in fromJson; "_time" is the JSON key for the Kotlin
     * property time, which is why error messages pass both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "contents", "_time",
            "viewer")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val listOfContentAdapter: JsonAdapter<List<Content>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java),
            emptySet(), "contents")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "time")
    /**
     * Unlike the other fields, this adapter accepts JSON null, so viewer is the only property that
     * may be null or absent without failing.
     */
    private val nullableUserDataAdapter: JsonAdapter<UserData?> =
            moshi.adapter(UserData::class.java, emptySet(), "viewer")
    override fun fromJson(reader: JsonReader): Feed {
        var type: String? = null
        var contents: List<Content>? = null
        var time: Long? = null
        var viewer: UserData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("type", "type",
                        reader)
                // An empty array gives an empty list; only a null value or a missing key fails.
                1 -> contents = listOfContentAdapter.fromJson(reader)?:throw
                        Util.unexpectedNull("contents", "contents", reader)
                2 -> time = longAdapter.fromJson(reader)?:throw Util.unexpectedNull("time", "_time",
                        reader)
                3 -> viewer = nullableUserDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local is still null only if its key never appeared, e.g.
        // {"type":"a","contents":[]} throws missingProperty for time.
        return Feed(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
            time = time ?: throw Util.missingProperty("time", "_time", reader),
            viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("contents")
        listOfContentAdapter.toJson(writer, value_.contents)
        writer.name("_time")
        longAdapter.toJson(writer, value_.time)
        // With a null viewer the name is still written; the writer then keeps or drops the pair
        // depending on its serializeNulls setting.
        writer.name("viewer")
        nullableUserDataAdapter.toJson(writer, value_.viewer)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Feed").append(')')
    }
}
