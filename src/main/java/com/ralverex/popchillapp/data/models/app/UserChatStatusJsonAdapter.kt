/*
 * Converts UserChatStatus to and from JSON with Moshi, reading and writing a single boolean under
 * "need_gps". fromJson scans every key, keeps only the one at options index 0 and skips the rest.
 * It requires the value to be both present and non-null. toJson rejects a null UserChatStatus
 * before writing anything.
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserChatStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChatStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("need_gps")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "needGps")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UserChatStatus").append(')') }

    override fun fromJson(reader: JsonReader): UserChatStatus {
        // Nullable so that an absent key can be told apart from false. For example, {} leaves it
        // null and ends in missingProperty, while {"need_gps": false} sets it to false.
        var needGps: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    needGps = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("needGps", "need_gps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserChatStatus(
            needGps = needGps ?: throw Util.missingProperty("needGps", "need_gps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserChatStatus?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("need_gps")
        booleanAdapter.toJson(writer, value_.needGps)
        writer.endObject()
    }
}
