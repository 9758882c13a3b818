/*
 * Converts a BuyerShipmentBody to and from a JSON object with eight snake_case keys, using a Moshi
 * Int adapter for session_id and one shared String adapter for the other seven fields. fromJson
 * reads the object once, matches each key against a prebuilt options table and keeps values in
 * nullable locals. It builds the body only after every field has been seen. toJson writes the same
 * eight keys in a fixed order. An explicit JSON null, a missing key, or a null body passed to
 * toJson each throws.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BuyerShipmentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BuyerShipmentBody>() {
    /**
     * Each key's position here is the index that selectName returns, and the when branches in
     * fromJson depend on it. Reordering the keys without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "session_id",
            "name",
            "phone",
            "country_code",
            "address_city_id",
            "address_district_id",
            "address_street",
            "id_number",
        )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "userSessionId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and keys not in
     * options are skipped without error.
     */
    override fun fromJson(reader: JsonReader): BuyerShipmentBody {
        var userSessionId: Int? = null
        var name: String? = null
        var phone: String? = null
        var countryCode: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var address: String? = null
        var idNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once through unexpectedNull. An
                // absent key fails only after the loop.
                0 -> userSessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSessionId", "session_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                4 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "address_city_id", reader)
                5 -> districtId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("districtId", "address_district_id", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address_street", reader)
                7 -> idNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNumber", "id_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are absent the error names
        // the first one, for example session_id before name.
        return BuyerShipmentBody(
            userSessionId = userSessionId ?: throw Util.missingProperty("userSessionId", "session_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            cityId = cityId ?: throw Util.missingProperty("cityId", "address_city_id", reader),
            districtId = districtId ?: throw Util.missingProperty("districtId", "address_district_id", reader),
            address = address ?: throw Util.missingProperty("address", "address_street", reader),
            idNumber = idNumber ?: throw Util.missingProperty("idNumber", "id_number", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BuyerShipmentBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed and matches the options table, whatever order the keys were
        // read in.
        writer.beginObject()
        writer.name("session_id")
        intAdapter.toJson(writer, value_.userSessionId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("address_city_id")
        stringAdapter.toJson(writer, value_.cityId)
        writer.name("address_district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.name("address_street")
        stringAdapter.toJson(writer, value_.address)
        writer.name("id_number")
        stringAdapter.toJson(writer, value_.idNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BuyerShipmentBody"})"
}
