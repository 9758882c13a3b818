/*
 * Converts UpdateProductStatusResponse to and from JSON with the keys uploaded_at and
 * current_status. The date is parsed by whatever Date adapter the supplied Moshi provides, and the
 * status by its String adapter. Unlike the other fields in this package, uploaded_at may be absent
 * or null and the object is still built. current_status must be present and non-null.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class UpdateProductStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProductStatusResponse>() {

    private val options = JsonReader.Options.of("uploaded_at", "current_status")
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "uploadedAt")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currentStatus")

    override fun fromJson(reader: JsonReader): UpdateProductStatusResponse {
        var uploadedAt: Date? = null
        var currentStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and a missing key both leave
                // uploadedAt as null.
                0 -> uploadedAt = dateAdapter.fromJson(reader)
                1 -> currentStatus = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("currentStatus", "current_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"current_status":"sold"} yields uploadedAt = null and currentStatus =
        // "sold".
        return UpdateProductStatusResponse(
            uploadedAt = uploadedAt,
            currentStatus = currentStatus
                ?: throw com.squareup.moshi.internal.Util.missingProperty("currentStatus", "current_status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProductStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploaded_at")
        // A null uploadedAt is passed straight to the Date adapter, so how it is written depends
        // on that adapter.
        dateAdapter.toJson(writer, value_.uploadedAt)
        writer.name("current_status")
        stringAdapter.toJson(writer, value_.currentStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProductStatusResponse)"
}
