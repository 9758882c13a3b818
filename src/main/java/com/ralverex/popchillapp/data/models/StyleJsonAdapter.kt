package com.ralverex.popchillapp.data.models

import java.lang.reflect.Constructor
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class StyleJsonAdapter(
    moshi: npc
) : tz9<Style>() {
    private val options: l2a.a =
        l2a.a.a("id", "name", "image", "isSelected")

    private val intAdapter: tz9<Int> = moshi.c(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: tz9<String> = moshi.c(
        String::class.java,
        emptySet(),
        "styleName"
    )

    private val booleanAdapter: tz9<Boolean> = moshi.c(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSelected"
    )

    /**
     * Caches the default-argument constructor lookup. Concurrent first calls may each look it up
     * and store it, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Style>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Style")
        append(')')
    }

    override fun fromJson(reader: l2a): Style {
        var id: Int? = null
        var styleName: String? = null
        var imageUrl: String? = null
        // This false is passed on, but when bit 3 of mask0 is still set, Style's own default is
        // used instead.
        var isSelected: Boolean? = false
        // All bits set marks every parameter as defaulted; only bit 3, for isSelected, is ever
        // cleared.
        var mask0 = -1
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw zwl.l("id", "id",
                            reader
                        )
                }
                1 -> {
                    styleName = stringAdapter.fromJson(reader)
                        ?: throw zwl.l(
                            "styleName",
                            "name", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw zwl.l(
                            "imageUrl",
                            "image", reader)
                }
                3 -> {
                    // An explicit null for isSelected throws rather than falling back to the
                    // default.
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw zwl.l(
                            "isSelected",
                            "isSelected", reader)
                    // Clear bit 3: isSelected was read, so its default is not used
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.l()
        // -1 with bit 3 (value 8) cleared is -9, so isSelected was read and the primary
        // constructor needs no defaults.
        if (mask0 == -9) {
            return Style(
                id = id ?: throw zwl.g("id", "id", reader),
                styleName = styleName ?: throw zwl.g("styleName",
                    "name", reader),
                imageUrl = imageUrl ?: throw zwl.g("imageUrl",
                    "image", reader),
                isSelected = isSelected!!
            )
        } else {
            // This parameter list must mirror Style's constructor in order, then the mask Int and
            // one more parameter; adding, removing or reordering Style's properties breaks the
            // lookup.
            val localConstructor: Constructor<Style> = constructorRef ?:Style::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, zwl.c).also {
                constructorRef = it
            }
            // Reached only when the JSON had no isSelected key; the required fields still throw if
            // absent.
            return localConstructor.newInstance(
                id ?: throw zwl.g("id", "id", reader),
                styleName ?: throw zwl.g("styleName", "name",
                    reader),
                imageUrl ?: throw zwl.g("imageUrl", "image",
                    reader),
                isSelected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: j3a, value_: Style?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("id")
        intAdapter.toJson(writer, value_.id)
        writer.p("name")
        stringAdapter.toJson(writer, value_.styleName)
        writer.p("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.p("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.m()
    }
}
