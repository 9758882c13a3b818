package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class OpeningClosetContentJsonAdapter(
    moshi: npc
) : tz9<OpeningClosetContent>() {

    /**
     * Each position is the index matched in fromJson: image=0, username=1, display_name=2,
     * title=3.
     */
    private val options: l2a.a =
        l2a.a.a("image", "username", "display_name", "title")

    /**
     * This single adapter reads and writes all four fields, since each one is a non-null String.
     */
    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: l2a): OpeningClosetContent? {
        // Null marks a key not yet seen. A later duplicate key overwrites the earlier one.
        var imageUrl: String? = null
        var username: String? = null
        var displayName: String? = null
        var title: String? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "imageUrl", "image", reader
                )
                1 -> username = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "username", "username", reader
                )
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "displayName", "display_name", reader
                )
                3 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "title", "title", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // A field whose key never appeared throws here, after the whole object has been consumed.
        return OpeningClosetContent(
            imageUrl = imageUrl ?: throw zwl.g(
                "imageUrl", "image", reader
            ),
            username = username ?: throw zwl.g(
                "username", "username", reader
            ),
            displayName = displayName ?: throw zwl.g(
                "displayName", "display_name", reader
            ),
            title = title ?: throw zwl.g(
                "title", "title", reader
            )
        )
    }

    override fun toJson(writer: j3a, value_: OpeningClosetContent?) {
        // Null is refused; nullable output needs the wrapping named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.p("image")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.p("username")
        stringAdapter.toJson(writer, value_.username)

        writer.p("display_name")
        stringAdapter.toJson(writer, value_.displayName)

        writer.p("title")
        stringAdapter.toJson(writer, value_.title)

        writer.m()
    }

    override fun toString(): String {
        // Capacity 42 is the exact length: 20 for the prefix, 2 brackets, and 20 for the class
        // name.
        return buildString(42) {
            append("GeneratedJsonAdapter").append('(').append("OpeningClosetContent")
            append(')')
        }
    }
}
