/*
 * Converts CheckoutInfo to and from a JSON object with the keys order_amount and shipment_method.
 * fromJson gathers both fields into local variables while looping over the object's keys, then
 * builds the object once endObject succeeds. toJson writes both keys in the same order.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class CheckoutInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_amount", "shipment_method")

    private val orderAmountAdapter: JsonAdapter<OrderAmount> = moshi.adapter(OrderAmount::class.java,
        emptySet(), "orderAmount")

    /**
     * Built for the parameterized type List<ShipmentMethod>, so each element goes through the
     * adapter Moshi holds for ShipmentMethod.
     */
    private val nullableListOfShipmentMethodAdapter: JsonAdapter<List<ShipmentMethod>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentMethod::class.java),
        emptySet(), "shipmentMethods")

    /**
     * 34 is the exact length of GeneratedJsonAdapter(CheckoutInfo).
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckoutInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): CheckoutInfo {
        var orderAmount: OrderAmount? = null
        var shipmentMethods: List<ShipmentMethod>? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails here with unexpectedNull; an absent key fails after
                    // the loop with missingProperty.
                    orderAmount = this.orderAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderAmount",
                        "order_amount", reader)
                }

                1 -> {
                    // A null value and an absent key both leave shipmentMethods null.
                    shipmentMethods = this.nullableListOfShipmentMethodAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CheckoutInfo(
                orderAmount = orderAmount ?: throw Util.missingProperty("orderAmount", "order_amount", reader),
                shipmentMethods = shipmentMethods,
                )
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe to write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, `value_`: CheckoutInfo?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_amount")
        this.orderAmountAdapter.toJson(writer, `value_`.orderAmount)
        writer.name("shipment_method")
        this.nullableListOfShipmentMethodAdapter.toJson(writer, `value_`.shipmentMethods)
        writer.endObject()
    }
}
