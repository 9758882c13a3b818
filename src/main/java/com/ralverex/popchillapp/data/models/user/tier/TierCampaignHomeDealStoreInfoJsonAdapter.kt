/*
 * Converts TierCampaignHomeDealStoreInfo to and from a JSON object keyed user_id, display_name and
 * image. fromJson matches each key against the options table. It reads user_id with a long
 * adapter, reads both strings with one shared string adapter, and keeps the results in nullable
 * locals. Every field is required, so a null value throws during the loop and a missing key throws
 * after the object closes. toJson writes the three keys back in the same order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierCampaignHomeDealStoreInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TierCampaignHomeDealStoreInfo>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "display_name",
            "image",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "userId",
        )

    /**
     * Reused for image as well as displayName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName",
        )

    /**
     * Example: {"user_id":7,"display_name":"S","image":"i","extra":1} yields userId 7, and the
     * extra key is skipped. Leaving out image fails with missingProperty for image.
     */
    override fun fromJson(reader: JsonReader): TierCampaignHomeDealStoreInfo {
        var userId: Long? = null
        var displayName: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        val value = longAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader)
                        } else {
                            userId = value
                        }
                    }

                1 ->
                    {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("displayName", "display_name", reader)
                        } else {
                            displayName = value
                        }
                    }

                2 ->
                    {
                        // image is non-null in the model, so a null returned here throws instead
                        // of falling back to a default.
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("image", "image", reader)
                        } else {
                            image = value
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-field checks run in constructor argument order. When several keys are absent,
        // only the first one in the order userId, displayName, image is reported.
        reader.endObject()
        return TierCampaignHomeDealStoreInfo(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TierCampaignHomeDealStoreInfo?,
    ) {
        // A null store info is rejected; wrap this adapter with nullSafe to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TierCampaignHomeDealStoreInfo)"
}
