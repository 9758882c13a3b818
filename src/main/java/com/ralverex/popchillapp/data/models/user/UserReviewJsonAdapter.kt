package com.ralverex.popchillapp.data.models.user

import com.ralverex.popchillapp.data.models.profile.Badge
import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class UserReviewJsonAdapter(moshi: npc) : tz9<UserReview>() {
    /**
     * Each name's position here is its branch number in fromJson, so reordering this list without
     * renumbering those branches misroutes values.
     */
    private val options: l2a.a = l2a.a.a(
        "buyer_user_id", "buyer_image", "buyer_username", "rated_at", "rating",
        "product_image", "product_title", "badges"
    )

    /**
     * This adapter is shared by buyerUserId and rating, and the string adapter by all five string
     * fields.
     */
    private val intAdapter: tz9<Int> = moshi.c<Int>(
        Int::class.javaPrimitiveType, nb6.a,
        "buyerUserId"
    )

    private val stringAdapter: tz9<String> = moshi.c<String>(
        String::class.java,
        nb6.a, "buyerImage"
    )

    private val listOfBadgeAdapter: tz9<List<Badge>> = moshi.c<List<Badge>>(
        sbl.d(
            List::class.java,
            Badge::class.java
        ), nb6.a, "badgeList"
    )

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: l2a): UserReview {
        var buyerUserId: Int? = null
        var buyerImage: String? = null
        var buyerUserName: String? = null
        var ratedAt: String? = null
        var rating: Int? = null
        var productImage: String? = null
        var productTitle: String? = null
        var badgeList: List<Badge>? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
                // A key present with a null value fails here, at that key, before the rest of the
                // object is read.
                0 -> buyerUserId = intAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "buyerUserId", "buyer_user_id", reader
                    )
                1 -> buyerImage = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "buyerImage", "buyer_image", reader
                    )
                2 -> buyerUserName = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "buyerUserName", "buyer_username", reader
                    )
                3 -> ratedAt = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("ratedAt", "rated_at", reader)
                4 -> rating = intAdapter.fromJson(reader)
                    ?: throw zwl.l("rating", "rating", reader)
                5 -> productImage = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "productImage",
                        "product_image", reader
                    )
                6 -> productTitle = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "productTitle",
                        "product_title", reader
                    )
                7 -> badgeList = listOfBadgeAdapter.fromJson(reader)
                    ?: throw zwl.l("badgeList", "badges", reader)
            }
        }
        reader.l()
        // A key that never appeared fails here, after the whole object is read. All eight are
        // required, so one absent field rejects the review.
        return UserReview(
                buyerUserId = buyerUserId
            ?: throw zwl.g("buyerUserId", "buyer_user_id", reader),
                buyerImage = buyerImage
            ?: throw zwl.g("buyerImage", "buyer_image", reader),
                buyerUserName = buyerUserName
            ?: throw zwl.g(
                "buyerUserName",
                "buyer_username", reader
            ),
                ratedAt = ratedAt ?: throw zwl.g("ratedAt", "rated_at", reader),
                rating = rating ?: throw zwl.g("rating", "rating", reader),
                productImage = productImage ?: throw zwl.g(
                "productImage",
                "product_image", reader
            ),
                productTitle = productTitle ?: throw zwl.g(
                "productTitle",
                "product_title", reader
            ),
                badgeList = badgeList ?: throw zwl.g("badgeList", "badges", reader)
        )
    }

    override fun toJson(writer: j3a, value_: UserReview?) {
        // This adapter never writes null itself; per the message, nullable values need a null-safe
        // wrapper.
        if (value_ == null) {
            Assertions.a(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            return
        }
        // Keys are written in the same order as the options list and constructor, and every field
        // is always emitted.
        writer.d()
        writer.p("buyer_user_id")
        intAdapter.toJson(writer, value_.buyerUserId)
        writer.p("buyer_image")
        stringAdapter.toJson(writer, value_.buyerImage)
        writer.p("buyer_username")
        stringAdapter.toJson(writer, value_.buyerUserName)
        writer.p("rated_at")
        stringAdapter.toJson(writer, value_.ratedAt)
        writer.p("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.p("product_image")
        stringAdapter.toJson(writer, value_.productImage)
        writer.p("product_title")
        stringAdapter.toJson(writer, value_.productTitle)
        writer.p("badges")
        listOfBadgeAdapter.toJson(writer, value_.badgeList)
        writer.m()
    }

    override fun toString(): String = FormatStrings.a(32, "GeneratedJsonAdapter(UserReview)")
}
