/*
 * Converts LevelDetail to and from a JSON object with the keys id, threshold, name and rate, all
 * required and none nullable. fromJson gathers values in nullable locals while looping over the
 * keys, then constructs the object after endObject, throwing missingProperty for any absent key.
 * toJson writes the four keys in the same fixed order and never writes the derived percent.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LevelDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LevelDetail>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "threshold", "name", "rate")

    /**
     * One Int adapter serves both id and threshold, and the String adapter below serves both name
     * and rate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Capacity 33 matches the result length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LevelDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): LevelDetail {
        var id: Int? = null
        var threshold: Int? = null
        var name: String? = null
        var rate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order given to options; -1 means a key not in that list, and
            // both its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    threshold = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("threshold", "threshold", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                }
                3 -> {
                    rate = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("rate", "rate", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keeping rate as a String preserves its text; percent is recomputed from it when the
        // object is built.
        return LevelDetail(
            id = id ?: throw missingProperty("id", "id", reader),
            threshold = threshold ?: throw missingProperty("threshold", "threshold", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            rate = rate ?: throw missingProperty("rate", "rate", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null; wrapping this adapter with nullSafe handles
     * nulls before this point.
     */
    override fun toJson(writer: JsonWriter, value_: LevelDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("threshold")
        intAdapter.toJson(writer, value_.threshold)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.endObject()
    }
}
