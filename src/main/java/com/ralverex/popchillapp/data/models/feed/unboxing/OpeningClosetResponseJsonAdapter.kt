package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class OpeningClosetResponseJsonAdapter(
    moshi: npc
) : tz9<OpeningClosetResponse>() {

    /**
     * Indices title=0, subtitle=1 and contents=2 must stay aligned with the when branches.
     */
    private val options: l2a.a = l2a.a.a("title", "subtitle", "contents")

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "title")
    private val listOfOpeningClosetContentAdapter: tz9<List<OpeningClosetContent>> =
        moshi.c(sbl.d(List::class.java, OpeningClosetContent::class.java),
            emptySet(), "contents")

    override fun fromJson(reader: l2a): OpeningClosetResponse? {
        var title: String? = null
        var subtitle: String? = null
        // Null means the key has not been read yet. Duplicates keep the last value.
        var contents: List<OpeningClosetContent>? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "title", "title", reader
                )
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "subtitle", "subtitle", reader
                )
                // Each element goes through the OpeningClosetContent adapter, so every element
                // needs all four keys.
                2 -> contents = listOfOpeningClosetContentAdapter.fromJson(reader) ?:
                        throw zwl.l("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // A missing title, subtitle or contents throws here, once the loop has finished.
        return OpeningClosetResponse(
            title = title ?: throw zwl.g(
                "title", "title", reader
            ),
            subtitle = subtitle ?: throw zwl.g(
                "subtitle", "subtitle", reader
            ),
            contents = contents ?: throw zwl.g(
                "contents", "contents", reader
            )
        )
    }

    override fun toJson(writer: j3a, value_: OpeningClosetResponse?) {
        // Null input throws instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.p("title")
        stringAdapter.toJson(writer, value_.title)

        writer.p("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.p("contents")
        listOfOpeningClosetContentAdapter.toJson(writer, value_.contents)

        writer.m()
    }

    override fun toString(): String {
        // Capacity 43 is the exact length: 20 for the prefix, 2 brackets, and 21 for the class
        // name.
        return buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("OpeningClosetResponse")
            append(')')
        }
    }
}
