/*
 * Converts KycInfo to and from a JSON object with snake_case keys. fromJson reads the object once
 * and matches each key against options by index. It stores each value in a local and builds
 * KycInfo only after endObject. toJson writes all ten keys in the same fixed order. Only kyc_type
 * is required; the other nine properties are nullable and stay null when their key is absent. The
 * three adapters are resolved from the Moshi instance once, at construction, and every call shares
 * them.
 */
package com.ralverex.popchillapp.data.models.kyc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycInfo>() {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * stay in step with the when branches in fromJson; for example, "idcard_from" is index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "kyc_type",
            "idcard_name",
            "idcard_issue_year",
            "idcard_issue_month",
            "idcard_issue_day",
            "idcard_no",
            "idcard_from",
            "idcard_place",
            "company_name",
            "tax_id_number",
        )

    /**
     * Reads and writes the required kyc_type value as a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "type",
        )

    /**
     * This one instance serves all five nullable String properties, not only idCardName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "idCardName",
        )

    /**
     * This one instance serves all four nullable Int properties: issue year, month, day and
     * idCardFrom.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "idCardIssueYear",
        )

    override fun fromJson(reader: JsonReader): KycInfo {
        // Locals start as null so a missing key can be told apart from a value that was read; a
        // repeated key overwrites the earlier value.
        var type: Int? = null
        var idCardName: String? = null
        var idCardIssueYear: Int? = null
        var idCardIssueMonth: Int? = null
        var idCardIssueDay: Int? = null
        var idCardNo: String? = null
        var idCardFrom: Int? = null
        var idCardPlace: String? = null
        var companyName: String? = null
        var taxIdNumber: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for kyc_type is rejected here, while a missing kyc_type
                // key is caught only after the whole object has been read.
                0 ->
                    {
                        type =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "type",
                                    "kyc_type",
                                    reader,
                                )
                    }
                1 -> idCardName = nullableStringAdapter.fromJson(reader)
                2 -> idCardIssueYear = nullableIntAdapter.fromJson(reader)
                3 -> idCardIssueMonth = nullableIntAdapter.fromJson(reader)
                4 -> idCardIssueDay = nullableIntAdapter.fromJson(reader)
                5 -> idCardNo = nullableStringAdapter.fromJson(reader)
                6 -> idCardFrom = nullableIntAdapter.fromJson(reader)
                7 -> idCardPlace = nullableStringAdapter.fromJson(reader)
                8 -> companyName = nullableStringAdapter.fromJson(reader)
                9 -> taxIdNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name and its whole value,
                    // nested or not, are skipped; for example, {"kyc_type":1,"note":{"a":2}}
                    // yields type 1 with every other property null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Because this check runs after endObject, it reports kyc_type as missing only when the
        // key is absent from the whole object.
        return KycInfo(
            type = type ?: throw Util.missingProperty("type", "kyc_type", reader),
            idCardName = idCardName,
            idCardIssueYear = idCardIssueYear,
            idCardIssueMonth = idCardIssueMonth,
            idCardIssueDay = idCardIssueDay,
            idCardNo = idCardNo,
            idCardFrom = idCardFrom,
            idCardPlace = idCardPlace,
            companyName = companyName,
            taxIdNumber = taxIdNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KycInfo?,
    ) {
        // Writing null is refused; a caller that may hold a null KycInfo must use this adapter
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("kyc_type")
        intAdapter.toJson(writer, value_.type)

        writer.name("idcard_name")
        nullableStringAdapter.toJson(writer, value_.idCardName)

        writer.name("idcard_issue_year")
        nullableIntAdapter.toJson(writer, value_.idCardIssueYear)

        writer.name("idcard_issue_month")
        nullableIntAdapter.toJson(writer, value_.idCardIssueMonth)

        writer.name("idcard_issue_day")
        nullableIntAdapter.toJson(writer, value_.idCardIssueDay)

        writer.name("idcard_no")
        nullableStringAdapter.toJson(writer, value_.idCardNo)

        writer.name("idcard_from")
        nullableIntAdapter.toJson(writer, value_.idCardFrom)

        writer.name("idcard_place")
        nullableStringAdapter.toJson(writer, value_.idCardPlace)

        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)

        writer.name("tax_id_number")
        nullableStringAdapter.toJson(writer, value_.taxIdNumber)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KycInfo)"
}
