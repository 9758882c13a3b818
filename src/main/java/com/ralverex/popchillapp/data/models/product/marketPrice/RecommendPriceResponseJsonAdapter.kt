package com.ralverex.popchillapp.data.models.product.marketPrice

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class RecommendPriceResponseJsonAdapter(
    moshi: npc,
) : tz9<RecommendPriceResponse>() {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering it means changing the
     * when branches too.
     */
    private val options: l2a.a = l2a.a.a("products", "recommend_price",
        "recommend_price_lower_bound")

    private val listOfSimilarProductAdapter: tz9<List<SimilarProduct>> =
        moshi.c(sbl.d(List::class.java, SimilarProduct::class.java),
            emptySet(), "products")

    /**
     * One adapter serves both optional prices; a missing key leaves that price null.
     */
    private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType,
        emptySet(), "recommendPrice")

    override fun fromJson(reader: l2a): RecommendPriceResponse {
        var products: List<SimilarProduct>? = null
        var recommendPrice: Int? = null
        var recommendPriceLowerBound: Int? = null

        reader.d()
        // A key repeated in the object overwrites the earlier value, so the last one wins.
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    // A JSON null for products fails right here; a missing products key fails only
                    // after the whole object is read.
                    products = listOfSimilarProductAdapter.fromJson(reader) ?: throw zwl.l("products", "products", reader)
                }
                1 -> {
                    recommendPrice = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    recommendPriceLowerBound = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.l()

        return RecommendPriceResponse(products ?: throw zwl.g("products", "products", reader),
            recommendPrice,
            recommendPriceLowerBound)
    }

    override fun toJson(writer: j3a, value: RecommendPriceResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.p("products")
        listOfSimilarProductAdapter.toJson(writer, value.products)
        writer.p("recommend_price")
        nullableIntAdapter.toJson(writer, value.recommendPrice)
        writer.p("recommend_price_lower_bound")
        nullableIntAdapter.toJson(writer, value.recommendPriceLowerBound)
        writer.m()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendPriceResponse)"
    }
}
