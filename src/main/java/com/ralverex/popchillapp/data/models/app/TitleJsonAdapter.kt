package com.ralverex.popchillapp.data.models.app

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class TitleJsonAdapter(
    moshi: npc
) : tz9<Title>() {
    /**
     * Position in this list is the index matched below: 0 is "color", 1 is "text".
     */
    private val options: l2a.a = l2a.a.a("color", "text")
    private val stringAdapter: tz9<String> = moshi.c(String::class.java,
            emptySet(), "backgroundColor")

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Title)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Title").append(')') }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. An explicit null
     * throws at once; a missing key throws after the loop.
     */
    override fun fromJson(reader: l2a): Title {
        var backgroundColor: String? = null
        var text: String? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?:
                            throw zwl.l("backgroundColor", "color", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?:
                            throw zwl.l("text", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        return Title(
            backgroundColor = backgroundColor ?: throw zwl.g("backgroundColor", "color",
                    reader),
            text = text ?: throw zwl.g("text", "text", reader)
        )
    }

    override fun toJson(writer: j3a, value_: Title?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.d()
        writer.p("color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.p("text")
        stringAdapter.toJson(writer, value_.text)
        writer.m()
    }
}
