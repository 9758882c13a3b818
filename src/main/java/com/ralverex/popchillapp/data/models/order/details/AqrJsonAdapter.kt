/*
 * Converts between JSON objects and Aqr values. fromJson walks the object's keys, matches each
 * against the options table, and hands the value to one of four shared typed adapters, while
 * toJson writes the eleven keys back in a fixed order through the same adapters. Only
 * show_shipment_info is required, so it is the one field that can make reading fail.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AqrJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Aqr>() {
    /**
     * Positions in this list are the indices selectName returns, so reordering it means
     * renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pick_up_date",
        "buyer_confirm_deadline",
        "quantity_report_url",
        "certificate_url",
        "shipment_no",
        "show_barcode",
        "show_note_for_seller_taking_to_logistics",
        "take_to_logistics_by_seller",
        "show_shipment_info",
        "is_faraway",
        "shipment_name"
    )

    /**
     * One adapter serves all five string fields, though it is created under the name of the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pickUpDate"
    )

    /**
     * Shared by show_barcode, the logistics note flag and is_faraway, each of which accepts null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        java.lang.Boolean::class.java,
        emptySet(),
        "showBarcode"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "takeToLogisticsBySeller"
    )

    /**
     * Primitive boolean type, used only for the required show_shipment_info field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "showShipmentInfo"
    )

    /**
     * Locals start as null so any key absent from the input stays null, and a repeated key
     * overwrites the earlier one, keeping the last value read.
     */
    override fun fromJson(reader: JsonReader): Aqr {
        var pickUpDate: String? = null
        var buyerConfirmDeadline: String? = null
        var quantityReportUrl: String? = null
        var certificateUrl: String? = null
        var shipmentNo: String? = null
        var showBarcode: Boolean? = null
        var showNoteForSellerTakingToLogistics: Boolean? = null
        var takeToLogisticsBySeller: Int? = null
        var showShipmentInfo: Boolean? = null
        var isFaraway: Boolean? = null
        var shipmentName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its value so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pickUpDate = nullableStringAdapter.fromJson(reader)

                1 -> buyerConfirmDeadline = nullableStringAdapter.fromJson(reader)

                2 -> quantityReportUrl = nullableStringAdapter.fromJson(reader)

                3 -> certificateUrl = nullableStringAdapter.fromJson(reader)

                4 -> shipmentNo = nullableStringAdapter.fromJson(reader)

                5 -> showBarcode = nullableBooleanAdapter.fromJson(reader)

                6 -> showNoteForSellerTakingToLogistics = nullableBooleanAdapter.fromJson(reader)

                7 -> takeToLogisticsBySeller = nullableIntAdapter.fromJson(reader)

                // An explicit JSON null for this key throws at once, unlike every other field
                // here, which accepts null.
                8 -> showShipmentInfo =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showShipmentInfo",
                        "show_shipment_info",
                        reader
                    )

                9 -> isFaraway = nullableBooleanAdapter.fromJson(reader)

                10 -> shipmentName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If show_shipment_info never appeared, its local is still null and missingProperty
        // throws, so input such as {"shipment_no":"A1"} ends in an error here.
        return Aqr(
            pickUpDate = pickUpDate,
            buyerConfirmDeadline = buyerConfirmDeadline,
            quantityReportUrl = quantityReportUrl,
            certificateUrl = certificateUrl,
            shipmentNo = shipmentNo,
            showBarcode = showBarcode,
            showNoteForSellerTakingToLogistics = showNoteForSellerTakingToLogistics,
            takeToLogisticsBySeller = takeToLogisticsBySeller,
            showShipmentInfo = showShipmentInfo ?: throw Util.missingProperty(
                "showShipmentInfo",
                "show_shipment_info",
                reader
            ),
            isFaraway = isFaraway,
            shipmentName = shipmentName
        )
    }

    /**
     * The nullable parameter comes from JsonAdapter's signature, and a null Aqr goes to
     * Assertions.fail and returns without writing anything.
     */
    override fun toJson(writer: JsonWriter, value_: Aqr?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key is written, with nullable values passed to adapters that emit JSON null, and
        // whether those nulls reach the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("pick_up_date")
        nullableStringAdapter.toJson(writer, value_.pickUpDate)
        writer.name("buyer_confirm_deadline")
        nullableStringAdapter.toJson(writer, value_.buyerConfirmDeadline)
        writer.name("quantity_report_url")
        nullableStringAdapter.toJson(writer, value_.quantityReportUrl)
        writer.name("certificate_url")
        nullableStringAdapter.toJson(writer, value_.certificateUrl)
        writer.name("shipment_no")
        nullableStringAdapter.toJson(writer, value_.shipmentNo)
        writer.name("show_barcode")
        nullableBooleanAdapter.toJson(writer, value_.showBarcode)
        writer.name("show_note_for_seller_taking_to_logistics")
        nullableBooleanAdapter.toJson(writer, value_.showNoteForSellerTakingToLogistics)
        writer.name("take_to_logistics_by_seller")
        nullableIntAdapter.toJson(writer, value_.takeToLogisticsBySeller)
        writer.name("show_shipment_info")
        booleanAdapter.toJson(writer, value_.showShipmentInfo)
        writer.name("is_faraway")
        nullableBooleanAdapter.toJson(writer, value_.isFaraway)
        writer.name("shipment_name")
        nullableStringAdapter.toJson(writer, value_.shipmentName)
        writer.endObject()
    }

    /**
     * Label naming this adapter and the Aqr type it handles.
     */
    override fun toString(): String {
        return FormatStrings.build(25, "GeneratedJsonAdapter(Aqr)")
    }
}
