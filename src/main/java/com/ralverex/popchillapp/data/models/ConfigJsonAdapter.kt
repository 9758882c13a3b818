/*
 * Converts Config to and from a JSON object whose keys are snake_case names such as invite_only
 * and alert_msg. The options table and the when branches in fromJson share one index order.
 * Per-type adapters, resolved once from the Moshi instance, decode each value. Four fields are
 * required and fail on a null or a missing key. The locale list, placeProduct and alertMessage may
 * be null or absent. toJson writes all seven keys back in the table's order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * selectName returns a key's position in this list, so the 0 to 6 branches in fromJson depend
     * on this exact order; for example alert_msg maps to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invite_only",
        "user_interest_styles_min",
        "user_interest_brands_min",
        "invite_reward",
        "country_code_locale_mapping",
        "place_product",
        "alert_msg")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType,
                emptySet(), "isBeta")

    /**
     * One instance serves both minimum-count fields.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
                "minUserSelectedStyles")

    private val nullableListOfLocaleAdapter: JsonAdapter<List<Locale>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                Locale::class.java), emptySet(), "localeList")

    /**
     * Typed as Any, so place_product decodes into Moshi's generic forms: maps, lists, strings,
     * doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "placeProduct")

    private val nullableAlertMessageAdapter: JsonAdapter<AlertMessage?> =
            moshi.adapter(AlertMessage::class.java, emptySet(), "alertMessage")

    override fun fromJson(reader: JsonReader): Config {
        // Null here means the key has not been seen yet. This lets a required field tell an absent
        // key apart from an explicit JSON null.
        var isBeta: Boolean? = null
        var minUserSelectedStyles: Int? = null
        var minUserSelectedBrands: Int? = null
        var showInviteRewards: Boolean? = null
        var localeList: List<Locale>? = null
        var placeProduct: Any? = null
        var alertMessage: AlertMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key throws right away inside the loop,
                    // naming both the Kotlin property and the JSON key.
                    isBeta =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBeta",
                                "invite_only",
                                reader)
                }
                1 -> {
                    minUserSelectedStyles =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minUserSelectedStyles",
                                "user_interest_styles_min",
                                reader)
                }
                2 -> {
                    minUserSelectedBrands =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minUserSelectedBrands",
                                "user_interest_brands_min",
                                reader)
                }
                3 -> {
                    showInviteRewards =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showInviteRewards",
                                "invite_reward",
                                reader)
                }
                // Nullable fields accept a JSON null and stay null when their key never appears.
                4 -> localeList = nullableListOfLocaleAdapter.fromJson(reader)
                5 -> placeProduct = nullableAnyAdapter.fromJson(reader)
                6 -> alertMessage = nullableAlertMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so the next selectName starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was absent, so missingProperty throws. For example, a
        // body holding only invite_only fails on user_interest_styles_min, the next field checked.
        return Config(isBeta = isBeta ?: throw Util.missingProperty("isBeta", "invite_only", reader),
            minUserSelectedStyles =
            minUserSelectedStyles ?: throw Util.missingProperty("minUserSelectedStyles",
                "user_interest_styles_min",
                reader),
            minUserSelectedBrands =
            minUserSelectedBrands ?: throw Util.missingProperty("minUserSelectedBrands",
                "user_interest_brands_min",
                reader),
            showInviteRewards =
            showInviteRewards ?: throw Util.missingProperty("showInviteRewards",
                "invite_reward",
                reader),
            localeList = localeList,
            placeProduct = placeProduct,
            alertMessage = alertMessage)
    }

    override fun toJson(writer: JsonWriter, value: Config?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, and each value goes through the same
        // adapter that reads it back.
        writer.beginObject()
        writer.name("invite_only")
        booleanAdapter.toJson(writer, value.isBeta)
        writer.name("user_interest_styles_min")
        intAdapter.toJson(writer, value.minUserSelectedStyles)
        writer.name("user_interest_brands_min")
        intAdapter.toJson(writer, value.minUserSelectedBrands)
        writer.name("invite_reward")
        booleanAdapter.toJson(writer, value.showInviteRewards)
        writer.name("country_code_locale_mapping")
        nullableListOfLocaleAdapter.toJson(writer, value.localeList)
        writer.name("place_product")
        nullableAnyAdapter.toJson(writer, value.placeProduct)
        writer.name("alert_msg")
        nullableAlertMessageAdapter.toJson(writer, value.alertMessage)
        writer.endObject()
    }

    /**
     * Capacity 28 is exactly the length of the result: 21 characters of prefix, 6 for Config and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Config").append(')') }
}
