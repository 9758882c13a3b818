/*
 * Reads and writes PayoutListPagingResponse as a JSON object for Moshi. The list adapter and the
 * nullable string adapter are looked up once from the Moshi instance at construction. fromJson and
 * toJson hand each field's value to those adapters, while this class handles the object braces and
 * field names. Reading accepts keys in any order and skips extra keys, but data must be present
 * and non-null.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.payment.Payout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PayoutListPagingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayoutListPagingResponse>() {
    /**
     * The positions in this list are the indices that selectName returns below, so 0 is data and 1
     * is next_page_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")
    private val listOfPayoutAdapter: JsonAdapter<List<Payout>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Payout::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PayoutListPagingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PayoutListPagingResponse {
        var items: List<Payout>? = null
        var nextPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfPayoutAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "data", reader)
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the data key never appears, items stays null and reading fails here, while an absent
        // next_page_url just stays null.
        return PayoutListPagingResponse(items ?: throw missingProperty("items", "data", reader), nextPage)
    }

    override fun toJson(writer: JsonWriter, value_: PayoutListPagingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfPayoutAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }
}
