/*
 * Converts CheckoutResponse to and from JSON. fromJson walks the object once, matching each key
 * through options to an index, reading it with that field's adapter into a local variable, and
 * skipping unknown keys. After endObject it checks product and seller and calls the constructor
 * with all nine values. The invoice is read as OrderInvoiceInfo and turned into an
 * InvoiceSelection through toInvoiceSelection. toJson writes a fixed set of keys in order, each
 * through the same adapters used for reading.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.order.details.OrderInvoiceInfo
import com.ralverex.popchillapp.data.models.order.details.toInvoiceSelection

public class CheckoutResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutResponse>() {
    /**
     * Positions 0 to 8 match the fromJson branches, so keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "seller", "order_amount",
        "shipment_method", "coupon", "coupons", "is_use_coupon_version", "is_invoice_propagated", "invoice")

    /**
     * product and seller get non-null adapter types to match their required properties, while the
     * other object fields use nullable adapter types.
     */
    private val checkoutProductAdapter: JsonAdapter<CheckoutProduct> =
        moshi.adapter(CheckoutProduct::class.java, emptySet(), "product")

    private val checkoutSellerAdapter: JsonAdapter<CheckoutSeller> =
        moshi.adapter(CheckoutSeller::class.java, emptySet(), "seller")

    private val nullableOrderAmountAdapter: JsonAdapter<OrderAmount?> =
        moshi.adapter(OrderAmount::class.java, emptySet(), "orderAmount")

    private val nullableListOfShipmentMethodAdapter: JsonAdapter<List<ShipmentMethod>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentMethod::class.java),
        emptySet(), "shipmentMethods")

    private val nullableCouponTicketAdapter: JsonAdapter<CouponTicket?> =
        moshi.adapter(CouponTicket::class.java, emptySet(), "couponTicket")

    private val nullableListOfCouponTicketAdapter: JsonAdapter<List<CouponTicket>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CouponTicket::class.java), emptySet(), "coupons")

    /**
     * In Kotlin, Int::class.java is the primitive int class, so Moshi hands back its primitive
     * adapter here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isUseCouponVersion")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isInvoicePropagated")

    /**
     * The invoice comes in the server's invoice-info form (as an order's does) and is kept as the selection it names.
     */
    private val nullableOrderInvoiceInfoAdapter: JsonAdapter<OrderInvoiceInfo?> =
        moshi.adapter(OrderInvoiceInfo::class.java, emptySet(), "invoice")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(CheckoutResponse): 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckoutResponse").append(')')
    }

    /**
     * Fields that have a default in CheckoutResponse start at that default here, so an absent key
     * gives the same value the constructor would.
     */
    public override fun fromJson(reader: JsonReader): CheckoutResponse {
        var product: CheckoutProduct? = null
        var seller: CheckoutSeller? = null
        var orderAmount: OrderAmount? = null
        var shipmentMethods: List<ShipmentMethod>? = null
        var couponTicket: CouponTicket? = null
        var coupons: List<CouponTicket>? = null
        // For example, a body without is_use_coupon_version yields isUseCouponVersion 0, and one
        // without is_invoice_propagated yields false.
        var isUseCouponVersion = 0
        var isInvoicePropagated = false
        var invoice: InvoiceSelection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails here. A missing key fails after the loop through
                    // Util.missingProperty. seller works the same way.
                    product = this.checkoutProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)
                }

                1 -> {
                    seller = this.checkoutSellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller",
                        "seller", reader)
                }

                2 -> {
                    // An absent key and an explicit null both leave orderAmount null;
                    // shipment_method at index 3 follows the same rule.
                    orderAmount = this.nullableOrderAmountAdapter.fromJson(reader)
                }

                3 -> {
                    shipmentMethods = this.nullableListOfShipmentMethodAdapter.fromJson(reader)
                }

                // The coupon fields accept null, and a repeated key overwrites the earlier value.
                4 -> couponTicket = this.nullableCouponTicketAdapter.fromJson(reader)

                5 -> coupons = this.nullableListOfCouponTicketAdapter.fromJson(reader)

                // Unlike the nullable fields, these two reject an explicit null instead of falling
                // back to 0 or false.
                6 -> isUseCouponVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUseCouponVersion",
                        "is_use_coupon_version", reader)

                7 -> isInvoicePropagated = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInvoicePropagated",
                        "is_invoice_propagated", reader)

                // Because of the ?. call, a null or absent invoice stays null, and
                // toInvoiceSelection runs only on a parsed OrderInvoiceInfo.
                8 -> invoice = this.nullableOrderInvoiceInfoAdapter.fromJson(reader)?.toInvoiceSelection()
            }
        }
        reader.endObject()
        // missingProperty throws here when product or seller never appeared; every other field is
        // passed at its starting value if its key was absent.
        return CheckoutResponse(
                product = product ?: throw Util.missingProperty("product", "product", reader),
                seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
                orderAmount = orderAmount,
                shipmentMethods = shipmentMethods,
                couponTicket = couponTicket,
                coupons = coupons,
                isUseCouponVersion = isUseCouponVersion,
                isInvoicePropagated = isInvoicePropagated,
                invoice = invoice,
                )
    }

    /**
     * Throws on a null response; wrap the adapter with nullSafe to write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, `value_`: CheckoutResponse?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always named, in this order, whatever their values.
        writer.beginObject()
        writer.name("product")
        this.checkoutProductAdapter.toJson(writer, `value_`.product)
        writer.name("seller")
        this.checkoutSellerAdapter.toJson(writer, `value_`.seller)
        writer.name("order_amount")
        this.nullableOrderAmountAdapter.toJson(writer, `value_`.orderAmount)
        writer.name("shipment_method")
        this.nullableListOfShipmentMethodAdapter.toJson(writer, `value_`.shipmentMethods)
        writer.name("coupon")
        this.nullableCouponTicketAdapter.toJson(writer, `value_`.couponTicket)
        writer.name("coupons")
        this.nullableListOfCouponTicketAdapter.toJson(writer, `value_`.coupons)
        writer.name("is_use_coupon_version")
        this.intAdapter.toJson(writer, `value_`.isUseCouponVersion)
        writer.endObject()
    }
}
