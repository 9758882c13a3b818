/*
 * Reads and writes TaxInfoError as a JSON object whose vat and corp_name keys each hold a list of
 * strings. Unlike the body adapters, it makes no presence or null checks. fromJson assigns
 * whatever the list adapter returns and builds the result after endObject, so an absent key simply
 * leaves its property null.
 */
package com.ralverex.popchillapp.data.models.user.taxInfo

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxInfoErrorJsonAdapter(moshi: Moshi) : JsonAdapter<TaxInfoError>() {
    private val options = JsonReader.Options.of("vat", "corp_name")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>>

    init {
        // MutableList::class.java is java.util.List, so this asks Moshi for one List<String>
        // adapter shared by both properties.
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        val annotations = emptySet<Annotation>()
        val fieldName = "vatError"
        this.nullableListOfStringAdapter = moshi.adapter(type, annotations, fieldName)

    }

    override fun fromJson(reader: JsonReader): TaxInfoError {
        reader.beginObject()
        var vatError: List<String>? = null
        var corpNameError: List<String>? = null

        // Here {} yields TaxInfoError(null, null), and {"vat":["bad"]} yields a vatError of [bad]
        // with corpNameError null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vatError = this.nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    corpNameError = this.nullableListOfStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        return TaxInfoError(vatError, corpNameError)
    }

    override fun toJson(writer: JsonWriter, value_: TaxInfoError?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Both names are written even when a list is null, and the null itself is handed to
            // the list adapter.
            writer.name("vat")
            this.nullableListOfStringAdapter.toJson(writer, value_.vatError)
            writer.name("corp_name")
            this.nullableListOfStringAdapter.toJson(writer, value_.corpNameError)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return FormatStrings.build(34, "GeneratedJsonAdapter(TaxInfoError)")
    }
}
