/*
 * Converts TierCampaignHomeDealCoupon to and from a JSON object using Moshi. The options table
 * maps each JSON key to an index. fromJson dispatches on that index to one of five per-type
 * adapters, which are built once in the constructor, and collects the values in nullable locals
 * before building the coupon. A required field fails at once if its adapter returns null, and
 * fails after the object closes if its key never appeared; id and coupon_item_code may stay null.
 * toJson writes the same six keys back in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierCampaignHomeDealCouponJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TierCampaignHomeDealCoupon>() {
    /**
     * The index order here is the contract with the when branches in fromJson: title is 0 through
     * is_claimed at 5. Reordering or inserting a key without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "id",
            "coupon_item_id",
            "coupon_item_code",
            "scope",
            "is_claimed",
        )

    /**
     * Serves both title and scope, despite the single property name passed with it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Uses the boxed Long type, so a JSON null is read as a null id rather than rejected.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Kotlin's Long::class.java is the primitive long type, used here for the required
     * coupon_item_id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "couponItemId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "couponItemCode",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isClaimed",
        )

    /**
     * Example: {"title":"A","coupon_item_id":5,"scope":"s","is_claimed":false} yields a null id
     * and a null couponItemCode. A false is_claimed passes the final ?: check, because only null
     * triggers it. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TierCampaignHomeDealCoupon {
        var title: String? = null
        var id: Long? = null
        var couponItemId: Long? = null
        var couponItemCode: String? = null
        var scope: String? = null
        var isClaimed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for any key not in the
            // table.
            when (reader.selectName(options)) {
                0 ->
                    {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        } else {
                            title = value
                        }
                    }

                // There is no null check here: an absent key and an explicit JSON null both leave
                // id null.
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 ->
                    {
                        val value = longAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("couponItemId", "coupon_item_id", reader)
                        } else {
                            couponItemId = value
                        }
                    }

                // As with id, an absent key and a JSON null both leave couponItemCode null.
                3 -> couponItemCode = nullableStringAdapter.fromJson(reader)
                4 ->
                    {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("scope", "scope", reader)
                        } else {
                            scope = value
                        }
                    }

                5 ->
                    {
                        val value = booleanAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("isClaimed", "is_claimed", reader)
                        } else {
                            isClaimed = value
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so extra fields in the payload are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so a missing key is
        // reported with the reader already past the closing brace.
        reader.endObject()
        return TierCampaignHomeDealCoupon(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            id = id,
            couponItemId = couponItemId ?: throw Util.missingProperty("couponItemId", "coupon_item_id", reader),
            couponItemCode = couponItemCode,
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            isClaimed = isClaimed ?: throw Util.missingProperty("isClaimed", "is_claimed", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TierCampaignHomeDealCoupon?,
    ) {
        // Writing a null coupon is rejected here; a caller that needs to write null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written in a fixed order. For a null id or coupon_item_code, the
        // writer's serializeNulls setting decides whether the key appears as null or is dropped.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("coupon_item_id")
        longAdapter.toJson(writer, value_.couponItemId)
        writer.name("coupon_item_code")
        nullableStringAdapter.toJson(writer, value_.couponItemCode)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("is_claimed")
        booleanAdapter.toJson(writer, value_.isClaimed)
        writer.endObject()
    }

    /**
     * A fixed label for this adapter that does not depend on any coupon value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TierCampaignHomeDealCoupon)"
}
