package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class CelebrityProductsJsonAdapter(
    moshi: npc
) : tz9<CelebrityProducts>() {

    /**
     * Index 0 is title and 1 is contents, matching the when branches below.
     */
    private val options: l2a.a = l2a.a.a("title", "contents")

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "title")
    private val listOfCelebrityProductsContentAdapter: tz9<List<CelebrityProductsContent>> =
        moshi.c(sbl.d(List::class.java, CelebrityProductsContent::class.java),
            emptySet(), "contents")

    override fun fromJson(reader: l2a): CelebrityProducts? {
        var title: String? = null
        // Null means not seen yet. A duplicate key replaces the earlier value.
        var contents: List<CelebrityProductsContent>? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l(
                    "title", "title", reader
                )
                // A null contents value throws here instead of becoming an empty list.
                1 -> contents = listOfCelebrityProductsContentAdapter.fromJson(reader) ?:
                        throw zwl.l("contents", "contents", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // Both fields are required; a key that never appeared throws here, after the whole object
        // is read.
        return CelebrityProducts(
            title = title ?: throw zwl.g(
                "title", "title", reader
            ),
            contents = contents ?: throw zwl.g(
                "contents", "contents", reader
            )
        )
    }

    override fun toJson(writer: j3a, value_: CelebrityProducts?) {
        // Null values are refused, so the caller must handle null before calling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.p("title")
        stringAdapter.toJson(writer, value_.title)

        writer.p("contents")
        listOfCelebrityProductsContentAdapter.toJson(writer, value_.contents)

        writer.m()
    }

    override fun toString(): String {
        // Capacity 39 is the exact length: 20 for the prefix, 2 brackets, and 17 for the class
        // name.
        return buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("CelebrityProducts").append(
                ')')
        }
    }
}
