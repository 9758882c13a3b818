/*
 * Converts QuickSaleItem to and from a JSON object with the keys name, discount and isSelected,
 * delegating each value to an adapter obtained from the supplied Moshi instance. Writing emits all
 * three keys in a fixed order. Reading collects values in any key order into nullable locals,
 * skips unknown keys, and builds the item only after the object closes. A null value or an absent
 * key throws instead of defaulting.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickSaleItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuickSaleItem>() {
    /**
     * The order here fixes the indices that selectName returns in fromJson: 0 name, 1 discount, 2
     * isSelected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "discount", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "discount")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")

    /**
     * A null item is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QuickSaleItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("discount")
        intAdapter.toJson(writer, value_.discount)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    /**
     * For {"isSelected":true,"extra":5,"name":"A","discount":10} the unknown "extra" is skipped
     * and the item is A, 10, true.
     */
    override fun fromJson(reader: JsonReader): QuickSaleItem {
        var name: String? = null
        var discount: Int? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, before the missing-key check below is
                // reached.
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> discount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("discount", "discount", reader)
                2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local still null here means its key never appeared, reported through
        // missingProperty.
        return QuickSaleItem(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                reader)
        )
    }

    /**
     * 35 is exactly the length of "GeneratedJsonAdapter(QuickSaleItem)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("QuickSaleItem").append(')') }
}
