/*
 * Reads and writes TypeInfo JSON with Moshi, using a delegate adapter for each property type.
 * Reading matches keys against the options table, stores each value in a local and builds the
 * object after endObject. id and display_name must be present and non-null. The four optional keys
 * accept JSON null or may be left out, and both cases give a null property. Writing emits the six
 * keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class TypeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "is_following", "display_name", "product_count", "follower", "brand_series")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Uses the boxed class so that a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isFollowing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shared by product_count and follower.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "productCount")

    /**
     * Built for the parameterized List<BrandSeries> type, so each element goes through the
     * BrandSeries adapter that Moshi resolves.
     */
    private val nullableListOfBrandSeriesAdapter: JsonAdapter<List<BrandSeries>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BrandSeries::class.java), emptySet(),
        "brandSeries")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TypeInfo {
        var id: Int? = null
        var isFollowing: Boolean? = null
        var name: String? = null
        var productCount: Int? = null
        var follower: Int? = null
        var brandSeries: List<BrandSeries>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional keys are not checked. A JSON null stores null, and an absent key leaves
                // the local at its initial null.
                1 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "display_name", reader)
                3 -> productCount = nullableIntAdapter.fromJson(reader)
                4 -> follower = nullableIntAdapter.fromJson(reader)
                5 -> brandSeries = nullableListOfBrandSeriesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id and name are verified here. For example, {"id":3,"display_name":"A"} yields
        // TypeInfo(3, null, "A", null, null, null).
        return TypeInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isFollowing = isFollowing,
            name = name ?: throw Util.missingProperty("name", "display_name", reader),
            productCount = productCount,
            follower = follower,
            brandSeries = brandSeries
        )
    }

    override fun toJson(writer: JsonWriter, value_: TypeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("product_count")
        nullableIntAdapter.toJson(writer, value_.productCount)
        writer.name("follower")
        nullableIntAdapter.toJson(writer, value_.follower)
        writer.name("brand_series")
        nullableListOfBrandSeriesAdapter.toJson(writer, value_.brandSeries)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TypeInfo").append(')')
    }
}
