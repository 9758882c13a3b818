package com.ralverex.popchillapp.data.models.product.list

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class SourcesJsonAdapter(
    moshi: npc
) : tz9<Sources>() {
    /**
     * Indices 0 to 3 in the when below follow this order, so reordering these names without the
     * branches puts values into the wrong fields.
     */
    private val options: l2a.a = l2a.a.a("priority",
        "type", "is_video", "weight")

    private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "priority")

    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "type")

    private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java,
        emptySet(), "isVideo")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: l2a): Sources {
        var priority: Int? = null
        var type: String? = null
        var isVideo: Boolean? = null
        var weight: Int? = null
        reader.d()
        while (reader.o()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                // A key that is present with a null value throws here, inside the loop.
                0 -> priority = intAdapter.fromJson(reader) ?: throw zwl.l("priority",
                    "priority", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw zwl.l("type",
                    "type", reader)
                2 -> isVideo = booleanAdapter.fromJson(reader) ?: throw zwl.l("isVideo",
                    "is_video", reader)
                // weight reuses intAdapter, which was built with the priority name.
                3 -> weight = intAdapter.fromJson(reader) ?: throw zwl.l("weight",
                    "weight", reader)
            }
        }
        reader.l()
        // After the loop, a null local can only mean its key never appeared, since a null value
        // would already have thrown.
        return Sources(
            priority = priority ?: throw zwl.g("priority", "priority", reader),
            type = type ?: throw zwl.g("type", "type", reader),
            isVideo = isVideo ?: throw zwl.g("isVideo", "is_video", reader),
            weight = weight ?: throw zwl.g("weight", "weight", reader)
        )
    }

    override fun toJson(writer: j3a, value_: Sources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.p("is_video")
        booleanAdapter.toJson(writer, value_.isVideo)
        writer.p("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.m()
    }

    /**
     * Capacity 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Sources" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Sources").append(')')
    }
}
