/*
 * Converts BnplData to and from JSON with Moshi, using a String adapter for pay_link and a List of
 * InstData adapter for inst_data. fromJson accepts the two keys in any order and skips any others.
 * Both keys must be present and non-null, otherwise it throws. toJson always writes pay_link and
 * then inst_data.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BnplDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BnplData>() {
    /**
     * Positions 0 and 1 here are the branch numbers checked in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pay_link", "inst_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payLink")

    private val listOfInstDataAdapter: JsonAdapter<List<InstData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstData::class.java),
        emptySet(), "instData")

    override fun fromJson(reader: JsonReader): BnplData {
        var payLink: String? = null
        var instData: List<InstData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLink",
                        "pay_link", reader)

                // An explicit null list is rejected, but an empty array is accepted and yields a
                // BnplData with no entries.
                1 -> instData = listOfInstDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("instData", "inst_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"pay_link":"x"} throws
        // missingProperty for instData and inst_data.
        return BnplData(
            payLink = payLink ?: throw Util.missingProperty("payLink", "pay_link", reader),
            instData = instData ?: throw Util.missingProperty("instData", "inst_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BnplData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pay_link")
        stringAdapter.toJson(writer, value_.payLink)
        writer.name("inst_data")
        listOfInstDataAdapter.toJson(writer, value_.instData)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BnplData").append(')')
    }
}
