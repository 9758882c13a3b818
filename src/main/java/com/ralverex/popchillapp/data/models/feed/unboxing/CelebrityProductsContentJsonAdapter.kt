package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class CelebrityProductsContentJsonAdapter(
    moshi: npc
) : tz9<CelebrityProductsContent>() {

    /**
     * Each position is the index matched in fromJson: no=0, display_name=1, image=2, price=3.
     * Reordering means renumbering those branches.
     */
    private val options: l2a.a =
        l2a.a.a("no", "display_name", "image", "price")

    private val longAdapter: tz9<Long> =
        moshi.c(Long::class.javaPrimitiveType, emptySet(), "productNo")

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "displayName")

    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: l2a): CelebrityProductsContent? {
        // Null marks a key not yet seen. A repeated key overwrites the earlier value.
        var productNo: Long? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var price: Int? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                // A key that is present with a null value throws here, while reading is still in
                // progress.
                0 -> productNo = longAdapter.fromJson(reader) ?: throw zwl.l(
                    "productNo", "no", reader
                )
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "displayName", "display_name", reader
                )
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "imageUrl", "image", reader
                )
                3 -> price = intAdapter.fromJson(reader) ?: throw zwl.l(
                    "price", "price", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // A key never seen throws here, after the loop. Absent and null fields therefore fail at
        // different points.
        return CelebrityProductsContent(
            productNo = productNo ?: throw zwl.g(
                "productNo", "no", reader
            ),
            displayName = displayName ?: throw zwl.g(
                "displayName", "display_name", reader
            ),
            imageUrl = imageUrl ?: throw zwl.g(
                "imageUrl", "image", reader
            ),
            price = price ?: throw zwl.g(
                "price", "price", reader
            )
        )
    }

    override fun toJson(writer: j3a, value_: CelebrityProductsContent?) {
        // Null is rejected rather than written, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.p("no")
        longAdapter.toJson(writer, value_.productNo)

        writer.p("display_name")
        stringAdapter.toJson(writer, value_.displayName)

        writer.p("image")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.p("price")
        intAdapter.toJson(writer, value_.price)

        writer.m()
    }

    override fun toString(): String {
        // Capacity 46 is the exact length: 20 for the prefix, 2 brackets, and 24 for the class
        // name.
        return buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("CelebrityProductsContent")
            append(')')
        }
    }
}
