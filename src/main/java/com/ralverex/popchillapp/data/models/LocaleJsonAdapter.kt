/*
 * Reads and writes Locale as a JSON object: the five snake_case keys feed the constructor and the
 * extra isSelected key feeds the mutable flag. fromJson scans the keys once, maps each to a slot
 * through the options index and skips unknown keys. It checks the required values only after
 * endObject. toJson writes all six keys in the same order as the options table. The String fields
 * share one adapter, and the flag uses the primitive Boolean adapter.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class LocaleJsonAdapter(moshi: Moshi) : JsonAdapter<Locale>() {
    /**
     * Position decides the when branch: "country_code" is 0, "country_name" is 4 and "isSelected"
     * is 5, so reordering this list without changing the branches sends values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "country",
            "currency", "locale", "country_name", "isSelected")

    /**
     * Shared by all five String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "countryCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    /**
     * 28 is the exact length of the result: 21 for the prefix, 6 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Locale").append(')')
    }

    override fun fromJson(reader: JsonReader): Locale {
        var countryCode: String? = null
        var country: String? = null
        var currency: String? = null
        var locale: String? = null
        var countryName: String? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    // A key that is present but holds a JSON null is rejected here, and the error
                    // names both the Kotlin property and the JSON key.
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }
                }
                1 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                3 -> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                }
                4 -> {
                    countryName = stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw Util.unexpectedNull("countryName", "country_name", reader)
                    }
                }
                5 -> {
                    // isSelected may be absent, but if it is present it must be a real boolean.
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value has already overwritten the earlier one before
        // this check.
        return Locale(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                        "country_code", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                countryName = countryName ?: throw Util.missingProperty("countryName",
                        "country_name", reader)
        ).apply {
            // A missing isSelected key keeps the flag's initial false, and a present one overrides
            // it.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(writer: JsonWriter, value_: Locale?) {
        // Throws on null; wrap the adapter with nullSafe to allow null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("country_name")
        stringAdapter.toJson(writer, value_.countryName)
        // The flag is always written, so JSON produced here carries the selection state back
        // through fromJson.
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
