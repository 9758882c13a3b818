package com.ralverex.popchillapp.data.models.bargain

import unnamed.Assertions
import unnamed.EmptySet
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BargainUserJsonAdapter(moshi: Moshi) : JsonAdapter<BargainUser>() {
    private val options = JsonReader.Options.a("user_id", "image", "username")
    private val intAdapter = moshi.c(Int::class.javaPrimitiveType, EmptySet.a, "userId")
    /**
     * One string adapter serves both image and username.
     */
    private val stringAdapter = moshi.c(String::class.java, EmptySet.a, "image")

    override fun fromJson(reader: JsonReader): BargainUser {
        reader.d()
        var userId: Int? = null
        var image: String? = null
        var username: String? = null
        while (reader.o()) {
            // Branches 0 to 2 match the positions of the names in options.
            when (reader.N(options)) {
                -1 -> { reader.Y()
                    reader.Z()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    // Arguments are the property name, then the JSON key.
                    if (userId == null) { throw Util.l("userId", "user_id", reader) }
                }
                1 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) { throw Util.l("image", "image", reader) }
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) { throw Util.l("username", "username", reader) }
                }
            }
        }
        reader.l()
        // All three fields are required; the first one missing in this order is the one reported.
        if (userId == null) { throw Util.g("userId", "user_id", reader) }
        if (image == null) { throw Util.g("image", "image", reader) }
        if (username == null) { throw Util.g("username", "username", reader) }
        return BargainUser(userId, image, username)
    }

    override fun toJson(writer: JsonWriter, value_: BargainUser?) {
        // A null value writes nothing; nullable use needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        writer.p("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.p("image")
        stringAdapter.toJson(writer, value_.image)
        writer.p("username")
        stringAdapter.toJson(writer, value_.username)
        writer.m()
    }

    /**
     * 33 is the length of the quoted adapter name.
     */
    override fun toString(): String = FormatStrings.a(33, "GeneratedJsonAdapter(BargainUser)")
}
