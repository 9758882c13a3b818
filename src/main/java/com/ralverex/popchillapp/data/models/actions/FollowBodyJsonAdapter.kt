package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class FollowBodyJsonAdapter(
    moshi: npc,
) : tz9<FollowBody>() {
    /**
     * Names match by position: "type" is 0, "id" is 1, "action" is 2, as in the branches below.
     */
    private val options = l2a.a.a("type", "id", "action")

    private val stringAdapter = moshi.c(String::class.java, nb6.a, "type")

    private val longAdapter = moshi.c(Long::class.javaPrimitiveType!!, nb6.a, "id")

    /**
     * Named "followAction" here, while the JSON key it reads and writes is "action".
     */
    private val booleanAdapter = moshi.c(
        Boolean::class.javaPrimitiveType!!,
        nb6.a,
        "followAction"
    )

    override fun fromJson(reader: l2a): FollowBody {
        var type: String? = null
        var id: Long? = null
        var followAction: Boolean? = null

        reader.d()

        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                // type
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw zwl.l("type", "type", reader)
                // id
                1 -> id = longAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
                // followAction
                2 -> followAction = booleanAdapter.fromJson(reader) ?: throw zwl.l(
                    "followAction",
                    "action",
                    reader
                )
            }
        }

        reader.l()

        // All three keys are required; a missing one throws naming both property and JSON key. A
        // repeated key keeps its last value.
        return FollowBody(
            type = type ?: throw zwl.g("type", "type", reader),
            id = id ?: throw zwl.g("id", "id", reader),
            followAction = followAction ?: throw zwl.g("followAction", "action", reader)
        )
    }

    override fun toJson(writer: j3a, value_: FollowBody?) {
        if (value_ == null) {
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys go out in a fixed order, type, id, action, whatever order they were read in.
        writer.d()
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.p("id")
        longAdapter.toJson(writer, value_.id)
        writer.p("action")
        booleanAdapter.toJson(writer, value_.followAction)
        writer.m()
    }

    override fun toString(): String {
        // 32 is the length of "GeneratedJsonAdapter(FollowBody)".
        return FormatStrings.a(32, "GeneratedJsonAdapter(FollowBody)")
    }
}
