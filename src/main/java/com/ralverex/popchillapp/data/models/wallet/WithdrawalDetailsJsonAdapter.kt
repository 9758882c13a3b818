/*
 * Converts WithdrawalDetails to and from a JSON object with six keys, decoding each value through
 * a delegate adapter taken from the Moshi instance at construction. fromJson stores each value in
 * a nullable local as its key appears, and the keys may come in any order. After endObject it
 * requires every field except completed_at, then builds the object. toJson writes all six keys in
 * a fixed order, and a null value is rejected rather than written.
 */
package com.ralverex.popchillapp.data.models.wallet

import unnamed.Assertions
import java.io.IOException
import java.util.Date

import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class WithdrawalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawalDetails>() {
    /**
     * Index order here must match the when branches in fromJson: index 0 is no and index 5 is
     * bank_account.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "amount", "status",
        "created_at", "completed_at", "bank_account")

    /**
     * The id comes from key no and is read as a Long, so an id beyond Int range still parses. The
     * amount and status fields share the Int adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "amount")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
        emptySet(), "createdAt")

    /**
     * This is kept separate from dateAdapter so that completed_at may be null. Both read dates
     * through whatever Date adapter the Moshi instance supplies.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
        emptySet(), "completedAt")

    /**
     * Nested account objects are decoded by the BankAccount adapter that Moshi supplies. Any
     * exception it throws passes straight out of fromJson.
     */
    private val bankAccountAdapter: JsonAdapter<BankAccount> = moshi.adapter<BankAccount>(BankAccount::class.java,
        emptySet(), "bankAccount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WithdrawalDetails {
        reader.beginObject()
        var id: Long? = null
        var amount: Int? = null
        var status: Int? = null
        var createdAt: Date? = null
        var completedAt: Date? = null
        var bankAccount: BankAccount? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "no", reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                4 -> {
                    // There is no null check here. A JSON null and an absent completed_at both
                    // leave completedAt null, which the constructor accepts.
                    completedAt = nullableDateAdapter.fromJson(reader)
                }
                5 -> {
                    bankAccount = bankAccountAdapter.fromJson(reader)
                    if (bankAccount == null) {
                        throw Util.unexpectedNull("bankAccount", "bank_account", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks cover keys that never appeared. For example, {"no":7,"amount":100} fails
        // here on status, the first missing field checked.
        if (id == null) {
            throw Util.missingProperty("id", "no", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        if (bankAccount == null) {
            throw Util.missingProperty("bankAccount", "bank_account", reader)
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
    override fun toJson(writer: JsonWriter, value_: WithdrawalDetails?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("no")
            longAdapter.toJson(writer, value_.id)
            writer.name("amount")
            intAdapter.toJson(writer, value_.amount)
            writer.name("status")
            intAdapter.toJson(writer, value_.status)
            writer.name("created_at")
            dateAdapter.toJson(writer, value_.createdAt)
            // The completed_at name is always given to the writer, even when completedAt is null,
            // and that null is passed to the nullable adapter.
            writer.name("completed_at")
            nullableDateAdapter.toJson(writer, value_.completedAt)
            writer.name("bank_account")
            bankAccountAdapter.toJson(writer, value_.bankAccount)
            writer.endObject()
            return
        }
        // A null value writes nothing: it is refused with a NullPointerException.
        Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String =
            FormatStrings.build(39, "GeneratedJsonAdapter(WithdrawalDetails)")
}
