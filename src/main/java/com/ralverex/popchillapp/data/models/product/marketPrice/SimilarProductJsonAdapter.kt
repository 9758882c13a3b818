package com.ralverex.popchillapp.data.models.product.marketPrice

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class SimilarProductJsonAdapter(
    moshi: npc,
) : tz9<SimilarProduct>() {
    /**
     * Positions here are the branch numbers in fromJson; keep both in the same order.
     */
    private val options: l2a.a = l2a.a.a("title", "image", "price",
        "status", "sold_out_date", "condition")
    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "title")
    /**
     * Kept apart from nullableIntAdapter because price is required, while sold_out_date may be
     * null or absent.
     */
    private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "price")
    private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType,
        emptySet(), "soldOutDate")

    override fun fromJson(reader: l2a): SimilarProduct {
        var title: String? = null
        var imageUrl: String? = null
        var price: Int? = null
        var status: String? = null
        var soldOutDate: Int? = null
        var condition: String? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> { reader.Y(); reader.Z() }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title", reader)
                }
                1 -> {
                    // The first argument is the property name and the second the JSON key; only
                    // imageUrl has two different names.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw zwl.l("imageUrl", "image", reader)
                }
                2 -> {
                    price = intAdapter.fromJson(reader) ?: throw zwl.l("price", "price", reader)
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw zwl.l("status", "status", reader)
                }
                4 -> {
                    // The only optional field: a JSON null or a missing key leaves soldOutDate
                    // null instead of raising an error.
                    soldOutDate = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    condition = stringAdapter.fromJson(reader) ?: throw zwl.l("condition", "condition", reader)
                }
            }
        }
        reader.l()

        // Required fields absent from the JSON are checked here in constructor order, so only the
        // first missing one is reported.
        return SimilarProduct(title ?: throw zwl.g("title", "title", reader),
            imageUrl ?: throw zwl.g("imageUrl", "image", reader),
            price ?: throw zwl.g("price", "price", reader),
            status ?: throw zwl.g("status", "status", reader),
            soldOutDate,
            condition ?: throw zwl.g("condition", "condition", reader))
    }

    override fun toJson(writer: j3a, value: SimilarProduct?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.p("title")
        stringAdapter.toJson(writer, value.title)
        writer.p("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.p("price")
        intAdapter.toJson(writer, value.price)
        writer.p("status")
        stringAdapter.toJson(writer, value.status)
        writer.p("sold_out_date")
        nullableIntAdapter.toJson(writer, value.soldOutDate)
        writer.p("condition")
        stringAdapter.toJson(writer, value.condition)
        writer.m()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimilarProduct)"
    }
}
