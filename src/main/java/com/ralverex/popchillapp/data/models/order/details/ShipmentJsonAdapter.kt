/*
 * Reads and writes Shipment objects as JSON with Moshi. fromJson maps each of seven known keys to
 * a local, rejects null for the four non-null fields and skips unknown keys. Once the object
 * closes, it fails if any required key was absent and otherwise calls the Shipment constructor
 * directly. toJson writes all seven keys in the same order.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
    /**
     * selectName returns the index of a key in this list, so the order must match the when
     * branches; status_updated_at fills statusUpdatedAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "no", "status",
        "status_updated_at", "method", "info", "provider", "url"
    )

    /**
     * One nullable string adapter serves no, method and url, and the non-null adapter below serves
     * the other four strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "no")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "status")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Shipment {
        var no: String? = null
        var status: String? = null
        var statusUpdatedAt: String? = null
        var method: String? = null
        var info: String? = null
        var provider: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable keys accept JSON null; if any key repeats, the later value overwrites
                // the earlier one.
                0 -> no = nullableStringAdapter.fromJson(reader)
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        // A null in a required key fails immediately with the Kotlin and JSON
                        // names, so status_updated_at: null is reported as statusUpdatedAt.
                        throw unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    statusUpdatedAt = stringAdapter.fromJson(reader)
                    if (statusUpdatedAt == null) {
                        throw unexpectedNull(
                            "statusUpdatedAt", "status_updated_at",
                            reader
                        )
                    }
                }
                3 -> method = nullableStringAdapter.fromJson(reader)
                4 -> {
                    info = stringAdapter.fromJson(reader)
                    if (info == null) {
                        throw unexpectedNull("info", "info", reader)
                    }
                }
                5 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw unexpectedNull("provider", "provider", reader)
                    }
                }
                6 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so both the name and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported only here, after the whole object has
        // been read; no, method and url simply stay null when absent.
        if (status == null) {
            throw missingProperty("status", "status", reader)
        }
        if (statusUpdatedAt == null) {
            throw missingProperty("statusUpdatedAt", "status_updated_at", reader)
        }
        if (info == null) {
            throw missingProperty("info", "info", reader)
        }
        if (provider == null) {
            throw missingProperty("provider", "provider", reader)
        }
        return Shipment(no, status, statusUpdatedAt, method, info, provider, url)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Shipment?) {
        // Null input is refused; callers that need JSON null should wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("status_updated_at")
        stringAdapter.toJson(writer, value_.statusUpdatedAt)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Shipment)"
    }
}
