/*
 * Converts FollowButton to and from a JSON object. fromJson requires only is_following; user_id
 * and tag_id may be absent or null and then stay null. Unknown keys are skipped, and toJson writes
 * all three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowButtonJsonAdapter(moshi: Moshi) : JsonAdapter<FollowButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_following", "user_id",
            "tag_id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isFollowing")
    /**
     * javaObjectType asks for the boxed Integer adapter so that JSON null reads as null; one
     * instance serves both user_id and tag_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")
    override fun fromJson(reader: JsonReader): FollowButton {
        var isFollowing: Boolean? = null
        var userId: Int? = null
        var tagId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws with both the property name and the JSON key, so the
                // error names is_following as it appears in the input.
                0 -> isFollowing = booleanAdapter.fromJson(reader)?:throw Util.unexpectedNull("isFollowing",
                        "is_following", reader)
                1 -> userId = nullableIntAdapter.fromJson(reader)
                2 -> tagId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If is_following never appeared, the local is still null and this throws; e.g.
        // {"user_id":5} fails, while {"is_following":true} gives null ids.
        return FollowButton(
            isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "is_following",
                        reader),
            userId = userId,
            tagId = tagId
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_following")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("tag_id")
        nullableIntAdapter.toJson(writer, value_.tagId)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FollowButton").append(')')
    }
}
