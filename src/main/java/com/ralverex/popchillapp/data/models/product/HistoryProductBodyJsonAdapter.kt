/*
 * Moshi adapter for HistoryProductBody that reads and writes the single product_nos array,
 * delegating the elements to a List<String> adapter and rejecting a list that is null or absent.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class HistoryProductBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryProductBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_nos")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "productNos")

    override fun fromJson(reader: JsonReader): HistoryProductBody {
        var productNos: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throws as soon as product_nos is JSON null, and a repeated key
                    // keeps the last list read.
                    productNos = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "productNos", "product_nos", reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }


            }
        }
        reader.endObject()
        // Absence can only be detected after the object closes: productNos is still null then, so
        // missingProperty is thrown instead of building the body.
        return HistoryProductBody(
            productNos = productNos
                ?: throw missingProperty(
                    "productNos", "product_nos", reader
                )
        )
    }

    /**
     * Writes {"product_nos": [...]}; a null body is rejected instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: HistoryProductBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_nos")
        listOfStringAdapter.toJson(writer, value.productNos)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(HistoryProductBody)"
}
