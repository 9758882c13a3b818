/*
 * Converts WalletInfo to and from a JSON object with the keys wallet_balance and
 * bank_account_status, reading and writing both values through one shared Int adapter. fromJson
 * walks the object key by key and matches each name against the options table by position. After
 * endObject it checks that both values arrived, then builds the object. toJson writes the two keys
 * in a fixed order, and a null value is rejected rather than written.
 */
package com.ralverex.popchillapp.data.models.wallet

import unnamed.Assertions
import java.io.IOException

import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class WalletInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletInfo>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wallet_balance",
        "bank_account_status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "balance")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WalletInfo {
        reader.beginObject()
        var balance: Int? = null
        var bankAccountStatus: Int? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, so {"wallet_balance":1,"wallet_balance":2} yields
            // balance 2.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    balance = intAdapter.fromJson(reader)
                    // A JSON null for a key that is present fails here, whereas a key that is
                    // absent is caught only after the loop ends.
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "wallet_balance", reader)
                    }
                }
                1 -> {
                    bankAccountStatus = intAdapter.fromJson(reader)
                    if (bankAccountStatus == null) {
                        throw Util.unexpectedNull("bankAccountStatus",
                            "bank_account_status", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (balance == null) {
            throw Util.missingProperty("balance", "wallet_balance", reader)
        }
        if (bankAccountStatus == null) {
            throw Util.missingProperty("bankAccountStatus", "bank_account_status",
                reader)
        }
        return WalletInfo(
    balance = balance,
            bankAccountStatus = bankAccountStatus
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WalletInfo?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("wallet_balance")
            intAdapter.toJson(writer, value_.balance)
            writer.name("bank_account_status")
            intAdapter.toJson(writer, value_.bankAccountStatus)
            writer.endObject()
            return
        }
        // A null value writes nothing: it is refused with a NullPointerException.
        Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String =
            FormatStrings.build(32, "GeneratedJsonAdapter(WalletInfo)")
}
