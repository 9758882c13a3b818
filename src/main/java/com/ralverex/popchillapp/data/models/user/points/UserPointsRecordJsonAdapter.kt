/*
 * Converts between JSON objects and UserPointsRecord with Moshi. Parsing collects each key into a
 * local and builds the record only after the object closes, so the required fields (id, time,
 * amount, amount_int, type) are checked at the end, while title and subtitle may be absent or
 * null. Writing emits all seven keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPointsRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointsRecord>() {

    /**
     * selectName returns the position in this list, and the branches 0 to 6 in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "subtitle", "time", "amount", "amount_int", "type",
        )

    /**
     * One Int adapter serves both id and amount_int, and one String adapter serves time, amount
     * and type; the last argument only labels errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    override fun fromJson(reader: JsonReader): UserPointsRecord? {
        var id: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var time: String? = null
        var amount: String? = null
        var amountInt: Int? = null
        var rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once; a repeated key overwrites the
                // earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                4 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                5 -> amountInt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInt", "amount_int", reader)
                6 -> rawType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawType", "type", reader)
                -1 -> {
                    // Unknown keys are consumed name then value so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys never seen are reported here, e.g. an object with only id and time fails
        // on amount.
        return UserPointsRecord(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            subtitle = subtitle,
            time = time ?: throw Util.missingProperty("time", "time", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            amountInt = amountInt ?: throw Util.missingProperty("amountInt", "amount_int", reader),
            rawType = rawType ?: throw Util.missingProperty("rawType", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPointsRecord?) {
        if (value == null) {
            // Callers that need null handling must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("amount_int")
        intAdapter.toJson(writer, value.amountInt)
        writer.name("type")
        stringAdapter.toJson(writer, value.rawType)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the label: 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserPointsRecord").append(')')
    }
}
