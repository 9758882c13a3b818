package com.ralverex.popchillapp.data.models.wallet

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class BankAccountJsonAdapter(moshi: npc) : tz9<BankAccount>() {

    private val options = l2a.a.a("id", "account_name", "account", "account_id_type",
        "account_id", "bank_code", "bank_name", "bank_branch_code", "bank_branch_name", "status")

    private val longAdapter: tz9<Long> = moshi.c(Long::class.java, emptySet(), "id")
    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(), "accountName")
    /**
     * javaObjectType asks for the boxed Integer, so the adapter can carry null for status.
     */
    private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: l2a): BankAccount {
        var id: Long? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var accountOwnerIdType: String? = null
        var accountOwnerId: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var branchCode: String? = null
        var branchName: String? = null
        var status: Int? = null

        reader.d()
        while (reader.o()) {
            // Each index is the position of its name in options, so both lists must be reordered
            // together. For example, 2 is "account", which fills accountNumber.
            when (reader.N(options)) {
                // A required key present with an explicit null throws at once. This differs from
                // the missing-key throw at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
                1 -> accountName = stringAdapter.fromJson(reader) ?: throw zwl.l("accountName", "account_name", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw zwl.l("accountNumber", "account", reader)
                3 -> accountOwnerIdType = stringAdapter.fromJson(reader) ?: throw zwl.l("accountOwnerIdType", "account_id_type", reader)
                4 -> accountOwnerId = stringAdapter.fromJson(reader) ?: throw zwl.l("accountOwnerId", "account_id", reader)
                5 -> bankCode = stringAdapter.fromJson(reader) ?: throw zwl.l("bankCode", "bank_code", reader)
                6 -> bankName = stringAdapter.fromJson(reader) ?: throw zwl.l("bankName", "bank_name", reader)
                7 -> branchCode = stringAdapter.fromJson(reader) ?: throw zwl.l("branchCode", "bank_branch_code", reader)
                8 -> branchName = stringAdapter.fromJson(reader) ?: throw zwl.l("branchName", "bank_branch_name", reader)
                // status is the only field allowed to stay null, whether it is absent or explicit
                // null.
                9 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // A required key that never appeared throws here with its Kotlin and JSON names. Only
        // status may be missing.
        return BankAccount(
            id = id ?: throw zwl.g("id", "id", reader),
            accountName = accountName ?: throw zwl.g("accountName", "account_name", reader),
            accountNumber = accountNumber ?: throw zwl.g("accountNumber", "account", reader),
            accountOwnerIdType = accountOwnerIdType ?: throw zwl.g("accountOwnerIdType", "account_id_type", reader),
            accountOwnerId = accountOwnerId ?: throw zwl.g("accountOwnerId", "account_id", reader),
            bankCode = bankCode ?: throw zwl.g("bankCode", "bank_code", reader),
            bankName = bankName ?: throw zwl.g("bankName", "bank_name", reader),
            branchCode = branchCode ?: throw zwl.g("branchCode", "bank_branch_code", reader),
            branchName = branchName ?: throw zwl.g("branchName", "bank_branch_name", reader),
            status = status
        )
    }

    override fun toJson(writer: j3a, value: BankAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order. bankString and branchString are derived and never
        // written.
        writer.d()

        writer.p("id")
        longAdapter.toJson(writer, value.id)

        writer.p("account_name")
        stringAdapter.toJson(writer, value.accountName)

        writer.p("account")
        stringAdapter.toJson(writer, value.accountNumber)

        writer.p("account_id_type")
        stringAdapter.toJson(writer, value.accountOwnerIdType)

        writer.p("account_id")
        stringAdapter.toJson(writer, value.accountOwnerId)

        writer.p("bank_code")
        stringAdapter.toJson(writer, value.bankCode)

        writer.p("bank_name")
        stringAdapter.toJson(writer, value.bankName)

        writer.p("bank_branch_code")
        stringAdapter.toJson(writer, value.branchCode)

        writer.p("bank_branch_name")
        stringAdapter.toJson(writer, value.branchName)

        writer.p("status")
        nullableIntAdapter.toJson(writer, value.status)

        writer.m()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(BankAccount)") }
}
