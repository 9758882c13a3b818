package com.ralverex.popchillapp.data.models.wallet

import java.io.IOException

import unnamed.ErrorLogger
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class WalletInfoJsonAdapter(
    moshi: npc
) : tz9<WalletInfo>() {
    /**
     * The branch indexes in fromJson follow this order: 0 is wallet_balance and 1 is
     * bank_account_status, so reordering these names means reordering the branches.
     */
    private val options: l2a.a = l2a.a.a("wallet_balance",
        "bank_account_status")

    /**
     * One Int adapter serves both fields, even though the label passed is only balance.
     */
    private val intAdapter: tz9<Int> = moshi.c<Int>(Int::class.java, emptySet(),
        "balance")

    @Throws(IOException::class)
    override fun fromJson(reader: l2a): WalletInfo {
        reader.d()
        var balance: Int? = null
        var bankAccountStatus: Int? = null
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    balance = intAdapter.fromJson(reader)
                    if (balance == null) {
                        throw zwl.l("balance", "wallet_balance", reader)
                    }
                }
                1 -> {
                    bankAccountStatus = intAdapter.fromJson(reader)
                    if (bankAccountStatus == null) {
                        throw zwl.l("bankAccountStatus",
                            "bank_account_status", reader)
                    }
                }
            }
        }
        reader.l()
        // Each field starts null and is set only by its own branch, so a key that never appeared
        // is still null here and reading fails.
        if (balance == null) {
            throw zwl.g("balance", "wallet_balance", reader)
        }
        if (bankAccountStatus == null) {
            throw zwl.g("bankAccountStatus", "bank_account_status",
                reader)
        }
        return WalletInfo(
    balance = balance,
            bankAccountStatus = bankAccountStatus
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: j3a, value_: WalletInfo?) {
        if (value_ != null) {
            writer.d()
            writer.p("wallet_balance")
            intAdapter.toJson(writer, value_.balance)
            writer.p("bank_account_status")
            intAdapter.toJson(writer, value_.bankAccountStatus)
            writer.m()
            return
        }
        // A null value writes nothing and is only reported, not thrown.
        ErrorLogger.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * 32 is the character count of the name string that follows.
     */
    override fun toString(): String =
            FormatStrings.adapterName(32, "GeneratedJsonAdapter(WalletInfo)")
}
