/*
 * Converts PickupSevenEleven to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed options table and holds each value in a nullable local. It builds the object
 * only after the closing brace has been read. toJson writes the five keys in a fixed order, and
 * one shared String adapter handles every field.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PickupSevenElevenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupSevenEleven>() {
    /**
     * The order here sets the indices that selectName returns below: 0 is storeid and 4 is ship.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeid", "storename", "storeaddress", "outside", "ship")

    /**
     * Resolved once when the adapter is built and reused for all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PickupSevenEleven").append(')')
    }

    override fun fromJson(reader: JsonReader): PickupSevenEleven {
        // Each local stays null until its key is read, so the end of the read can tell a missing
        // key apart.
        var storeId: String? = null
        var storeName: String? = null
        var address: String? = null
        var outside: String? = null
        var ship: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Keys that are not in options are
            // dropped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here through unexpectedNull, which is separate
                    // from the missing-key error raised below.
                    storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeid",
                        reader)
                }
                1 -> {
                    storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeName",
                        "storename", reader)
                }
                2 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "storeaddress", reader)
                }
                3 -> {
                    outside = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outside", "outside",
                        reader)
                }
                4 -> {
                    ship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ship", "ship", reader)
                }
            }
        }
        reader.endObject()
        // An absent key fails here through missingProperty, which names both the Kotlin property
        // and the JSON key.
        return PickupSevenEleven(
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeid", reader),
            storeName = storeName ?: throw Util.missingProperty("storeName", "storename", reader),
            address = address ?: throw Util.missingProperty("address", "storeaddress", reader),
            outside = outside ?: throw Util.missingProperty("outside", "outside", reader),
            ship = ship ?: throw Util.missingProperty("ship", "ship", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickupSevenEleven?) {
        // A null object is never written; callers that need nulls wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order every time, whatever order they were read in.
        writer.beginObject()
        writer.name("storeid")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("storename")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("storeaddress")
        stringAdapter.toJson(writer, value_.address)
        writer.name("outside")
        stringAdapter.toJson(writer, value_.outside)
        writer.name("ship")
        stringAdapter.toJson(writer, value_.ship)
        writer.endObject()
    }
}
