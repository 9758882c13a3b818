/*
 * Converts between Action objects and JSON objects of fourteen boolean flags, using Moshi.
 * fromJson maps each key through the options table to a branch index and reads the value with the
 * non-null or the nullable Boolean adapter. For the ten non-null keys it also clears that index's
 * bit in an Int mask. When the object ends, a mask showing every such key present leads to a
 * direct constructor call. Otherwise the Kotlin default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask, so absent keys take Action's declared
 * defaults. toJson writes all fourteen keys back in a fixed order.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action>() {
    /**
     * selectName returns the position of a key in this list, and that position is both the when
     * branch and the mask bit (1 shl index). Reordering the list without also changing the
     * branches and bits would route values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("apply_dispute", "dispute_details", "cancel_order",
            "complete_order", "resume_selling", "confirm_order", "pay_again",
            "contact_seller", "contact_buyer", "buyer_verify", "receiving_info",
            "modify_shipment_data", "modify_receiving_info", "rateable")

    /**
     * Serves the ten non-null flags at indices 0 to 6 and 11 to 13; the property name passed here
     * is only the one used for the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "showRaiseDisputeButton")

    /**
     * Serves the four nullable flags at indices 7 to 10, whose keys never touch the mask.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showContactSellerButton")

    /**
     * Lazily filled with the reflective default-argument constructor on the first parse that lacks
     * a defaulted key. Concurrent first calls may each look it up and store it; any of the stored
     * results works the same.
     */
    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun fromJson(reader: JsonReader): Action {
        // These false values are placeholders: if a key is absent its bit stays set, and the
        // synthetic constructor then uses Action's default in place of the placeholder.
        var showRaiseDisputeButton: Boolean? = false
        var showDisputeDetailsButton: Boolean? = false
        var showCancelOrderButton: Boolean? = false
        var showCompleteOrderButton: Boolean? = false
        var showResumeSellingButton: Boolean? = false
        var showConfirmOrderButton: Boolean? = false
        var showPayAgainButton: Boolean? = false
        // Nullable flags start as null, so an absent key and an explicit JSON null give the same
        // result.
        var showContactSellerButton: Boolean? = null
        var showContactBuyerButton: Boolean? = null
        var showBuyerVerify: Boolean? = null
        var receivingInfo: Boolean? = null
        var modifyShipmentData: Boolean? = false
        var modifyReceivingInfo: Boolean? = false
        var rateable: Boolean? = false
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result for a non-null flag raises unexpectedNull naming both the
                    // property and the JSON key.
                    showRaiseDisputeButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showRaiseDisputeButton",
                            "apply_dispute", reader
                        )
                    // If the key appears twice, the later value overwrites the earlier one and the
                    // bit simply stays cleared.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    showDisputeDetailsButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showDisputeDetailsButton",
                            "dispute_details", reader
                        )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    showCancelOrderButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showCancelOrderButton",
                            "cancel_order", reader
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    showCompleteOrderButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showCompleteOrderButton",
                            "complete_order", reader
                        )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    showResumeSellingButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showResumeSellingButton",
                            "resume_selling", reader
                        )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    showConfirmOrderButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showConfirmOrderButton",
                            "confirm_order", reader
                        )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    showPayAgainButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showPayAgainButton", "pay_again", reader)
                    mask = mask and 0x40.inv()
                }
                // No mask bit is cleared here, so bits 7 to 10 stay set whether or not these keys
                // are present.
                7 -> showContactSellerButton = nullableBooleanAdapter.fromJson(reader)
                8 -> showContactBuyerButton = nullableBooleanAdapter.fromJson(reader)
                9 -> showBuyerVerify = nullableBooleanAdapter.fromJson(reader)
                10 -> receivingInfo = nullableBooleanAdapter.fromJson(reader)
                11 -> {
                    modifyShipmentData = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "modifyShipmentData",
                            "modify_shipment_data", reader
                        )
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    modifyReceivingInfo = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "modifyReceivingInfo",
                            "modify_receiving_info", reader
                        )
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    rateable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rateable",
                        "rateable", reader
                    )
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with defaults were present: call the constructor directly
        if (mask == -14464) {
            // Reaching here means every non-null flag was read from JSON, so each cast to Boolean
            // unwraps a real value.
            return Action(
                showRaiseDisputeButton = showRaiseDisputeButton as Boolean,
                showDisputeDetailsButton = showDisputeDetailsButton as Boolean,
                showCancelOrderButton = showCancelOrderButton as Boolean,
                showCompleteOrderButton = showCompleteOrderButton as Boolean,
                showResumeSellingButton = showResumeSellingButton as Boolean,
                showConfirmOrderButton = showConfirmOrderButton as Boolean,
                showPayAgainButton = showPayAgainButton as Boolean,
                showContactSellerButton = showContactSellerButton,
                showContactBuyerButton = showContactBuyerButton,
                showBuyerVerify = showBuyerVerify,
                receivingInfo = receivingInfo,
                modifyShipmentData = modifyShipmentData as Boolean,
                modifyReceivingInfo = modifyReceivingInfo as Boolean,
                rateable = rateable as Boolean
            )
        }
        // Otherwise use the synthetic constructor that fills in the missing defaults
        val localConstructor: Constructor<Action> = this.constructorRef
            ?: Action::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above lists the fourteen parameter types as primitive or boxed Boolean to
        // match Action, then the Int mask and Kotlin's default-constructor marker. Here the
        // trailing null is that marker argument. For JSON containing only "rateable", just bit 13
        // is cleared, so every other defaulted flag takes Action's default.
        return localConstructor.newInstance(
            showRaiseDisputeButton,
            showDisputeDetailsButton,
            showCancelOrderButton,
            showCompleteOrderButton,
            showResumeSellingButton,
            showConfirmOrderButton,
            showPayAgainButton,
            showContactSellerButton,
            showContactBuyerButton,
            showBuyerVerify,
            receivingInfo,
            modifyShipmentData,
            modifyReceivingInfo,
            rateable,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action?) {
        // Null values are rejected outright; callers writing nullable Actions must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always emits all fourteen keys, including defaulted ones, so a round trip writes keys
        // that may have been absent in the input.
        writer.beginObject()
        writer.name("apply_dispute")
        booleanAdapter.toJson(writer, value_.showRaiseDisputeButton)
        writer.name("dispute_details")
        booleanAdapter.toJson(writer, value_.showDisputeDetailsButton)
        writer.name("cancel_order")
        booleanAdapter.toJson(writer, value_.showCancelOrderButton)
        writer.name("complete_order")
        booleanAdapter.toJson(writer, value_.showCompleteOrderButton)
        writer.name("resume_selling")
        booleanAdapter.toJson(writer, value_.showResumeSellingButton)
        writer.name("confirm_order")
        booleanAdapter.toJson(writer, value_.showConfirmOrderButton)
        writer.name("pay_again")
        booleanAdapter.toJson(writer, value_.showPayAgainButton)
        writer.name("contact_seller")
        // Whether a null flag appears as JSON null or its key is dropped depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.showContactSellerButton)
        writer.name("contact_buyer")
        nullableBooleanAdapter.toJson(writer, value_.showContactBuyerButton)
        writer.name("buyer_verify")
        nullableBooleanAdapter.toJson(writer, value_.showBuyerVerify)
        writer.name("receiving_info")
        nullableBooleanAdapter.toJson(writer, value_.receivingInfo)
        writer.name("modify_shipment_data")
        booleanAdapter.toJson(writer, value_.modifyShipmentData)
        writer.name("modify_receiving_info")
        booleanAdapter.toJson(writer, value_.modifyReceivingInfo)
        writer.name("rateable")
        booleanAdapter.toJson(writer, value_.rateable)
        writer.endObject()
    }

    /**
     * The 28 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Action").append(')')
    }
}
