/*
 * Reads and writes Amount objects as flat JSON objects through Moshi. fromJson collects each
 * recognized key into a nullable local, skips unknown keys, then builds Amount in one constructor
 * call. Because Amount declares no defaults, no mask or reflection is needed. A missing key for
 * one of the three required figures raises missingProperty, and an explicit null for one raises
 * unexpectedNull. toJson writes all seven keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Amount>() {
    /**
     * The index of each key here is its when branch in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "shipment_fee", "shipment_discount_amount",
            "final_amount", "revenue", "original_shipment_fee", "earned")

    /**
     * One adapter serves all three required figures, despite the name passed in.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "productPrice")

    /**
     * Serves the four figures that may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "shippingDiscount")

    override fun fromJson(reader: JsonReader): Amount {
        // Here null means the key has not been seen yet, which lets the checks after the loop
        // detect missing required keys.
        var productPrice: Int? = null
        var shippingFee: Int? = null
        var shippingDiscount: Int? = null
        var totalAmount: Int? = null
        var serviceFee: Int? = null
        var actualShippingFee: Int? = null
        var youEarned: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required figure fails here, while a missing key
                // fails later; a repeated key keeps its last value.
                0 -> productPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productPrice",
                    "amount", reader
                )
                1 -> shippingFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shippingFee",
                    "shipment_fee", reader
                )
                // An absent key and a JSON null both leave shippingDiscount null, so the result
                // cannot tell them apart.
                2 -> shippingDiscount = nullableIntAdapter.fromJson(reader)
                3 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalAmount",
                    "final_amount", reader
                )
                4 -> serviceFee = nullableIntAdapter.fromJson(reader)
                5 -> actualShippingFee = nullableIntAdapter.fromJson(reader)
                6 -> youEarned = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value, whatever that value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required figures are checked in argument order and the first missing one is reported:
        // JSON lacking both "amount" and "final_amount" fails on productPrice.
        return Amount(
            productPrice = productPrice ?: throw Util.missingProperty(
                "productPrice",
                "amount", reader
            ),
            shippingFee = shippingFee ?: throw Util.missingProperty(
                "shippingFee",
                "shipment_fee", reader
            ),
            shippingDiscount = shippingDiscount,
            totalAmount = totalAmount ?: throw Util.missingProperty(
                "totalAmount",
                "final_amount", reader
            ),
            serviceFee = serviceFee,
            actualShippingFee = actualShippingFee,
            youEarned = youEarned
        )
    }

    override fun toJson(writer: JsonWriter, value_: Amount?) {
        // A null Amount is rejected here; nullable fields elsewhere need this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are written each time; whether null figures appear as JSON null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.name("amount")
        intAdapter.toJson(writer, value_.productPrice)
        writer.name("shipment_fee")
        intAdapter.toJson(writer, value_.shippingFee)
        writer.name("shipment_discount_amount")
        nullableIntAdapter.toJson(writer, value_.shippingDiscount)
        writer.name("final_amount")
        intAdapter.toJson(writer, value_.totalAmount)
        writer.name("revenue")
        nullableIntAdapter.toJson(writer, value_.serviceFee)
        writer.name("original_shipment_fee")
        nullableIntAdapter.toJson(writer, value_.actualShippingFee)
        writer.name("earned")
        nullableIntAdapter.toJson(writer, value_.youEarned)
        writer.endObject()
    }

    /**
     * The 28 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Amount").append(')')
    }
}
