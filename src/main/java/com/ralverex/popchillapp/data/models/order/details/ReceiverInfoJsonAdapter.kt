package com.ralverex.popchillapp.data.models.order.details

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Reads and writes ReceiverInfo as a JSON object. Keys differ from property names; for example,
 * "id" maps to userReceivingId.
 */
class ReceiverInfoJsonAdapter(
    moshi: npc
) : tz9<ReceiverInfo>() {
    /**
     * Order matters here. The index matched from this list picks the branch in fromJson, so 0 is
     * "id" and 8 is "isSelected".
     */
    private val options: l2a.a = l2a.a.a("id",
        "name", "phone", "city_id", "district_id", "full_address", "address", "country_code",
        "isSelected")

    private val nullableStringAdapter: tz9<String?> = moshi.c(String::class.java,
        emptySet(), "userReceivingId")

    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java,
        emptySet(), "isSelected")

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(ReceiverInfo)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReceiverInfo").append(')')
    }

    override fun fromJson(reader: l2a): ReceiverInfo {
        var userReceivingId: String? = null
        var name: String? = null
        var phone: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var fullAddress: String? = null
        var address: String? = null
        var countryCode: String? = null
        var isSelected: Boolean? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> userReceivingId = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required key throws right away. A missing key is caught
                // only after the whole object is read.
                1 -> name = stringAdapter.fromJson(reader) ?: throw zwl.l("name",
                    "name", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw zwl.l("phone",
                    "phone", reader)
                3 -> cityId = nullableStringAdapter.fromJson(reader)
                4 -> districtId = stringAdapter.fromJson(reader) ?: throw zwl.l("districtId",
                    "district_id", reader)
                5 -> fullAddress = stringAdapter.fromJson(reader) ?: throw zwl.l("fullAddress",
                    "full_address", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw zwl.l("address",
                    "address", reader)
                7 -> countryCode = stringAdapter.fromJson(reader) ?: throw zwl.l("countryCode",
                    "country_code", reader)
                8 -> isSelected = booleanAdapter.fromJson(reader) ?: throw zwl.l("isSelected",
                    "isSelected", reader)
                -1 -> {
                    // Index -1 is a key that is not in options, and it is mapped to no property.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // This runs after the object is consumed. A missing name, phone, district_id,
        // full_address, address or country_code throws here, while id and city_id may stay null.
        return ReceiverInfo(
            userReceivingId = userReceivingId,
            name = name ?: throw zwl.g("name", "name", reader),
            phone = phone ?: throw zwl.g("phone", "phone", reader),
            cityId = cityId,
            districtId = districtId ?: throw zwl.g("districtId", "district_id", reader),
            fullAddress = fullAddress ?: throw zwl.g("fullAddress", "full_address",
                reader),
            address = address ?: throw zwl.g("address", "address", reader),
            countryCode = countryCode ?: throw zwl.g("countryCode", "country_code",
                reader)
        ).apply {
            // isSelected is not a constructor argument. When the key is absent, the value set
            // during construction is kept; an explicit null already threw.
            this.isSelected = isSelected ?: this.isSelected
        }
    }

    override fun toJson(writer: j3a, value_: ReceiverInfo?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Every key is written, nullable ones included, under the same names fromJson reads.
        writer.p("id")
        nullableStringAdapter.toJson(writer, value_.userReceivingId)
        writer.p("name")
        stringAdapter.toJson(writer, value_.name)
        writer.p("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.p("city_id")
        nullableStringAdapter.toJson(writer, value_.cityId)
        writer.p("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.p("full_address")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.p("address")
        stringAdapter.toJson(writer, value_.address)
        writer.p("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.p("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.m()
    }
}
