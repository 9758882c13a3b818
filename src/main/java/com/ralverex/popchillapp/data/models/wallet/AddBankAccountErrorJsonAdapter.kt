/*
 * Converts a JSON object with four optional string-list fields into an AddBankAccountError, and
 * converts it back, using Moshi. fromJson reads the object once. It matches each key against the
 * options table by index and hands the value to one shared list-of-strings adapter. toJson writes
 * the same four keys in the same order. Every field is optional in both directions, so an absent
 * key and an explicit null both leave the field null.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class AddBankAccountErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AddBankAccountError>() {

    /**
     * Each name's position in this list is its case number in fromJson's when. Reordering the list
     * without renumbering the cases would send values to the wrong field.
     */
    private val options = JsonReader.Options.of("account_name", "account", "account_id", "bank_branch_id")
    /**
     * One adapter serves all four fields. Because its type is nullable, a JSON null gives null
     * instead of an error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "accountNameError")

    override fun fromJson(reader: JsonReader): AddBankAccountError {
        var accountNameError: List<String>? = null
        var accountNumberError: List<String>? = null
        var accountOwnerIdError: List<String>? = null
        var bankBranchIdError: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> accountNameError = nullableListOfStringAdapter.fromJson(reader)
                1 -> accountNumberError = nullableListOfStringAdapter.fromJson(reader)
                2 -> accountOwnerIdError = nullableListOfStringAdapter.fromJson(reader)
                3 -> bankBranchIdError = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and then the value of an unknown key are both consumed. Skipping
                    // only the name would leave the reader on the value and break the next
                    // selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key repeated in the input keeps its last value, because each occurrence overwrites the
        // local.
        return AddBankAccountError(
            accountNameError = accountNameError,
            accountNumberError = accountNumberError,
            accountOwnerIdError = accountOwnerIdError,
            bankBranchIdError = bankBranchIdError
        )
    }

    override fun toJson(writer: JsonWriter, value: AddBankAccountError?) {
        if (value == null) {
            // This adapter cannot write a null object. Callers with nullable values must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("account_name")
        // A null list is written as JSON null. Whether the key then appears at all depends on the
        // writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value.accountNameError)

        writer.name("account")
        nullableListOfStringAdapter.toJson(writer, value.accountNumberError)

        writer.name("account_id")
        nullableListOfStringAdapter.toJson(writer, value.accountOwnerIdError)

        writer.name("bank_branch_id")
        nullableListOfStringAdapter.toJson(writer, value.bankBranchIdError)

        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(AddBankAccountError)") }
}
