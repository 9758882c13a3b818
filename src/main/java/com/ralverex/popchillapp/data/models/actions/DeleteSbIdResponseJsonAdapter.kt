/*
 * Reads and writes DeleteSbIdResponse as a JSON object with one key, deletion_date. Parsing the
 * date itself is left to the Date adapter that the supplied Moshi provides, which is fetched once
 * at construction. This class only walks the object, matches the key, and requires the key to be
 * present and non-null.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class DeleteSbIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteSbIdResponse>() {
    private val options = JsonReader.Options.of("deletion_date")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or this
     * lookup fails when the adapter is created.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "deletionDate")

    override fun fromJson(reader: JsonReader): DeleteSbIdResponse {
        var deletionDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deletionDate =
                        dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deletionDate",
                            "deletion_date",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // Reached only after the object is fully read. An absent deletion_date raises the
        // missingProperty error instead of building a response.
        return DeleteSbIdResponse(
            deletionDate = deletionDate ?: throw Util.missingProperty("deletionDate", "deletion_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSbIdResponse?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("deletion_date")
        dateAdapter.toJson(writer, value_.deletionDate)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(40, "GeneratedJsonAdapter(DeleteSbIdResponse)")
    }
}
