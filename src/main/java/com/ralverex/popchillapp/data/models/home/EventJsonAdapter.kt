/*
 * Reads and writes Event objects as JSON through Moshi, handing each field to an adapter built for
 * its type. fromJson matches each name against a fixed option list and collects values into
 * nullable locals. It skips unknown keys and builds the Event only after the object closes, so key
 * order in the input does not matter. toJson writes the five names in one fixed order.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.app.Campaign
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must match the branch numbers of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "title", "subtitle",
        "more", "blocks")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "adId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableListOfCampaignAdapter: JsonAdapter<List<Campaign>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Campaign::class.java),
        emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): Event {
        var adId: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var more: String? = null
        var blocks: List<Campaign>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ad_id or title fails at once here, while a key that never
                // appears is caught after the loop by missingProperty.
                0 -> adId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId",
                        "ad_id", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                // Optional fields stay null whether their key is absent or holds an explicit null.
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> more = nullableStringAdapter.fromJson(reader)
                4 -> blocks = nullableListOfCampaignAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was never seen, so for example {"title":"x"} reaches
        // this point with adId null and throws missingProperty for adId and ad_id.
        return Event(
            adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            more = more,
            blocks = blocks
        )
    }

    /**
     * Output order is fixed by these calls, whatever order the fields had when read.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_id")
        intAdapter.toJson(writer, value_.adId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("more")
        nullableStringAdapter.toJson(writer, value_.more)
        writer.name("blocks")
        nullableListOfCampaignAdapter.toJson(writer, value_.blocks)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }
}
