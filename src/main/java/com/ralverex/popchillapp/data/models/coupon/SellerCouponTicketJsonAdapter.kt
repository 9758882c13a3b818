/*
 * Converts SellerCouponTicket to and from a JSON object with snake_case keys. fromJson accepts
 * keys in any order and stores each value in a nullable local. After the object closes, it builds
 * the ticket and throws if any required key never appeared. toJson writes all twelve keys in a
 * fixed order. Per-type delegate adapters are obtained from Moshi once, in the constructor, and
 * are reused for every call.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerCouponTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerCouponTicket>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match. Reordering names here without renumbering those branches assigns values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "title",
        "started_at",
        "ended_at",
        "scope",
        "coupon_code",
        "used_times",
        "coupon_item_id",
        "seller_user_id",
        "min_amount",
        "discount_subtype"
    )

    /**
     * The last argument is only a name Moshi uses in error messages. This one adapter also reads
     * and writes seller_user_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "usedTimes"
    )

    /**
     * javaObjectType requests boxed java.lang.Long, so the adapter can return and accept null. The
     * primitive type used by longAdapter cannot represent null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "couponItemId"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "minAmount"
    )

    override fun fromJson(reader: JsonReader): SellerCouponTicket {
        // Null here means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var id: Long? = null
        var name: String? = null
        var title: String? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var scope: String? = null
        var couponCode: String? = null
        var usedTimes: Int? = null
        var couponItemId: Long? = null
        var sellerUserId: Long? = null
        var minAmount: Int? = null
        var discountSubtype: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws unexpectedNull right away. A
                // key that is missing altogether is caught after the loop instead.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "started_at", reader)
                4 -> endedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endedAt", "ended_at", reader)
                5 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                6 -> couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "coupon_code", reader)
                7 -> usedTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedTimes", "used_times", reader)
                // A JSON null and an absent key both leave couponItemId null, so the two cases are
                // not distinguished.
                8 -> couponItemId = nullableLongAdapter.fromJson(reader)
                9 -> sellerUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellerUserId", "seller_user_id", reader)
                10 -> minAmount = nullableIntAdapter.fromJson(reader)
                11 -> discountSubtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountSubtype", "discount_subtype", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each required field left null after the loop throws missingProperty. For example, an
        // object with no "scope" key fails here, even though every key it did contain parsed
        // correctly.
        return SellerCouponTicket(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
            endedAt = endedAt ?: throw Util.missingProperty("endedAt", "ended_at", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "coupon_code", reader),
            usedTimes = usedTimes ?: throw Util.missingProperty("usedTimes", "used_times", reader),
            couponItemId = couponItemId,
            sellerUserId = sellerUserId ?: throw Util.missingProperty("sellerUserId", "seller_user_id", reader),
            minAmount = minAmount,
            discountSubtype = discountSubtype ?: throw Util.missingProperty("discountSubtype", "discount_subtype", reader)
        )
    }

    /**
     * Only a non-null ticket can be written. Callers that need to write null must wrap this
     * adapter in nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: SellerCouponTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id").apply { longAdapter.toJson(writer, value_.id) }
        writer.name("name").apply { stringAdapter.toJson(writer, value_.name) }
        writer.name("title").apply { stringAdapter.toJson(writer, value_.title) }
        writer.name("started_at").apply { stringAdapter.toJson(writer, value_.startedAt) }
        writer.name("ended_at").apply { stringAdapter.toJson(writer, value_.endedAt) }
        writer.name("scope").apply { stringAdapter.toJson(writer, value_.scope) }
        writer.name("coupon_code").apply { stringAdapter.toJson(writer, value_.couponCode) }
        writer.name("used_times").apply { intAdapter.toJson(writer, value_.usedTimes) }
        // The nullable adapters hand a null value to the writer instead of failing. Whether the
        // key then appears depends on the writer's null-serialization setting.
        writer.name("coupon_item_id").apply { nullableLongAdapter.toJson(writer, value_.couponItemId) }
        writer.name("seller_user_id").apply { longAdapter.toJson(writer, value_.sellerUserId) }
        writer.name("min_amount").apply { nullableIntAdapter.toJson(writer, value_.minAmount) }
        writer.name("discount_subtype").apply { stringAdapter.toJson(writer, value_.discountSubtype) }
        writer.endObject()
    }

    /**
     * This label identifies the adapter in Moshi's debug output and error messages.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SellerCouponTicket").append(')')
        }
    }
}
