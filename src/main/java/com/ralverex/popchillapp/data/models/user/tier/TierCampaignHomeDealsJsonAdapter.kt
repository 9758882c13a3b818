/*
 * Converts TierCampaignHomeDeals to and from a JSON object whose data key holds an array of deals.
 * The array is handled by a Moshi list adapter built from a parameterized List type. That adapter
 * parses each element with the adapter Moshi resolves for TierCampaignHomeDeal. The data key is
 * required, and other keys are skipped.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TierCampaignHomeDealsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TierCampaignHomeDeals>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
        )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for a List of
     * TierCampaignHomeDeal rather than for a raw list.
     */
    private val listOfTierCampaignHomeDealAdapter: JsonAdapter<List<TierCampaignHomeDeal>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TierCampaignHomeDeal::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * An empty array is accepted and yields an empty list. A null result for data, or an absent
     * data key, throws, and the error messages name the property data_.
     */
    override fun fromJson(reader: JsonReader): TierCampaignHomeDeals {
        var data_: List<TierCampaignHomeDeal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        val value = listOfTierCampaignHomeDealAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                        } else {
                            data_ = value
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TierCampaignHomeDeals(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TierCampaignHomeDeals?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // The list adapter writes the deals in list order.
        listOfTierCampaignHomeDealAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TierCampaignHomeDeals)"
}
