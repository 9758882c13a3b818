/*
 * Converts PayoutDetail to and from a JSON object with seven snake_case keys. fromJson stores each
 * recognised value in a nullable local, in whatever order the keys arrive, and builds the object
 * only after endObject, so every field is required and non-null. toJson writes all seven keys in
 * one fixed order. Three sub-adapters from the supplied Moshi handle Int, String and the
 * BillingDetail list.
 */
package com.ralverex.popchillapp.data.models.payment

import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PayoutDetailJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PayoutDetail>() {
    /**
     * Positions here are the indices selectName returns, so inserting or reordering a key means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bill_id", "platform", "title", "amount", "settle_time", "deposit_time", "billing_detail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "billId")
    /**
     * One String adapter serves platform, title, settle_time and deposit_time, and the name
     * argument labels only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")
    private val listOfBillingDetailAdapter: JsonAdapter<List<BillingDetail>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BillingDetail::class.java), emptySet(), "billingDetail")

    override fun fromJson(reader: JsonReader): PayoutDetail {
        var billId: Int? = null
        var platform: String? = null
        var title: String? = null
        var amount: Int? = null
        var settleTime: String? = null
        var depositTime: String? = null
        var billingDetail: List<BillingDetail>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "bill_id", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 -> settleTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settleTime", "settle_time", reader)
                5 -> depositTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositTime", "deposit_time", reader)
                6 -> billingDetail = listOfBillingDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDetail", "billing_detail", reader)
                -1 -> {
                    // selectName gave -1 for an unknown key. Skipping its name and its full value,
                    // nested structures included, keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required-field checks run in declaration order, so with both bill_id and title absent
        // the error names billId.
        return PayoutDetail(
            billId = billId ?: throw Util.missingProperty("billId", "bill_id", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            settleTime = settleTime ?: throw Util.missingProperty("settleTime", "settle_time", reader),
            depositTime = depositTime ?: throw Util.missingProperty("depositTime", "deposit_time", reader),
            billingDetail = billingDetail ?: throw Util.missingProperty("billingDetail", "billing_detail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayoutDetail?) {
        // A null value is rejected rather than written, and callers that need null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bill_id")
        intAdapter.toJson(writer, value_.billId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("settle_time")
        stringAdapter.toJson(writer, value_.settleTime)
        writer.name("deposit_time")
        stringAdapter.toJson(writer, value_.depositTime)
        writer.name("billing_detail")
        listOfBillingDetailAdapter.toJson(writer, value_.billingDetail)
        writer.endObject()
    }

    /**
     * The first argument, 34, equals the character count of the literal.
     */
    override fun toString(): String = FormatStrings.build(34, "GeneratedJsonAdapter(PayoutDetail)")
}
