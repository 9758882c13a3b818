package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class PlaceProductJsonAdapter(moshi: npc) : tz9<PlaceProduct>() {
    /**
     * Index 0 is TW and 1 is HK, matching the branches in fromJson. Keep the order aligned.
     */
    private val options: l2a.a = l2a.a.a("TW", "HK")

    /**
     * One boolean adapter serves both flags.
     */
    private val booleanAdapter: tz9<Boolean> = moshi.c<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "placeTw")

    /**
     * 34 = 21 characters of prefix, 12 for "PlaceProduct" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlaceProduct").append(')')
    }

    override fun fromJson(reader: l2a): PlaceProduct {
        var placeTw: Boolean? = null
        var placeHk: Boolean? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    placeTw = booleanAdapter.fromJson(reader)
                    if (placeTw == null) {
                        throw zwl.l("placeTw", "TW", reader)
                    }
                }
                1 -> {
                    placeHk = booleanAdapter.fromJson(reader)
                    // A null HK value throws. Neither flag falls back to false.
                    if (placeHk == null) {
                        throw zwl.l("placeHk", "HK", reader)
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
        return PlaceProduct(
                placeTw = placeTw ?: throw zwl.g("placeTw", "TW", reader),
                placeHk = placeHk ?: throw zwl.g("placeHk", "HK", reader)
        )
    }

    override fun toJson(writer: j3a, value_: PlaceProduct?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.p("TW")
        booleanAdapter.toJson(writer, value_.placeTw)
        writer.p("HK")
        booleanAdapter.toJson(writer, value_.placeHk)
        writer.m()
    }
}
