/*
 * Converts UnRead to and from a flat JSON object of seven boolean flags. Both directions work by
 * position. fromJson stores each flag at the index of its name in options, and toJson pairs the
 * same names with the properties listed in the same order. The names, the flag slots and the
 * constructor's parameter order must therefore stay aligned. myCouponHasUnRead and
 * myBargainsHasUnRead are never read or written here.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnReadJsonAdapter(moshi: Moshi) : JsonAdapter<UnRead>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "badge_all", "badge_order", "my_bargains", "receive_bargains", "coupon_all",
        "coupon_specify", "payout_notification"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "badgeAll")

    override fun toString(): String = "GeneratedJsonAdapter(UnRead)"

    /**
     * An absent key keeps its default false; an explicit null throws.
     */
    override fun fromJson(reader: JsonReader): UnRead {
        // There is one slot per name in options, and each stays false until its key is read. For
        // example, {"badge_order":true,"x":1} sets only slot 1, which gives badgeOrder true and
        // every other flag false.
        val flags = BooleanArray(7)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            } else {
                // The JSON name serves as both the property name and the JSON name in the error.
                val name = options.strings()[index]
                flags[index] = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(name, name, reader)
            }
        }
        reader.endObject()
        return UnRead(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6])
    }

    override fun toJson(writer: JsonWriter, value_: UnRead?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val flags = listOf(
            value_.badgeAll, value_.badgeOrder, value_.myBargains, value_.receiveBargains,
            value_.couponAll, value_.couponSpecify, value_.payoutNotification
        )
        writer.beginObject()
        // Keys are written in the order of options, which matches the order of the flags list
        // above.
        options.strings().forEachIndexed { i, name ->
            writer.name(name)
            booleanAdapter.toJson(writer, flags[i])
        }
        writer.endObject()
    }
}
