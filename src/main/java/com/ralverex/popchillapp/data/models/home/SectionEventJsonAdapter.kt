/*
 * Converts SectionEvent to and from a JSON object whose keys are fixed by the options table and by
 * the write order in toJson. Each field is handled by a child adapter obtained once from the Moshi
 * instance at construction, so one adapter instance serves every read and write. fromJson collects
 * values into local variables while walking the object in any key order. It builds the event only
 * after the object is closed, and that is where absent required keys are reported.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionEventJsonAdapter(moshi: Moshi) : JsonAdapter<SectionEvent>() {
    /**
     * Key positions here are the indices selectName returns in fromJson, so inserting or
     * reordering a key means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "title", "subtitle",
            "more", "blocks", "scored_products")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "adId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableListOfCampaignAdapter: JsonAdapter<List<Campaign>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Campaign::class.java),
            emptySet(), "blocks")

    private val nullableListOfScoredProductAdapter: JsonAdapter<List<ScoredProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScoredProduct::class.java), emptySet(), "scoredProducts")

    override fun fromJson(reader: JsonReader): SectionEvent {
        var adId: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var more: String? = null
        var blocks: List<Campaign>? = null
        var scoredProducts: List<ScoredProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for ad_id or title is rejected with an exception while reading, whereas
            // a key that never appears is caught only after endObject, by missingProperty.
            0 -> adId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId",
                    "ad_id", reader)
            1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
            // Nullable fields accept an explicit null and stay null when the key is absent; a
            // repeated key simply overwrites the earlier value.
            2 -> subtitle = nullableStringAdapter.fromJson(reader)
            3 -> more = nullableStringAdapter.fromJson(reader)
            4 -> blocks = nullableListOfCampaignAdapter.fromJson(reader)
            5 -> scoredProducts = nullableListOfScoredProductAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        return SectionEvent(
                adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                more = more,
                blocks = blocks,
                scoredProducts = scoredProducts
        )
    }

    /**
     * Writes every key, including the nullable ones; whether a null field appears as a JSON null
     * or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SectionEvent?) {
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
        writer.name("scored_products")
        nullableListOfScoredProductAdapter.toJson(writer, value_.scoredProducts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionEvent)"
}
