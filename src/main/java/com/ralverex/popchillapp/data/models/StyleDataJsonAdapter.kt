package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class StyleDataJsonAdapter(
    moshi: npc
) : tz9<StyleData>() {
    private val options: l2a.a =
        l2a.a.a("title", "message", "buttons")

    private val nullableStringAdapter: tz9<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "title"
    )

    private val stringAdapter: tz9<String> = moshi.c(
        String::class.java,
        emptySet(),
        "message"
    )

    private val listOfButtonStyleAdapter: tz9<List<ButtonStyle>> = moshi.c(
        sbl.d(
            List::class.java, ButtonStyle::class.java),
        emptySet(),
        "buttons"
    )

    /**
     * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for the class name, 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("StyleData")
        append(')')
    }

    override fun fromJson(reader: l2a): StyleData {
        var title: String? = null
        var message: String? = null
        var buttons: List<ButtonStyle>? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for message or buttons throws at once instead of leaving
                // the field unset.
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "message",
                        "message", reader)
                2 -> buttons = listOfButtonStyleAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "buttons",
                        "buttons", reader)
            }
        }
        reader.l()
        // A null here means the key never appeared, since explicit nulls threw inside the loop;
        // only title may stay null.
        return StyleData(
            title = title,
            message = message ?: throw zwl.g("message", "message",
                reader),
            buttons = buttons ?: throw zwl.g("buttons", "buttons",
                reader)
        )
    }

    override fun toJson(writer: j3a, value_: StyleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.p("message")
        stringAdapter.toJson(writer, value_.message)
        writer.p("buttons")
        listOfButtonStyleAdapter.toJson(writer, value_.buttons)
        writer.m()
    }
}
