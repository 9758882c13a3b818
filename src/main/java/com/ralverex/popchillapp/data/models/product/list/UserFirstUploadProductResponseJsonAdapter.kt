package com.ralverex.popchillapp.data.models.product.list

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class UserFirstUploadProductResponseJsonAdapter(
    moshi: npc
) : tz9<UserFirstUploadProductResponse>() {
    private val options: l2a.a = l2a.a.a("is_first_upload")

    private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java, emptySet(),
        "isFirstUpload")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: l2a): UserFirstUploadProductResponse {
        var isFirstUpload: Boolean? = null
        reader.d()
        while (reader.o()) {
            // Only index 0 sets the field; -1 assigns nothing.
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                // A null value throws at once, and a repeated key keeps the last value.
                0 -> isFirstUpload = booleanAdapter.fromJson(reader) ?: throw zwl.l("isFirstUpload", "is_first_upload", reader)
            }
        }
        reader.l()
        // A null here can only mean the key never appeared.
        return UserFirstUploadProductResponse(
            isFirstUpload = isFirstUpload ?: throw zwl.g("isFirstUpload", "is_first_upload", reader)
        )
    }

    override fun toJson(writer: j3a, value_: UserFirstUploadProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("is_first_upload")
        booleanAdapter.toJson(writer, value_.isFirstUpload)
        writer.m()
    }

    /**
     * 52 = 21 for "GeneratedJsonAdapter(" + 30 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UserFirstUploadProductResponse").append(')')
    }
}
