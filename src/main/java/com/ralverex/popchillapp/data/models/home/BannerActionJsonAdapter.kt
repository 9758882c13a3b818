package com.ralverex.popchillapp.data.models.home

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class BannerActionJsonAdapter(
    moshi: npc
) : tz9<BannerAction>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is type, 1 is content.
     */
    private val options: l2a.a = l2a.a.a("type",
        "content")

    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "type")

    public override fun fromJson(reader: l2a): BannerAction {
        var type_: String? = null
        var content_: String? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                // An explicit null for a key that is present throws here, separately from the
                // missing-key check below.
                0 -> type_ = stringAdapter.fromJson(reader) ?: throw zwl.l("type",
                    "type", reader)
                1 -> content_ = stringAdapter.fromJson(reader) ?: throw zwl.l("content",
                    "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // A key absent from the object leaves its local variable null, so construction throws
        // instead.
        return BannerAction(
            type = type_ ?: throw zwl.g("type", "type", reader),
            content = content_ ?: throw zwl.g("content", "content", reader)
        )
    }

    public override fun toJson(writer: j3a, value_: BannerAction?): Unit {
        // Null input is rejected rather than written out as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.p("content")
        stringAdapter.toJson(writer, value_.content)
        writer.m()
    }

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BannerAction").append(')')
        }
}
