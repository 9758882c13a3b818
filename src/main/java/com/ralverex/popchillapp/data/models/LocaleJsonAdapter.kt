package com.ralverex.popchillapp.data.models

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class LocaleJsonAdapter(moshi: npc) : tz9<Locale>() {
    /**
     * "isSelected" has no name annotation, so its key is camelCase while the other five are
     * snake_case. Index order must match fromJson's branches.
     */
    private val options: l2a.a = l2a.a.a("country_code", "country",
            "currency", "locale", "country_name", "isSelected")

    /**
     * One string adapter is shared by all five string fields.
     */
    private val stringAdapter: tz9<String> = moshi.c<String>(String::class.java,
            emptySet(), "countryCode")

    private val booleanAdapter: tz9<Boolean> =
            moshi.c<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    /**
     * 28 = 21 characters of prefix, 6 for "Locale" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Locale").append(')')
    }

    override fun fromJson(reader: l2a): Locale {
        var countryCode: String? = null
        var country: String? = null
        var currency: String? = null
        var locale: String? = null
        var countryName: String? = null
        var isSelected: Boolean? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw zwl.l("countryCode", "country_code", reader)
                    }
                }
                1 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw zwl.l("country", "country", reader)
                    }
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw zwl.l("currency", "currency", reader)
                    }
                }
                3 -> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw zwl.l("locale", "locale", reader)
                    }
                }
                4 -> {
                    countryName = stringAdapter.fromJson(reader)
                    if (countryName == null) {
                        throw zwl.l("countryName", "country_name", reader)
                    }
                }
                5 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // An explicit null for isSelected throws, even though the property itself has
                    // a default.
                    if (isSelected == null) {
                        throw zwl.l("isSelected", "isSelected", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // All five strings are required. Any key absent from the object makes construction throw.
        return Locale(
                countryCode = countryCode ?: throw zwl.g("countryCode",
                        "country_code", reader),
                country = country ?: throw zwl.g("country", "country", reader),
                currency = currency ?: throw zwl.g("currency", "currency", reader),
                locale = locale ?: throw zwl.g("locale", "locale", reader),
                countryName = countryName ?: throw zwl.g("countryName",
                        "country_name", reader)
        ).apply {
            // An absent isSelected keeps the default false from Locale. A present value overrides
            // it.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(writer: j3a, value_: Locale?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.p("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.p("country")
        stringAdapter.toJson(writer, value_.country)
        writer.p("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.p("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.p("country_name")
        stringAdapter.toJson(writer, value_.countryName)
        writer.p("isSelected")
        // isSelected is always written, so a round trip keeps the selection flag.
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.m()
    }
}
