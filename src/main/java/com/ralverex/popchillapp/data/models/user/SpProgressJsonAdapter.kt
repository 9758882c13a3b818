/*
 * Converts SpProgress to and from JSON with Moshi. fromJson reads list, currency and total in any
 * order, and the list adapter parses each element as an SpProgressItem. It constructs SpProgress
 * only once all three have appeared with non-null values. toJson emits the same three keys in a
 * fixed order. The adapters are built once from the constructor's Moshi and shared by both
 * directions.
 */
package com.ralverex.popchillapp.data.models.user

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpProgressJsonAdapter(moshi: Moshi) : JsonAdapter<SpProgress>() {
    /**
     * Indices are list 0, currency 1, total 2, matching the when branches below.
     */
    private val options = JsonReader.Options.of("list", "currency",
            "total")

    /**
     * The adapter is keyed by the parameterized type List<SpProgressItem>, so each array element
     * goes through the SpProgressItem mapping.
     */
    private val listOfSpProgressItemAdapter = moshi.adapter<List<SpProgressItem>>(Types.newParameterizedType(List::class.java, SpProgressItem::class.java), emptySet(), "list")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "currency")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
            "total")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpProgress {
        var list: List<SpProgressItem>? = null
        var currency: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 without being consumed and are skipped; a later duplicate key
            // replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> list = listOfSpProgressItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here via missingProperty, so an empty array is accepted but a
        // missing list is not.
        return SpProgress(
                list = list ?: throw Util.missingProperty("list", "list", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency",
                        reader),
                total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SpProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfSpProgressItemAdapter.toJson(writer, value.list)

        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)

        writer.name("total")
        intAdapter.toJson(writer, value.total)

        writer.endObject()
    }

    /**
     * Capacity 32 is 21 for the prefix, 10 for SpProgress and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SpProgress").append(')')
    }
}
