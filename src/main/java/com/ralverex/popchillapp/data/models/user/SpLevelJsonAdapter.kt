/*
 * Converts SpLevel to and from JSON with Moshi. fromJson reads the object once, matches each key
 * to its index in options, and hands the value to an Int, String or List<LevelDetail> adapter. It
 * builds SpLevel only after the object is closed and every key has been seen. toJson writes the
 * four keys back in a fixed order through the same adapters. These adapters are looked up once
 * from the constructor's Moshi and reused on every call.
 */
package com.ralverex.popchillapp.data.models.user

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpLevelJsonAdapter(moshi: Moshi) : JsonAdapter<SpLevel>() {
    /**
     * Indices must match the when branches in fromJson (id 0, currency 1, current_total_sales 2,
     * levels 3); reordering one side alone sends values into the wrong field.
     */
    private val options = JsonReader.Options.of("id", "currency",
            "current_total_sales", "levels")

    /**
     * This adapter reads both id and current_total_sales even though it was requested under the
     * name id; a number outside Int range, such as 3000000000, makes reading fail instead of
     * wrapping.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "currency")

    private val listOfLevelDetailAdapter =
            moshi.adapter<List<LevelDetail>>(Types.newParameterizedType(List::class.java, LevelDetail::class.java),
            emptySet(), "levels")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpLevel {
        // A null local means the key has not appeared yet; a repeated key overwrites the earlier
        // value.
        var id: Int? = null
        var currency: String? = null
        var currentTotalSales: Int? = null
        var levels: List<LevelDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so that branch
            // must skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                2 -> currentTotalSales = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentTotalSales", "current_total_sales", reader)
                3 -> levels = listOfLevelDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levels",
                        "levels", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Extra keys are tolerated, but a missing key among the four fails here with
        // missingProperty.
        return SpLevel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                currentTotalSales = currentTotalSales ?: throw Util.missingProperty("currentTotalSales",
                        "current_total_sales", reader),
                levels = levels ?: throw Util.missingProperty("levels", "levels", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SpLevel?) {
        if (value == null) {
            // Null values are rejected outright; a caller that needs null written must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("current_total_sales")
        intAdapter.toJson(writer, value.currentTotalSales)

        writer.name("levels")
        listOfLevelDetailAdapter.toJson(writer, value.levels)

        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of the result: 21 for the prefix, 7 for SpLevel and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SpLevel").append(')')
    }
}
