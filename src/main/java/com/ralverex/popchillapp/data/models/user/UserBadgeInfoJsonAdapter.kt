/*
 * Converts UserBadgeInfo to and from a JSON object with the keys count, new and unread. Each value
 * goes through the adapter that the given Moshi instance supplies for its type. fromJson collects
 * the three values in one pass and then checks that unread was present. toJson always writes all
 * three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBadgeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserBadgeInfo>() {
    /**
     * These positions are the numbers of the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "new", "unread")

    private val nullableCountAdapter: JsonAdapter<Count?> =
        moshi.adapter(Count::class.java, emptySet(), "count")

    private val nullableNewAdapter: JsonAdapter<New?> =
        moshi.adapter(New::class.java, emptySet(), "new")

    private val unReadAdapter: JsonAdapter<UnRead> =
        moshi.adapter(UnRead::class.java, emptySet(), "unRead")

    override fun toString(): String = "GeneratedJsonAdapter(UserBadgeInfo)"

    override fun fromJson(reader: JsonReader): UserBadgeInfo {
        var count: Count? = null
        var new: New? = null
        var unRead: UnRead? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // count and new may be absent or null, and then stay null.
                0 -> count = nullableCountAdapter.fromJson(reader)
                1 -> new = nullableNewAdapter.fromJson(reader)
                // unread is required: a null value throws here, and an absent key throws after the
                // loop.
                2 -> unRead = unReadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unRead", "unread", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserBadgeInfo(
            count = count,
            new = new,
            unRead = unRead ?: throw Util.missingProperty("unRead", "unread", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserBadgeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableCountAdapter.toJson(writer, value_.count)
        writer.name("new")
        nullableNewAdapter.toJson(writer, value_.new)
        writer.name("unread")
        unReadAdapter.toJson(writer, value_.unRead)
        writer.endObject()
    }
}
