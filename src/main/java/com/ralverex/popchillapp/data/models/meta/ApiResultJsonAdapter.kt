/*
 * Converts ApiResult to and from a JSON object keyed events_received, messages and fbtrace_id.
 * fromJson stores each recognised value in a local, skips all other keys and builds ApiResult
 * after endObject. All three properties are nullable, so no key is required, and an empty object
 * yields three nulls. toJson writes all three keys in the same order.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiResult>() {
    /**
     * Indexes 0 to 2 in this list match the when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "events_received",
            "messages",
            "fbtrace_id",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "eventsReceived",
        )

    /**
     * The List<String> type is built at runtime because a Kotlin class literal cannot carry the
     * String type argument.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fbTraceId",
        )

    override fun fromJson(reader: JsonReader): ApiResult {
        var eventsReceived: Int? = null
        var messages: List<String>? = null
        var fbTraceId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventsReceived = nullableIntAdapter.fromJson(reader)
                1 -> messages = nullableListOfStringAdapter.fromJson(reader)
                2 -> fbTraceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is consumed along with its value so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiResult(
            eventsReceived = eventsReceived,
            messages = messages,
            fbTraceId = fbTraceId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiResult?,
    ) {
        // A null ApiResult is refused; wrap the adapter with nullSafe() to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("events_received")
        nullableIntAdapter.toJson(writer, value_.eventsReceived)

        writer.name("messages")
        nullableListOfStringAdapter.toJson(writer, value_.messages)

        writer.name("fbtrace_id")
        nullableStringAdapter.toJson(writer, value_.fbTraceId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiResult)"
}
