package com.ralverex.popchillapp.data.models

import java.util.Date
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class PasswordResetDataJsonAdapter(moshi: npc) : tz9<PasswordResetData>() {
    /**
     * Only updated_at is recognised, and every other key falls through to the skip branch.
     */
    private val options: l2a.a = l2a.a.a("updated_at")

    private val dateAdapter: tz9<Date> = moshi.c<Date>(Date::class.java, emptySet(),
            "updatedAt")

    /**
     * 39 = 21 characters of prefix, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PasswordResetData").append(')')
    }

    override fun fromJson(reader: l2a): PasswordResetData {
        var updatedAt: Date? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    updatedAt = dateAdapter.fromJson(reader)
                    // A present but null updated_at throws here. An absent one throws when the
                    // object is built below.
                    if (updatedAt == null) {
                        throw zwl.l("updatedAt", "updated_at", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        return PasswordResetData(
                updatedAt = updatedAt ?: throw zwl.g("updatedAt", "updated_at", reader)
        )
    }

    override fun toJson(writer: j3a, value_: PasswordResetData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.p("updated_at")
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.m()
    }
}
