/*
 * Reads and writes a Bank as a JSON object with Moshi, including the isSelected flag, which is not
 * a constructor parameter. fromJson gathers id, code and name into nullable locals and builds the
 * Bank from them. It then applies isSelected only if that key was present, so a missing key leaves
 * the class default of false. toJson writes all four keys, so a serialized Bank keeps its
 * selection state when read back.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class BankJsonAdapter(moshi: Moshi) : JsonAdapter<Bank>() {

    private val options = JsonReader.Options.of("id", "code", "name", "isSelected")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): Bank {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var isSelected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // When present, isSelected must be a real boolean. A JSON null fails here instead
                // of falling back to the default.
                3 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // itemString is computed by the constructor from code and name, so it is never read from
        // or written to JSON.
        return Bank(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        ).also {
            // If the key was absent, the instance keeps its own default.
            it.isSelected = isSelected ?: it.isSelected
        }
    }

    override fun toJson(writer: JsonWriter, value: Bank?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)

        writer.endObject()
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Bank)") }
}
