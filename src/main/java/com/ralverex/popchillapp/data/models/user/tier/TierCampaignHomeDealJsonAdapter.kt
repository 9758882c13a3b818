/*
 * Converts TierCampaignHomeDeal to and from a JSON object holding a store_info object and a coupon
 * object. Parsing of each nested object is handed to the adapter Moshi returns for that class, so
 * errors inside those objects come from those adapters. Both keys are required: a null value
 * throws at once, and an absent key throws after the object closes. Unknown keys are skipped.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierCampaignHomeDealJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TierCampaignHomeDeal>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "store_info",
            "coupon",
        )

    /**
     * Resolved once at construction and reused for every deal that this instance parses.
     */
    private val tierCampaignHomeDealStoreInfoAdapter: JsonAdapter<TierCampaignHomeDealStoreInfo> =
        moshi.adapter(
            TierCampaignHomeDealStoreInfo::class.java,
            emptySet(),
            "storeInfo",
        )

    private val tierCampaignHomeDealCouponAdapter: JsonAdapter<TierCampaignHomeDealCoupon> =
        moshi.adapter(
            TierCampaignHomeDealCoupon::class.java,
            emptySet(),
            "coupon",
        )

    /**
     * Example: coupon followed by store_info parses the same as the reverse order, because keys
     * are matched by name. An object holding only coupon fails with missingProperty for storeInfo.
     */
    override fun fromJson(reader: JsonReader): TierCampaignHomeDeal {
        var storeInfo: TierCampaignHomeDealStoreInfo? = null
        var coupon: TierCampaignHomeDealCoupon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        val value = tierCampaignHomeDealStoreInfoAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("storeInfo", "store_info", reader)
                        } else {
                            storeInfo = value
                        }
                    }

                1 ->
                    {
                        val value = tierCampaignHomeDealCouponAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("coupon", "coupon", reader)
                        } else {
                            coupon = value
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
        return TierCampaignHomeDeal(
            storeInfo = storeInfo ?: throw Util.missingProperty("storeInfo", "store_info", reader),
            coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TierCampaignHomeDeal?,
    ) {
        // A null deal is rejected; wrap this adapter with nullSafe to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // store_info is always written before coupon, whatever order the keys were read in.
        writer.beginObject()
        writer.name("store_info")
        tierCampaignHomeDealStoreInfoAdapter.toJson(writer, value_.storeInfo)
        writer.name("coupon")
        tierCampaignHomeDealCouponAdapter.toJson(writer, value_.coupon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TierCampaignHomeDeal)"
}
