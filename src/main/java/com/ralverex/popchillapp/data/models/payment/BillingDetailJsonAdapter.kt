/*
 * Converts BillingDetail to and from JSON with Moshi's streaming reader and writer. fromJson reads
 * the keys in any order, sends the two string fields through one shared String adapter and sends
 * detail through a List<PaymentDetail> adapter. It then requires all three fields. toJson writes
 * them back as order_no, subtotal, detail.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillingDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingDetail>() {
    /**
     * The order of these keys fixes the indexes that fromJson matches on: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_no", "subtotal", "detail")

    /**
     * This adapter is shared by orderNo and subtotal, so subtotal is read as a JSON string and not
     * as a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "orderNo")

    /**
     * The parameterized type lets Moshi pick an adapter for PaymentDetail elements, so each list
     * entry is decoded by that adapter.
     */
    private val listOfPaymentDetailAdapter: JsonAdapter<List<PaymentDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentDetail::class.java),
            emptySet(),
            "detail"
        )

    override fun fromJson(reader: JsonReader): BillingDetail {
        reader.beginObject()
        var orderNo: String? = null
        var subtotal: String? = null
        var detail: List<PaymentDetail>? = null
        while (reader.hasNext()) {
            // Any key not in options returns -1, and that entry is skipped without affecting the
            // result.
            when (reader.selectName(options)) {
                0 -> orderNo = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderNo",
                            "order_no", reader)
                1 -> subtotal = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtotal", "subtotal", reader)
                // An explicit null detail fails here. An empty array is accepted and gives an
                // empty list.
                2 -> detail = this.listOfPaymentDetailAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("detail",
                            "detail", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The when checks fields in declaration order, so with both orderNo and detail missing
        // only order_no is reported.
        return when {
            orderNo == null -> throw Util.missingProperty("orderNo", "order_no", reader)
            subtotal == null -> throw Util.missingProperty("subtotal", "subtotal", reader)
            detail == null -> throw Util.missingProperty("detail", "detail", reader)
            else -> BillingDetail(orderNo, subtotal, detail)
        }
    }

    /**
     * Writing fails on a null value unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BillingDetail?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("order_no")
        this.stringAdapter.toJson(writer, value_.orderNo)
        writer.name("subtotal")
        this.stringAdapter.toJson(writer, value_.subtotal)
        writer.name("detail")
        this.listOfPaymentDetailAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 characters, plus 13 for "BillingDetail", plus 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BillingDetail").append(')')
    }
}
