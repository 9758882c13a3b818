/*
 * Maps TaxInfoBody to and from a JSON object with two required string keys, vat and corp_name. A
 * single String adapter fetched in the constructor reads and writes both values. fromJson gathers
 * them into nullable locals in whatever order the keys appear and checks that both are present
 * only after endObject. toJson writes vat before corp_name.
 */
package com.ralverex.popchillapp.data.models.user.taxInfo

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxInfoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxInfoBody>() {
    /**
     * Positions here match the when branches: 0 for vat and 1 for corp_name.
     */
    private val options = JsonReader.Options.of("vat", "corp_name")
    private val stringAdapter: JsonAdapter<String>

    init {
        // One String adapter is shared by both properties, although it is looked up under the name
        // vat.
        val type = String::class.java
        val annotations = emptySet<Annotation>()
        val fieldName = "vat"
        this.stringAdapter = moshi.adapter(type, annotations, fieldName)

    }

    override fun fromJson(reader: JsonReader): TaxInfoBody {
        reader.beginObject()
        var vat: String? = null
        var corpName: String? = null

        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    // Unknown name: skip it and its value
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null is refused here, which is a different error from
                        // an absent key; absent keys are caught after the loop.
                        val vatValue = this.stringAdapter.fromJson(reader)
                        if (vatValue == null) {
                            throw Util.unexpectedNull("vat", "vat", reader)
                        }

                        vat = vatValue
                    }
                    1 -> {
                        val corpNameValue = this.stringAdapter.fromJson(reader)
                        if (corpNameValue == null) {
                            throw Util.unexpectedNull("corpName", "corp_name", reader)
                        }

                        corpName = corpNameValue
                    }
                }
            }

            reader.endObject()
            // vat is checked before corpName, so {} is reported as missing vat, while
            // {"vat":"X","corp_name":"Y","extra":0} returns TaxInfoBody("X", "Y").
            if (vat == null) {
                throw Util.missingProperty("vat", "vat", reader)
            } else {
                if (corpName == null) {
                    throw Util.missingProperty("corpName", "corp_name", reader)
                } else {
                    return TaxInfoBody(vat, corpName)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxInfoBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("vat")
            this.stringAdapter.toJson(writer, value_.vat)
            writer.name("corp_name")
            this.stringAdapter.toJson(writer, value_.corpName)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return FormatStrings.build(33, "GeneratedJsonAdapter(TaxInfoBody)")
    }
}
