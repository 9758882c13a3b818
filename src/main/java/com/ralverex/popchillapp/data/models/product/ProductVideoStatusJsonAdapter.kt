/*
 * Converts ProductVideoStatus to and from JSON through Moshi's Boolean and Int adapters. fromJson
 * reads exist and status into nullable locals as the keys appear, skipping any other key. After
 * the object closes, it requires both values. toJson writes exist, then status.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProductVideoStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductVideoStatus>() {
    /**
     * selectName returns 0 for exist and 1 for status, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exist", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "exist")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    public override fun fromJson(reader: JsonReader): ProductVideoStatus {
        var exist: Boolean? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Boolean adapter accepts only JSON true or false, so a value like 1 or "true"
                // makes the reader throw.
                0 -> exist = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("exist", "exist", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required even when exist is false. A payload without status fails here
        // with a missing-property error.
        return ProductVideoStatus(
            exist = exist ?: throw missingProperty("exist", "exist", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    /**
     * Writing null throws instead of producing JSON null.
     */
    public override fun toJson(writer: JsonWriter, `value`: ProductVideoStatus?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exist")
        booleanAdapter.toJson(writer, `value`.exist)
        writer.name("status")
        intAdapter.toJson(writer, `value`.status)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 characters before the name, 18 for ProductVideoStatus and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ProductVideoStatus").append(')') }
}
