/*
 * Reads and writes a BankAccount as a JSON object with Moshi. fromJson collects each known key
 * into a nullable local and builds the account only after the whole object is consumed, so key
 * order in the input does not matter. A required key holding JSON null fails during reading. A
 * required key that never appears fails when the account is constructed. Only status may be null
 * or absent. toJson writes all ten keys in a fixed order with the same three adapters.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class BankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccount>() {

    /**
     * Each name's position here is its case number in fromJson. To add a key, append it here and
     * add a matching local, case and constructor argument.
     */
    private val options = JsonReader.Options.of("id", "account_name", "account", "account_id_type",
        "account_id", "bank_code", "bank_name", "bank_branch_code", "bank_branch_name", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountName")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null. This
     * lets status be null, unlike the primitive id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): BankAccount {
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field is checked as soon as it is read, so the error carries the
                // JSON path where the null appeared rather than failing later at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName", "account_name", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account", reader)
                3 -> accountOwnerIdType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountOwnerIdType", "account_id_type", reader)
                4 -> accountOwnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountOwnerId", "account_id", reader)
                5 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankCode", "bank_code", reader)
                6 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName", "bank_name", reader)
                7 -> branchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchCode", "bank_branch_code", reader)
                8 -> branchName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchName", "bank_branch_name", reader)
                // status has no null check, so a JSON null and a missing key both leave it null.
                9 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so extra fields in the
                    // payload are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required local still null here means its key never appeared in the object.
        // missingProperty reports both names; for example, a payload without "bank_code" fails
        // naming bankCode and bank_code.
        return BankAccount(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account", reader),
            accountOwnerIdType = accountOwnerIdType ?: throw Util.missingProperty("accountOwnerIdType", "account_id_type", reader),
            accountOwnerId = accountOwnerId ?: throw Util.missingProperty("accountOwnerId", "account_id", reader),
            bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bank_code", reader),
            bankName = bankName ?: throw Util.missingProperty("bankName", "bank_name", reader),
            branchCode = branchCode ?: throw Util.missingProperty("branchCode", "bank_branch_code", reader),
            branchName = branchName ?: throw Util.missingProperty("branchName", "bank_branch_name", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: BankAccount?) {
        if (value == null) {
            // A null BankAccount cannot be written by this adapter itself. Callers wrap it with
            // nullSafe() to allow that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)

        writer.name("account")
        stringAdapter.toJson(writer, value.accountNumber)

        writer.name("account_id_type")
        stringAdapter.toJson(writer, value.accountOwnerIdType)

        writer.name("account_id")
        stringAdapter.toJson(writer, value.accountOwnerId)

        writer.name("bank_code")
        stringAdapter.toJson(writer, value.bankCode)

        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)

        writer.name("bank_branch_code")
        stringAdapter.toJson(writer, value.branchCode)

        writer.name("bank_branch_name")
        stringAdapter.toJson(writer, value.branchName)

        writer.name("status")
        // A null status goes through the boxed adapter, which writes JSON null.
        nullableIntAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(BankAccount)") }
}
