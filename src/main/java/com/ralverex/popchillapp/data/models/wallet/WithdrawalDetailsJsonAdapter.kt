package com.ralverex.popchillapp.data.models.wallet

import java.io.IOException
import java.util.Date

import unnamed.ErrorLogger
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class WithdrawalDetailsJsonAdapter(
    moshi: npc
) : tz9<WithdrawalDetails>() {
    /**
     * The branch indexes 0 to 5 in fromJson follow this order, so changing the names here means
     * changing the branches to match.
     */
    private val options: l2a.a = l2a.a.a("no", "amount", "status",
        "created_at", "completed_at", "bank_account")

    private val longAdapter: tz9<Long> = moshi.c<Long>(Long::class.java,
        emptySet(), "id")

    /**
     * Shared by amount and status.
     */
    private val intAdapter: tz9<Int> = moshi.c<Int>(Int::class.java, emptySet(),
        "amount")

    private val dateAdapter: tz9<Date> = moshi.c<Date>(Date::class.java,
        emptySet(), "createdAt")

    /**
     * Same Date class as dateAdapter; only the nullable declaration differs, which lets
     * completed_at come back null without throwing.
     */
    private val nullableDateAdapter: tz9<Date?> = moshi.c<Date?>(Date::class.java,
        emptySet(), "completedAt")

    private val bankAccountAdapter: tz9<BankAccount> = moshi.c<BankAccount>(BankAccount::class.java,
        emptySet(), "bankAccount")

    @Throws(IOException::class)
    override fun fromJson(reader: l2a): WithdrawalDetails {
        reader.d()
        var id: Long? = null
        var amount: Int? = null
        var status: Int? = null
        var createdAt: Date? = null
        var completedAt: Date? = null
        var bankAccount: BankAccount? = null
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw zwl.l("id", "no", reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw zwl.l("amount", "amount", reader)
                    }
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw zwl.l("status", "status", reader)
                    }
                }
                3 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw zwl.l("createdAt", "created_at", reader)
                    }
                }
                4 -> {
                    // There is no null check here, so a null or absent completed_at leaves
                    // completedAt null.
                    completedAt = nullableDateAdapter.fromJson(reader)
                }
                5 -> {
                    bankAccount = bankAccountAdapter.fromJson(reader)
                    if (bankAccount == null) {
                        throw zwl.l("bankAccount", "bank_account", reader)
                    }
                }
            }
        }
        reader.l()
        // completedAt is left out of these checks; any other field still null means its key never
        // appeared, so reading fails.
        if (id == null) {
            throw zwl.g("id", "no", reader)
        }
        if (amount == null) {
            throw zwl.g("amount", "amount", reader)
        }
        if (status == null) {
            throw zwl.g("status", "status", reader)
        }
        if (createdAt == null) {
            throw zwl.g("createdAt", "created_at", reader)
        }
        if (bankAccount == null) {
            throw zwl.g("bankAccount", "bank_account", reader)
        }
        return WithdrawalDetails(
    id = id,
            amount = amount,
            status = status,
            createdAt = createdAt,
            completedAt = completedAt,
            bankAccount = bankAccount
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: j3a, value_: WithdrawalDetails?) {
        if (value_ != null) {
            writer.d()
            writer.p("no")
            longAdapter.toJson(writer, value_.id)
            writer.p("amount")
            intAdapter.toJson(writer, value_.amount)
            writer.p("status")
            intAdapter.toJson(writer, value_.status)
            writer.p("created_at")
            dateAdapter.toJson(writer, value_.createdAt)
            writer.p("completed_at")
            // The completed_at key is always written, even when completedAt is null.
            nullableDateAdapter.toJson(writer, value_.completedAt)
            writer.p("bank_account")
            bankAccountAdapter.toJson(writer, value_.bankAccount)
            writer.m()
            return
        }
        // A null value writes nothing and is only reported, not thrown.
        ErrorLogger.report("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * 39 is the character count of the name string that follows.
     */
    override fun toString(): String =
            FormatStrings.adapterName(39, "GeneratedJsonAdapter(WithdrawalDetails)")
}
