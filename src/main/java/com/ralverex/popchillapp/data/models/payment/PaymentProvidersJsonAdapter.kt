/*
 * Reads and writes PaymentProviders as a JSON object with the keys need_kyc, banner and providers,
 * handing each value to a sub-adapter taken from the Moshi instance at construction. fromJson
 * collects values into nullable locals as keys arrive in any order, then builds the object once
 * the closing brace is consumed. toJson emits all three keys in a fixed order. need_kyc and
 * providers are required, while banner is optional.
 */
package com.ralverex.popchillapp.data.models.payment

import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentProvidersJsonAdapter(
    moshi: Moshi
): JsonAdapter<PaymentProviders>() {
    /**
     * Index order here must match the when branches in fromJson: need_kyc is 0, banner is 1 and
     * providers is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("need_kyc", "banner", "providers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "needKyc")
    private val nullableBannerAdapter: JsonAdapter<Banner?> = moshi.adapter<Banner?>(
        Banner::class.java, emptySet(), "banner")
    private val listOfProviderAdapter: JsonAdapter<List<Provider>> = moshi.adapter<List<Provider>>(
        Types.newParameterizedType(List::class.java, Provider::class.java), emptySet(), "providers")

    override fun fromJson(reader: JsonReader): PaymentProviders {
        var needKyc: Boolean? = null
        var banner: Banner? = null
        var providers: List<Provider>? = null
        reader.beginObject()

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> needKyc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needKyc", "need_kyc", reader)
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave banner null.
                1 -> banner = nullableBannerAdapter.fromJson(reader)
                2 -> providers = listOfProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providers", "providers", reader)
                -1 -> {
                    // selectName returns -1 for an unknown key, and both the name and its whole
                    // value, even a nested object, are skipped so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PaymentProviders(
            needKyc = needKyc ?: throw Util.missingProperty("needKyc", "need_kyc", reader),
            banner = banner,
            providers = providers ?: throw Util.missingProperty("providers", "providers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentProviders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("need_kyc")
        booleanAdapter.toJson(writer, value_.needKyc)
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("providers")
        listOfProviderAdapter.toJson(writer, value_.providers)
        writer.endObject()
    }

    /**
     * The first argument, 38, equals the character count of the literal.
     */
    override fun toString(): String = FormatStrings.build(38, "GeneratedJsonAdapter(PaymentProviders)")
}
