package com.ralverex.popchillapp.data.models.app

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class UserChatStatusJsonAdapter(
    moshi: npc
) : tz9<UserChatStatus>() {
    private val options: l2a.a = l2a.a.a("need_gps")
    private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java,
            emptySet(), "needGps")

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(UserChatStatus)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UserChatStatus").append(')') }

    /**
     * A repeated "need_gps" keeps its last value. Null throws immediately and absence throws once
     * the loop ends, so there is no false default.
     */
    override fun fromJson(reader: l2a): UserChatStatus {
        var needGps: Boolean? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    needGps = booleanAdapter.fromJson(reader) ?:
                            throw zwl.l("needGps", "need_gps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        return UserChatStatus(
            needGps = needGps ?: throw zwl.g("needGps", "need_gps", reader)
        )
    }

    override fun toJson(writer: j3a, value_: UserChatStatus?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.d()
        writer.p("need_gps")
        booleanAdapter.toJson(writer, value_.needGps)
        writer.m()
    }
}
