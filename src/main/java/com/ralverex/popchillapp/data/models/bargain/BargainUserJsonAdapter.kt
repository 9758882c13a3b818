/*
 * Reads and writes BargainUser as a JSON object with the keys user_id, image and username.
 * fromJson collects the three values in any key order and skips unknown keys. It builds the user
 * only once every value was present and non-null, and its errors name both the Kotlin property and
 * the JSON key. One String adapter serves both image and username. toJson writes the three keys in
 * a fixed order for a non-null value.
 */
package com.ralverex.popchillapp.data.models.bargain

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainUserJsonAdapter(moshi: Moshi) : JsonAdapter<BargainUser>() {
    /**
     * Case indices 0 to 2 in fromJson follow the order of these names.
     */
    private val options = JsonReader.Options.of("user_id", "image", "username")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "userId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): BargainUser {
        reader.beginObject()
        var userId: Int? = null
        var image: String? = null
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) { throw Util.unexpectedNull("userId", "user_id", reader) }
                }
                1 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) { throw Util.unexpectedNull("image", "image", reader) }
                }
                2 -> {
                    // Reuses the image String adapter, since both fields share a type and an empty
                    // annotation set.
                    username = stringAdapter.fromJson(reader)
                    if (username == null) { throw Util.unexpectedNull("username", "username", reader) }
                }
            }
        }
        reader.endObject()
        // Example: {"user_id": 7, "image": "a"} passes the first two checks and throws
        // missingProperty for username.
        if (userId == null) { throw Util.missingProperty("userId", "user_id", reader) }
        if (image == null) { throw Util.missingProperty("image", "image", reader) }
        if (username == null) { throw Util.missingProperty("username", "username", reader) }
        return BargainUser(userId, image, username)
    }

    override fun toJson(writer: JsonWriter, value_: BargainUser?) {
        // A null value reaches Assertions.fail with a hint to wrap this adapter in nullSafe().
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(BargainUser)")
}
