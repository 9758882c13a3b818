/*
 * Reads and writes SubmitResponse as a JSON object of three string fields: code, status and
 * message. All three are handled by one String adapter taken from Moshi when the adapter is built.
 * Parsing walks the object once, storing each recognised key in a nullable local and skipping the
 * rest, and builds the response only when all three have been seen. Writing emits the three keys
 * in a fixed order.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitResponse>() {

    private val options = JsonReader.Options.of("code", "status", "message")
    /**
     * One adapter covers all three fields because each one is a non-null String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): SubmitResponse {
        var code: String? = null
        var status: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being kept, since the fields are
                // non-nullable. For example, {"code":null} fails on code before status or message
                // are read.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("code", "code", reader)
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SubmitResponse(
            code = code ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code", reader),
            status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
            message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
        )
    }

    /**
     * A null value is refused rather than written as JSON null. Callers who want null written must
     * use a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SubmitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitResponse)"
}
