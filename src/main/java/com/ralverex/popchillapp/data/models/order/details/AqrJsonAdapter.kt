package com.ralverex.popchillapp.data.models.order.details

import unnamed.bzk
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.ua
import unnamed.zwl

class AqrJsonAdapter(
    moshi: npc
) : tz9<Aqr>() {
    /**
     * The numbers in fromJson's when branches are positions in this list, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: l2a.a = l2a.a.a(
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
     * This single adapter is reused for all five String fields, not only pickUpDate.
     */
    private val nullableStringAdapter: tz9<String?> = moshi.c(
        String::class.java,
        nb6.a,
        "pickUpDate"
    )

    private val nullableBooleanAdapter: tz9<Boolean?> = moshi.c(
        java.lang.Boolean::class.java,
        nb6.a,
        "showBarcode"
    )

    private val nullableIntAdapter: tz9<Int?> = moshi.c(
        Int::class.javaObjectType,
        nb6.a,
        "takeToLogisticsBySeller"
    )

    private val booleanAdapter: tz9<Boolean> = moshi.c(
        java.lang.Boolean.TYPE,
        nb6.a,
        "showShipmentInfo"
    )

    override fun fromJson(reader: l2a): Aqr {
        // Any key missing from the input leaves its local at null.
        var pickUpDate: String? = null
        var buyerConfirmDeadline: String? = null
        var quantityReportUrl: String? = null
        var certificateUrl: String? = null
        var shipmentNo: String? = null
        var showBarcode: Boolean? = null
        var showNoteForSellerTakingToLogistics: Boolean? = null
        var takeToLogisticsBySeller: Int? = null
        // Held as nullable, unlike the property, so that after the loop a missing key can still be
        // detected.
        var showShipmentInfo: Boolean? = null
        var isFaraway: Boolean? = null
        var shipmentName: String? = null
        reader.d()
        // Keys may arrive in any order, and a repeated key keeps its last value because each
        // assignment overwrites the one before.
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }

                0 -> pickUpDate = nullableStringAdapter.fromJson(reader)

                1 -> buyerConfirmDeadline = nullableStringAdapter.fromJson(reader)

                2 -> quantityReportUrl = nullableStringAdapter.fromJson(reader)

                3 -> certificateUrl = nullableStringAdapter.fromJson(reader)

                4 -> shipmentNo = nullableStringAdapter.fromJson(reader)

                5 -> showBarcode = nullableBooleanAdapter.fromJson(reader)

                6 -> showNoteForSellerTakingToLogistics = nullableBooleanAdapter.fromJson(reader)

                7 -> takeToLogisticsBySeller = nullableIntAdapter.fromJson(reader)

                // An explicit JSON null for this key throws here, while every other field accepts
                // null.
                8 -> showShipmentInfo =
                    booleanAdapter.fromJson(reader) ?: throw zwl.l(
                        "showShipmentInfo",
                        "show_shipment_info",
                        reader
                    )

                9 -> isFaraway = nullableBooleanAdapter.fromJson(reader)

                10 -> shipmentName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.l()
        // If showShipmentInfo is still null here, the key never appeared, so construction throws
        // instead of building an Aqr.
        return Aqr(
            pickUpDate = pickUpDate,
            buyerConfirmDeadline = buyerConfirmDeadline,
            quantityReportUrl = quantityReportUrl,
            certificateUrl = certificateUrl,
            shipmentNo = shipmentNo,
            showBarcode = showBarcode,
            showNoteForSellerTakingToLogistics = showNoteForSellerTakingToLogistics,
            takeToLogisticsBySeller = takeToLogisticsBySeller,
            showShipmentInfo = showShipmentInfo ?: throw zwl.g(
                "showShipmentInfo",
                "show_shipment_info",
                reader
            ),
            isFaraway = isFaraway,
            shipmentName = shipmentName
        )
    }

    override fun toJson(writer: j3a, value_: Aqr?) {
        // A null value returns before any field name is written.
        if (value_ == null) {
            bzk.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        // Each key name is written whatever its value, in the same order as options.
        writer.p("pick_up_date")
        nullableStringAdapter.toJson(writer, value_.pickUpDate)
        writer.p("buyer_confirm_deadline")
        nullableStringAdapter.toJson(writer, value_.buyerConfirmDeadline)
        writer.p("quantity_report_url")
        nullableStringAdapter.toJson(writer, value_.quantityReportUrl)
        writer.p("certificate_url")
        nullableStringAdapter.toJson(writer, value_.certificateUrl)
        writer.p("shipment_no")
        nullableStringAdapter.toJson(writer, value_.shipmentNo)
        writer.p("show_barcode")
        nullableBooleanAdapter.toJson(writer, value_.showBarcode)
        writer.p("show_note_for_seller_taking_to_logistics")
        nullableBooleanAdapter.toJson(writer, value_.showNoteForSellerTakingToLogistics)
        writer.p("take_to_logistics_by_seller")
        nullableIntAdapter.toJson(writer, value_.takeToLogisticsBySeller)
        writer.p("show_shipment_info")
        booleanAdapter.toJson(writer, value_.showShipmentInfo)
        writer.p("is_faraway")
        nullableBooleanAdapter.toJson(writer, value_.isFaraway)
        writer.p("shipment_name")
        nullableStringAdapter.toJson(writer, value_.shipmentName)
        writer.m()
    }

    override fun toString(): String {
        return ua.a(25, "GeneratedJsonAdapter(Aqr)")
    }
}
