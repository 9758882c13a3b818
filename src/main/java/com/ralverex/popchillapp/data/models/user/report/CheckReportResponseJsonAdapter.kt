/*
 * Converts CheckReportResponse to and from a JSON object whose only known key is can_report. The
 * constructor fetches one boolean adapter from Moshi. fromJson walks the object's keys, matches
 * each against options and builds the result only after the closing brace is consumed. toJson
 * writes the same key back.
 */
package com.ralverex.popchillapp.data.models.user.report

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckReportResponse>() {
    /**
     * selectName returns a matched key's position in this list, so index 0 below means can_report;
     * reordering the names means moving the when branches too.
     */
    private val options = JsonReader.Options.of("can_report")
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val type = Boolean::class.javaPrimitiveType!!
        val annotations = emptySet<Annotation>()
        val fieldName = "canReport"
        this.booleanAdapter = moshi.adapter(type, annotations, fieldName)

    }

    override fun fromJson(reader: JsonReader): CheckReportResponse {
        reader.beginObject()
        var canReport: Boolean? = null

        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    // Unknown name: skip it and its value
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // If can_report appears twice, each value is read and the last one is
                        // kept.
                        val value = this.booleanAdapter.fromJson(reader)
                        if (value == null) {
                            throw Util.unexpectedNull("canReport", "can_report", reader)
                        }

                        canReport = value
                    }
                }
            }

            reader.endObject()
            // Checked only after endObject, so {} or {"other": 1} gets here with canReport still
            // null and fails with a missing property error, while {"can_report": true, "x": 1}
            // returns CheckReportResponse(true).
            if (canReport == null) {
                throw Util.missingProperty("canReport", "can_report", reader)
            } else {
                return CheckReportResponse(canReport)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckReportResponse?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("can_report")
            this.booleanAdapter.toJson(writer, value_.canReport)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return FormatStrings.build(41, "GeneratedJsonAdapter(CheckReportResponse)")
    }
}
