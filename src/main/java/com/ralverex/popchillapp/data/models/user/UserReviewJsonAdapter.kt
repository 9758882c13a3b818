/*
 * Converts UserReview to and from Moshi JSON. fromJson matches each key by its index in options,
 * reads the value through one of three delegate adapters built once from the Moshi instance, and
 * keeps it in a nullable local. After the object closes it builds UserReview and throws if any of
 * the eight keys never appeared. toJson writes all eight keys back in the same order as options.
 */
package com.ralverex.popchillapp.data.models.user

import com.ralverex.popchillapp.data.models.profile.Badge
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserReviewJsonAdapter(moshi: Moshi) : JsonAdapter<UserReview>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "buyer_user_id", "buyer_image", "buyer_username", "rated_at", "rating",
        "product_image", "product_title", "badges"
    )

    /**
     * One adapter serves both buyerUserId and rating.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(),
        "buyerUserId"
    )

    /**
     * Shared by all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "buyerImage"
    )

    /**
     * Built from the parameterized List<Badge> type so Moshi can find an element adapter for
     * Badge.
     */
    private val listOfBadgeAdapter: JsonAdapter<List<Badge>> = moshi.adapter<List<Badge>>(
        Types.newParameterizedType(
            List::class.java,
            Badge::class.java
        ), emptySet(), "badgeList"
    )

    override fun fromJson(reader: JsonReader): UserReview {
        var buyerUserId: Int? = null
        var buyerImage: String? = null
        var buyerUserName: String? = null
        var ratedAt: String? = null
        var rating: Int? = null
        var productImage: String? = null
        var productTitle: String? = null
        var badgeList: List<Badge>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // extra fields are ignored rather than failing the parse.
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while an absent key throws
                // missingProperty only after the loop; a repeated key just overwrites the earlier
                // value.
                0 -> buyerUserId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "buyerUserId", "buyer_user_id", reader
                    )
                1 -> buyerImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "buyerImage", "buyer_image", reader
                    )
                2 -> buyerUserName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "buyerUserName", "buyer_username", reader
                    )
                3 -> ratedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratedAt", "rated_at", reader)
                4 -> rating = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                5 -> productImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productImage",
                        "product_image", reader
                    )
                6 -> productTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productTitle",
                        "product_title", reader
                    )
                7 -> badgeList = listOfBadgeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("badgeList", "badges", reader)
            }
        }
        // Must pair with beginObject before construction so the reader is left past this object.
        reader.endObject()
        // Arguments are checked left to right, so input like {"rating":5} fails on buyerUserId
        // first and the error names buyer_user_id.
        return UserReview(
                buyerUserId = buyerUserId
            ?: throw Util.missingProperty("buyerUserId", "buyer_user_id", reader),
                buyerImage = buyerImage
            ?: throw Util.missingProperty("buyerImage", "buyer_image", reader),
                buyerUserName = buyerUserName
            ?: throw Util.missingProperty(
                "buyerUserName",
                "buyer_username", reader
            ),
                ratedAt = ratedAt ?: throw Util.missingProperty("ratedAt", "rated_at", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                productImage = productImage ?: throw Util.missingProperty(
                "productImage",
                "product_image", reader
            ),
                productTitle = productTitle ?: throw Util.missingProperty(
                "productTitle",
                "product_title", reader
            ),
                badgeList = badgeList ?: throw Util.missingProperty("badgeList", "badges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserReview?) {
        if (value_ == null) {
            // A null review is refused, and the message tells callers to wrap the adapter with
            // nullSafe().
            Assertions.fail(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            // Returning here means no partial object is written if fail comes back.
            return
        }
        // Output always carries all eight keys, since every property is non-null.
        writer.beginObject()
        writer.name("buyer_user_id")
        intAdapter.toJson(writer, value_.buyerUserId)
        writer.name("buyer_image")
        stringAdapter.toJson(writer, value_.buyerImage)
        writer.name("buyer_username")
        stringAdapter.toJson(writer, value_.buyerUserName)
        writer.name("rated_at")
        stringAdapter.toJson(writer, value_.ratedAt)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("product_image")
        stringAdapter.toJson(writer, value_.productImage)
        writer.name("product_title")
        stringAdapter.toJson(writer, value_.productTitle)
        writer.name("badges")
        listOfBadgeAdapter.toJson(writer, value_.badgeList)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(32, "GeneratedJsonAdapter(UserReview)")
}
