/*
 * Converts JSON objects with "data" and "next_page_url" to and from UserProductPhotoPagingResponse
 * with Moshi. fromJson collects the two known keys in any order, skips any others, and checks that
 * "data" arrived only once the object is closed. toJson emits "data" then "next_page_url".
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.profile.UserProductPhoto
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [UserProductPhotoPagingResponse].
 */
class UserProductPhotoPagingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProductPhotoPagingResponse>() {

    /**
     * The index of each name is the value selectName returns and fromJson branches on, so the two
     * lists must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")

    /**
     * Reads and writes the "data" array as List<UserProductPhoto>; "items" is only the property
     * name Moshi uses when reporting a failed lookup.
     */
    private val listOfUserProductPhotoAdapter: JsonAdapter<List<UserProductPhoto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserProductPhoto::class.java
            ),
            emptySet(), "items"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")

    /**
     * Example: {"next_page_url":"u","data":[]} gives an empty list and nextPage "u"; a JSON null
     * for "data" throws unexpectedNull at once, and leaving it out throws missingProperty after
     * the loop.
     */
    override fun fromJson(reader: JsonReader): UserProductPhotoPagingResponse? {
        reader.beginObject()
        var items: List<UserProductPhoto>? = null
        var nextPage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfUserProductPhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "data",
                    reader
                )

                // Optional: both an absent key and an explicit null result in null.
                1 -> nextPage = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Without skipping the unknown key's value too, the next selectName would read
                    // a value in place of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProductPhotoPagingResponse(
            items = items
                ?: throw Util.missingProperty("items", "data", reader),
            nextPage = nextPage
        )
    }

    /**
     * A null value is not written as JSON null but handed to Assertions.fail.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UserProductPhotoPagingResponse?
    ) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("data")
        listOfUserProductPhotoAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(52, "GeneratedJsonAdapter(UserProductPhotoPagingResponse)")
    }
}
