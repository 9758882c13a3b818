/*
 * Moshi adapter for UploadPhotoError, a one-key object whose only field may be null or absent.
 * fromJson skips every key except image, and a missing key never raises an error. toJson always
 * writes the image key.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UploadPhotoErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadPhotoError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "imageError")

    /**
     * Capacity 38 is the length of GeneratedJsonAdapter(UploadPhotoError): 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UploadPhotoError").append(')') }

    public override fun fromJson(reader: JsonReader): UploadPhotoError {
        var imageError: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit null both leave imageError null; a repeated image
                // key keeps the last value.
                0 -> imageError = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UploadPhotoError(
            imageError = imageError
        )
    }

    /**
     * Only a null top-level value throws. A null list is still passed to the list adapter under
     * the image key.
     */
    public override fun toJson(writer: JsonWriter, value_: UploadPhotoError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableListOfStringAdapter.toJson(writer, value_.imageError)
        writer.endObject()
    }
}
