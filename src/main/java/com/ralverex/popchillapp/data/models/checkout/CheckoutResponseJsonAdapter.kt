package com.ralverex.popchillapp.data.models.checkout

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

public class CheckoutResponseJsonAdapter(
    moshi: npc,
) : tz9<CheckoutResponse>() {
    /**
     * Positions 0 to 3 match the fromJson branches, so keep both in step.
     */
    private val options: l2a.a = l2a.a.a("product", "seller", "order_amount",
        "shipment_method")

    private val checkoutProductAdapter: tz9<CheckoutProduct> =
        moshi.c(CheckoutProduct::class.java, emptySet(), "product")

    private val checkoutSellerAdapter: tz9<CheckoutSeller> =
        moshi.c(CheckoutSeller::class.java, emptySet(), "seller")

    private val nullableOrderAmountAdapter: tz9<OrderAmount?> =
        moshi.c(OrderAmount::class.java, emptySet(), "orderAmount")

    private val nullableListOfShipmentMethodAdapter: tz9<List<ShipmentMethod>?> =
        moshi.c(sbl.d(List::class.java, ShipmentMethod::class.java),
        emptySet(), "shipmentMethods")

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(CheckoutResponse)".
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckoutResponse").append(')')
    }

    public override fun fromJson(reader: l2a): CheckoutResponse {
        var product: CheckoutProduct? = null
        var seller: CheckoutSeller? = null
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
                    // An explicit null fails here. A missing key fails after the loop through
                    // zwl.g. seller works the same way.
                    product = this.checkoutProductAdapter.fromJson(reader) ?: throw zwl.l("product",
                        "product", reader)
                }

                1 -> {
                    seller = this.checkoutSellerAdapter.fromJson(reader) ?: throw zwl.l("seller",
                        "seller", reader)
                }

                2 -> {
                    // Null and absent both leave orderAmount null, and likewise shipmentMethods.
                    orderAmount = this.nullableOrderAmountAdapter.fromJson(reader)
                }

                3 -> {
                    shipmentMethods = this.nullableListOfShipmentMethodAdapter.fromJson(reader)
                }
            }
        }
        reader.l()
        return CheckoutResponse(
                product = product ?: throw zwl.g("product", "product", reader),
                seller = seller ?: throw zwl.g("seller", "seller", reader),
                orderAmount = orderAmount,
                shipmentMethods = shipmentMethods,
                )
    }

    /**
     * Null input throws rather than writing null.
     */
    public override fun toJson(writer: j3a, `value_`: CheckoutResponse?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always named, in this order, whatever their values.
        writer.d()
        writer.p("product")
        this.checkoutProductAdapter.toJson(writer, `value_`.product)
        writer.p("seller")
        this.checkoutSellerAdapter.toJson(writer, `value_`.seller)
        writer.p("order_amount")
        this.nullableOrderAmountAdapter.toJson(writer, `value_`.orderAmount)
        writer.p("shipment_method")
        this.nullableListOfShipmentMethodAdapter.toJson(writer, `value_`.shipmentMethods)
        writer.m()
    }
}
