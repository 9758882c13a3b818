/*
 * Converts SearchProductTrend to and from JSON with Moshi, using two list adapters that are looked
 * up once from the Moshi instance when the adapter is built. fromJson walks the object's keys in a
 * single pass, matching each key against options by index. It keeps values in local variables and
 * builds the trend only after the object closes. toJson writes both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchProductTrendJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductTrend>() {

    /**
     * The index of each name here selects a branch in fromJson, so reordering these names would
     * route each key's value to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popular", "promote")

    private val listOfSearchTermAdapter: JsonAdapter<List<SearchTerm>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SearchTerm::class.java
            ), emptySet(), "hotItems"
        )

    private val nullableListOfSearchPromotionAdapter: JsonAdapter<List<SearchPromotion>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SearchPromotion::class.java
            ), emptySet(), "promotionItems"
        )

    override fun fromJson(reader: JsonReader): SearchProductTrend {
        // Both start as null, so a null hotItems after the loop means the "popular" key never
        // appeared.
        var hotItems: List<SearchTerm>? = null
        var promotionItems: List<SearchPromotion>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "popular" fails here at once, while a missing key
                    // fails only when the result is built.
                    hotItems = listOfSearchTermAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hotItems", "popular", reader)
                }
                1 -> {
                    // promotionItems stays null whether "promote" is missing or holds null.
                    promotionItems = nullableListOfSearchPromotionAdapter.fromJson(reader)
                }
                else -> {
                    // For an unknown key, both its name and its value must be skipped so that the
                    // next hasNext and selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"popular":[]} gives an empty hotItems and a null promotionItems.
        return SearchProductTrend(
            hotItems = hotItems ?: throw Util.missingProperty("hotItems", "popular", reader),
            promotionItems = promotionItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductTrend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popular")
        listOfSearchTermAdapter.toJson(writer, value_.hotItems)
        writer.name("promote")
        // The "promote" key is written even when promotionItems is null, so toJson always emits
        // both keys.
        nullableListOfSearchPromotionAdapter.toJson(writer, value_.promotionItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(SearchProductTrend)") }
}
