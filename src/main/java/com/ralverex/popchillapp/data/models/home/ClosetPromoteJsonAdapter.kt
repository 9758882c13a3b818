package com.ralverex.popchillapp.data.models.home

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class ClosetPromoteJsonAdapter(
    moshi: npc
) : tz9<ClosetPromote>() {
    /**
     * JSON key order here fixes the when indices, from 0 for user_id through 5 for products.
     */
    private val options: l2a.a = l2a.a.a("user_id",
        "username", "display_name", "title", "image", "products")

    /**
     * The third argument is the property name userId, while options holds the JSON key user_id.
     */
    private val longAdapter: tz9<Long> = moshi.c(Long::class.java, emptySet(),
        "userId")

    /**
     * One string adapter serves all four String fields.
     */
    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "username")

    private val listOfClosetProductAdapter: tz9<List<ClosetProduct>> =
        moshi.c(sbl.d(List::class.java, ClosetProduct::class.java),
        emptySet(), "products")

    public override fun fromJson(reader: l2a): ClosetPromote {
        var userId: Long? = null
        var username: String? = null
        var displayName: String? = null
        var title: String? = null
        var image: String? = null
        var products: List<ClosetProduct>? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                // Errors name both the property and the JSON key, for example userId and user_id.
                0 -> userId = longAdapter.fromJson(reader) ?: throw zwl.l("userId",
                    "user_id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw zwl.l("username",
                    "username", reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw zwl.l("displayName",
                    "display_name", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title",
                    "title", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw zwl.l("image",
                    "image", reader)
                // Only a null result throws here, and the list's length is not checked.
                5 -> products = listOfClosetProductAdapter.fromJson(reader) ?:
                        throw zwl.l("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        return ClosetPromote(
            userId = userId ?: throw zwl.g("userId", "user_id", reader),
            username = username ?: throw zwl.g("username", "username", reader),
            displayName = displayName ?: throw zwl.g("displayName", "display_name",
                reader),
            title = title ?: throw zwl.g("title", "title", reader),
            image = image ?: throw zwl.g("image", "image", reader),
            products = products ?: throw zwl.g("products", "products", reader)
        )
    }

    public override fun toJson(writer: j3a, value_: ClosetPromote?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Keys are written in declaration order with the same snake_case names that fromJson
        // reads.
        writer.p("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.p("username")
        stringAdapter.toJson(writer, value_.username)
        writer.p("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.p("title")
        stringAdapter.toJson(writer, value_.title)
        writer.p("image")
        stringAdapter.toJson(writer, value_.image)
        writer.p("products")
        listOfClosetProductAdapter.toJson(writer, value_.products)
        writer.m()
    }

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ClosetPromote").append(')')
        }
}
