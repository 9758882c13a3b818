/*
 * Converts between JSON objects and Promotion using Moshi's streaming reader and writer. fromJson
 * walks the object's keys, hands the middle value to a nested adapter for lists of Campaign, and
 * skips any other key. toJson writes that single key back. Both directions share the options table
 * and the list adapter, which are built once in the constructor.
 */
package com.ralverex.popchillapp.data.models.product.promotion

import com.ralverex.popchillapp.data.models.app.Campaign
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Promotion>() {
    /**
     * selectName returns 0 when the key is middle and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("middle")

    private val listOfCampaignAdapter: JsonAdapter<List<Campaign>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Campaign::class.java),
            emptySet(), "middle")

    /**
     * The capacity of 31 equals the length of the returned text: 21 characters for the prefix, 9
     * for the class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Promotion").append(')') }

    override fun fromJson(reader: JsonReader): Promotion {
        var middle: List<Campaign>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for middle fails here, and a repeated key keeps its last value.
                0 -> middle = listOfCampaignAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("middle", "middle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // middle is still null here only when no middle key appeared, and that raises a
        // missing-property error instead.
        return Promotion(
            middle = middle ?: throw Util.missingProperty("middle", "middle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Promotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("middle")
        listOfCampaignAdapter.toJson(writer, value_.middle)
        writer.endObject()
    }
}
