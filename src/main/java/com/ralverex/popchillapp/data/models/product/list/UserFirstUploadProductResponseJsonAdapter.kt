/*
 * Converts the one-field first-upload response between JSON and Kotlin with Moshi. Unknown keys
 * are skipped. is_first_upload must appear with a non-null boolean; otherwise Moshi's data
 * exception is thrown, naming both the property and the key.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserFirstUploadProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFirstUploadProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_first_upload")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isFirstUpload")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UserFirstUploadProductResponse {
        var isFirstUpload: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated is_first_upload key overwrites the earlier value, so the last one
                // wins.
                0 -> isFirstUpload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstUpload", "is_first_upload", reader)
            }
        }
        reader.endObject()
        return UserFirstUploadProductResponse(
            isFirstUpload = isFirstUpload ?: throw Util.missingProperty("isFirstUpload", "is_first_upload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFirstUploadProductResponse?) {
        // A null value is rejected here; nullable output needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_first_upload")
        booleanAdapter.toJson(writer, value_.isFirstUpload)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length built: 21 for the prefix, 30 for the class name and 1 for
     * the bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UserFirstUploadProductResponse").append(')')
    }
}
