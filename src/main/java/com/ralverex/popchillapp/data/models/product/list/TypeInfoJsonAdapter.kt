package com.ralverex.popchillapp.data.models.product.list

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class TypeInfoJsonAdapter(
    moshi: npc
) : tz9<TypeInfo>() {
    private val options: l2a.a = l2a.a.a("id",
        "is_following", "display_name", "product_count", "follower", "brand_series")

    private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "id")

    /**
     * Boxed types let an explicit JSON null come through as null instead of failing.
     */
    private val nullableBooleanAdapter: tz9<Boolean?> = moshi.c(Boolean::class.javaObjectType, emptySet(),
        "isFollowing")

    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "name")

    private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType, emptySet(),
        "productCount")

    private val nullableListOfBrandSeriesAdapter: tz9<List<BrandSeries>?> = moshi.c(sbl.d(List::class.java, BrandSeries::class.java), emptySet(),
        "brandSeries")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: l2a): TypeInfo {
        var id: Int? = null
        var isFollowing: Boolean? = null
        var name: String? = null
        var productCount: Int? = null
        var follower: Int? = null
        var brandSeries: List<BrandSeries>? = null
        reader.d()
        while (reader.o()) {
            // Indices 0 to 5 follow the options order, and a repeated key overwrites the earlier
            // value.
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
                // There is no null check here, so a null or missing is_following leaves the field
                // null.
                1 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                // The JSON key display_name fills the property name, which is why errors report
                // both names.
                2 -> name = stringAdapter.fromJson(reader) ?: throw zwl.l("name",
                    "display_name", reader)
                3 -> productCount = nullableIntAdapter.fromJson(reader)
                // follower reuses the adapter built for productCount.
                4 -> follower = nullableIntAdapter.fromJson(reader)
                5 -> brandSeries = nullableListOfBrandSeriesAdapter.fromJson(reader)
            }
        }
        reader.l()
        // Only id and name can fail here; the other four keys may be absent.
        return TypeInfo(
            id = id ?: throw zwl.g("id", "id", reader),
            isFollowing = isFollowing,
            name = name ?: throw zwl.g("name", "display_name", reader),
            productCount = productCount,
            follower = follower,
            brandSeries = brandSeries
        )
    }

    override fun toJson(writer: j3a, value_: TypeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("id")
        intAdapter.toJson(writer, value_.id)
        writer.p("is_following")
        // Every key is written, even when its value is null.
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.p("display_name")
        stringAdapter.toJson(writer, value_.name)
        writer.p("product_count")
        nullableIntAdapter.toJson(writer, value_.productCount)
        writer.p("follower")
        nullableIntAdapter.toJson(writer, value_.follower)
        writer.p("brand_series")
        nullableListOfBrandSeriesAdapter.toJson(writer, value_.brandSeries)
        writer.m()
    }

    /**
     * 30 = 21 for "GeneratedJsonAdapter(" + 8 for "TypeInfo" + 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TypeInfo").append(')')
    }
}
