package com.ralverex.popchillapp.data.models.wallet

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9

class AddBankAccountErrorJsonAdapter(moshi: npc) : tz9<AddBankAccountError>() {

    private val options = l2a.a.a("account_name", "account", "account_id", "bank_branch_id")
    /**
     * All four fields share the type List<String>?, so one adapter serves them all.
     */
    private val nullableListOfStringAdapter: tz9<List<String>?> = moshi.c<List<String>?>(sbl.d(List::class.java, String::class.java), emptySet(), "accountNameError")

    override fun fromJson(reader: l2a): AddBankAccountError {
        var accountNameError: List<String>? = null
        var accountNumberError: List<String>? = null
        var accountOwnerIdError: List<String>? = null
        var bankBranchIdError: List<String>? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                // The JSON names do not match the field names. "account" fills accountNumberError
                // and "account_id" fills accountOwnerIdError.
                0 -> accountNameError = nullableListOfStringAdapter.fromJson(reader)
                1 -> accountNumberError = nullableListOfStringAdapter.fromJson(reader)
                2 -> accountOwnerIdError = nullableListOfStringAdapter.fromJson(reader)
                3 -> bankBranchIdError = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // Every field is nullable, so any key that never appeared leaves null and nothing throws.
        return AddBankAccountError(
            accountNameError = accountNameError,
            accountNumberError = accountNumberError,
            accountOwnerIdError = accountOwnerIdError,
            bankBranchIdError = bankBranchIdError
        )
    }

    override fun toJson(writer: j3a, value: AddBankAccountError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written every time, in options order, whatever the values.
        writer.d()

        writer.p("account_name")
        nullableListOfStringAdapter.toJson(writer, value.accountNameError)

        writer.p("account")
        nullableListOfStringAdapter.toJson(writer, value.accountNumberError)

        writer.p("account_id")
        nullableListOfStringAdapter.toJson(writer, value.accountOwnerIdError)

        writer.p("bank_branch_id")
        nullableListOfStringAdapter.toJson(writer, value.bankBranchIdError)

        writer.m()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(AddBankAccountError)") }
}
