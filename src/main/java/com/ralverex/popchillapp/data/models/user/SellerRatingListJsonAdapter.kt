/*
 * Converts SellerRatingList to and from JSON, mapping items to "data" and nextPage to
 * "next_page_url". The review list must appear and be non-null, while the next page URL may be
 * null or absent. Unknown keys are skipped, so extra paging fields in a response are tolerated.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SellerRatingListJsonAdapter(moshi: Moshi) : JsonAdapter<SellerRatingList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")

    /**
     * The parameterized List<UserReview> type makes Moshi supply a list adapter that delegates
     * each element to the UserReview adapter.
     */
    private val listOfUserReviewAdapter: JsonAdapter<List<UserReview>> =
            moshi.adapter<List<UserReview>>(Types.newParameterizedType(List::class.java,
            UserReview::class.java), emptySet(), "items")

    /**
     * Nullable adapter, so JSON null passes through instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "nextPage")

    override fun toJson(writer: JsonWriter, value_: SellerRatingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfUserReviewAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SellerRatingList {
        var items: List<UserReview>? = null
        var nextPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfUserReviewAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "data", reader)
                // No null check: JSON null and an absent key both leave nextPage null.
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only items is required; {"data":[]} yields an empty list with nextPage null.
        return SellerRatingList(
                items = items ?: throw Util.missingProperty("items", "data", reader),
                nextPage = nextPage
        )
    }

    /**
     * 38 is 21 + 16 + 1, the length of "GeneratedJsonAdapter(SellerRatingList)".
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SellerRatingList").append(')') }
}
