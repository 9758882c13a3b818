/*
 * Reads and writes UserCouponsPagingResponse as JSON. fromJson walks the object's keys once,
 * matching each against options and routing it to the list adapter or the nullable string adapter.
 * Keys it does not know are skipped. After the object closes, it requires the coupon list and lets
 * the next page url stay null. toJson writes the same two keys back in the same order.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class UserCouponsPagingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCouponsPagingResponse>() {
    /**
     * The index of each name is the branch fromJson takes: 0 for data, 1 for next_page_url.
     * Reordering these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "next_page_url"
    )

    /**
     * The element type is passed as a parameterized List type so Moshi picks the CouponTicket
     * adapter for each entry. "items" names the property in error messages.
     */
    private val listOfCouponTicketAdapter: JsonAdapter<List<CouponTicket>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponTicket::class.java),
            emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextPage")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserCouponsPagingResponse {
        // Null here means the key has not been seen yet, so the check after the loop can tell a
        // missing data key apart.
        var items: List<CouponTicket>? = null
        var nextPage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null throws, naming both the property items and the JSON key
                // data.
                0 -> items = listOfCouponTicketAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "data", reader)
                // A null value or an absent key both leave nextPage null.
                1 -> nextPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key came, missingProperty throws. For example, {"data":[],"x":1} gives an
        // empty list and a null nextPage.
        return UserCouponsPagingResponse(
            items = items ?: throw missingProperty("items", "data", reader),
            nextPage = nextPage
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserCouponsPagingResponse?) {
        // A null value is refused; callers wrap the adapter in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCouponTicketAdapter.toJson(writer, value_.items)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCouponsPagingResponse)"
}
