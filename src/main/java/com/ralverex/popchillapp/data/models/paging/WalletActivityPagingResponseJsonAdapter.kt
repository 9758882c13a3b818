/*
 * Converts WalletActivityPagingResponse to and from JSON using Moshi's streaming reader and
 * writer. fromJson reads the object once, matching each key against options and passing its value
 * to a list or nullable-string adapter built from the supplied Moshi. toJson writes the two keys
 * in the same order that options lists them.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WalletActivityPagingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletActivityPagingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "next_page_url"
    )

    private val listOfWalletActivityAdapter: JsonAdapter<List<WalletActivity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WalletActivity::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): WalletActivityPagingResponse {
        reader.beginObject()
        var items: List<WalletActivity>? = null
        var nextPage: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data", 1 for "next_page_url", or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit null for data fails at once, naming both the Kotlin property and the
                // JSON key.
                0 -> items = this.listOfWalletActivityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "data", reader)
                // nextPage stays null when the key is absent or its value is null. If a key
                // repeats, the last value wins.
                1 -> nextPage = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required check runs only after the whole object has been consumed.
        if (items == null) {
            throw Util.missingProperty("items", "data", reader)
        } else {
            return WalletActivityPagingResponse(items, nextPage)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WalletActivityPagingResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        this.listOfWalletActivityAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        this.nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    /**
     * The capacity of 50 is the exact length: "GeneratedJsonAdapter(" has 21 characters, the type
     * name 28, and ")" 1.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("WalletActivityPagingResponse").append(')')
        }
}
