/*
 * Converts ReceiverInfo to and from a JSON object with Moshi, mapping snake_case keys such as
 * district_id onto the Kotlin properties and the key id onto userReceivingId. fromJson first
 * collects each value into a local nullable variable while scanning keys. It builds the object
 * only after the whole JSON object is consumed, so key order in the input does not matter. The
 * three delegate adapters come from the Moshi instance passed in, and both directions share them.
 * toJson writes the same nine keys back in a fixed order.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ReceiverInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiverInfo>() {
    /**
     * The position of each key here must match its branch number in fromJson's when: id is 0 and
     * isSelected is 8. Reordering this list without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "phone", "city_id", "district_id", "full_address", "address", "country_code",
        "isSelected")

    /**
     * Used only for id and city_id, which may be null or absent; the other string keys go through
     * stringAdapter and are rejected when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userReceivingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReceiverInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ReceiverInfo {
        var userReceivingId: String? = null
        var name: String? = null
        var phone: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var fullAddress: String? = null
        var address: String? = null
        var countryCode: String? = null
        var isSelected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userReceivingId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here with unexpectedNull. A key
                // that never appears is caught later by missingProperty, so the two errors tell a
                // null value apart from an absent one.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)
                3 -> cityId = nullableStringAdapter.fromJson(reader)
                4 -> districtId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtId",
                    "district_id", reader)
                5 -> fullAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAddress",
                    "full_address", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)
                7 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                    "country_code", reader)
                8 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                    "isSelected", reader)
                -1 -> {
                    // The name and value of an unknown key are skipped together, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReceiverInfo(
            userReceivingId = userReceivingId,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            cityId = cityId,
            districtId = districtId ?: throw Util.missingProperty("districtId", "district_id", reader),
            fullAddress = fullAddress ?: throw Util.missingProperty("fullAddress", "full_address",
                reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
                reader)
        ).apply {
            // isSelected is not a constructor argument; when the key is absent, the property keeps
            // the value ReceiverInfo gives it itself.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiverInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The id key is written from userReceivingId, mirroring the mapping in fromJson, so a
        // round trip keeps the same key.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.userReceivingId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("city_id")
        nullableStringAdapter.toJson(writer, value_.cityId)
        writer.name("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.name("full_address")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
