/*
 * Converts PaymentApplicationBody to and from a one-member JSON object whose "provider" key holds
 * the providerCode string. fromJson collects the value while scanning keys, ignores unknown keys,
 * and builds the object only after the closing brace. toJson writes the single key back.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for PaymentApplicationBody
 */
class PaymentApplicationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentApplicationBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("provider")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "providerCode")

    /**
     * Adapter from json to payment application body
     */
    override fun fromJson(reader: JsonReader): PaymentApplicationBody {
        reader.beginObject()
        var providerCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "provider" fails immediately. A missing "provider" fails later
                // through missingProperty, so an input like {"other": 1} is read to the end before
                // the error.
                0 -> providerCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerCode", "provider", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentApplicationBody(
            providerCode ?: throw Util.missingProperty(
                "providerCode", "provider", reader
            )
        )
    }

    /**
     * Adapter to json from payment application body
     */
    override fun toJson(writer: JsonWriter, value_: PaymentApplicationBody?) {
        // Writing a null body requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.providerCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentApplicationBody)"
}
