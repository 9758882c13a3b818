package com.ralverex.popchillapp.data.models.checkout

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

public class CheckoutInfoJsonAdapter(
    moshi: npc,
) : tz9<CheckoutInfo>() {
    /**
     * Positions here select the branches in fromJson, so reordering names means reordering the
     * branches.
     */
    private val options: l2a.a = l2a.a.a("order_amount", "shipment_method")

    private val orderAmountAdapter: tz9<OrderAmount> = moshi.c(OrderAmount::class.java,
        emptySet(), "orderAmount")

    private val nullableListOfShipmentMethodAdapter: tz9<List<ShipmentMethod>?> =
        moshi.c(sbl.d(List::class.java, ShipmentMethod::class.java),
        emptySet(), "shipmentMethods")

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(CheckoutInfo)".
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckoutInfo").append(')')
    }

    public override fun fromJson(reader: l2a): CheckoutInfo {
        var orderAmount: OrderAmount? = null
        var shipmentMethods: List<ShipmentMethod>? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(this.options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }

                0 -> {
                    // A null order_amount fails here. A missing one fails only after the loop.
                    orderAmount = this.orderAmountAdapter.fromJson(reader) ?: throw zwl.l("orderAmount",
                        "order_amount", reader)
                }

                1 -> {
                    // Null and absent both leave shipmentMethods null.
                    shipmentMethods = this.nullableListOfShipmentMethodAdapter.fromJson(reader)
                }
            }
        }
        reader.l()
        return CheckoutInfo(
                orderAmount = orderAmount ?: throw zwl.g("orderAmount", "order_amount", reader),
                shipmentMethods = shipmentMethods,
                )
    }

    /**
     * Null input throws rather than writing null.
     */
    public override fun toJson(writer: j3a, `value_`: CheckoutInfo?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("order_amount")
        this.orderAmountAdapter.toJson(writer, `value_`.orderAmount)
        writer.p("shipment_method")
        this.nullableListOfShipmentMethodAdapter.toJson(writer, `value_`.shipmentMethods)
        writer.m()
    }
}
