package com.ralverex.popchillapp.data.models.user.report

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ReportUserBody as a flat JSON object with three integer keys. One Int adapter
 * from Moshi serves all three properties. fromJson stores each value in a nullable local as its
 * key is seen, in any order, and builds the object only once the closing brace is consumed and all
 * three are present. toJson always writes the keys in the fixed order user_id,
 * user_report_reason_id, session_id.
 */
class ReportUserBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportUserBody>() {
    /**
     * Index order here drives the when branches: 0 is user_id, 1 is user_report_reason_id and 2 is
     * session_id.
     */
    private val options =
        JsonReader.Options.of("user_id", "user_report_reason_id", "session_id")
    private val intAdapter: JsonAdapter<Int>

    init {
        // The adapter is looked up once under the field name userId, yet it also serves reasonId
        // and sessionId.
        val type = Int::class.javaPrimitiveType!!
        val annotations = emptySet<Annotation>()
        val fieldName = "userId"
        this.intAdapter = moshi.adapter(type, annotations, fieldName)

    }

    override fun fromJson(reader: JsonReader): ReportUserBody {
        reader.beginObject()
        var userId: Int? = null
        var reasonId: Int? = null
        var sessionId: Int? = null

        while (true) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    // Unknown name: skip it and its value
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A null read under any of the three keys is rejected at once with a
                        // JsonDataException naming both the property and its JSON name.
                        val userIdValue = this.intAdapter.fromJson(reader)
                        if (userIdValue == null) {
                            throw Util.unexpectedNull("userId", "user_id", reader)
                        }

                        userId = userIdValue
                    }
                    1 -> {
                        val reasonIdValue = this.intAdapter.fromJson(reader)
                        if (reasonIdValue == null) {
                            throw Util.unexpectedNull("reasonId", "user_report_reason_id", reader)
                        }

                        reasonId = reasonIdValue
                    }
                    2 -> {
                        val sessionIdValue = this.intAdapter.fromJson(reader)
                        if (sessionIdValue == null) {
                            throw Util.unexpectedNull("sessionId", "session_id", reader)
                        }

                        sessionId = sessionIdValue
                    }
                }
            }

            reader.endObject()
            // Missing keys are checked in declaration order, so {"session_id": 3} fails on userId
            // first even though reasonId is also absent; the error names only the first missing
            // property.
            if (userId == null) {
                throw Util.missingProperty("userId", "user_id", reader)
            } else {
                if (reasonId == null) {
                    throw Util.missingProperty("reasonId", "user_report_reason_id", reader)
                } else {
                    if (sessionId == null) {
                        throw Util.missingProperty("sessionId", "session_id", reader)
                    } else {
                        return ReportUserBody(userId, reasonId, sessionId)
                    }
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportUserBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Output always carries all three keys; for example ReportUserBody(5, 2, 9) becomes
            // {"user_id":5,"user_report_reason_id":2,"session_id":9}.
            writer.beginObject()
            writer.name("user_id")
            this.intAdapter.toJson(writer, value_.userId)
            writer.name("user_report_reason_id")
            this.intAdapter.toJson(writer, value_.reasonId)
            writer.name("session_id")
            this.intAdapter.toJson(writer, value_.sessionId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return FormatStrings.build(36, "GeneratedJsonAdapter(ReportUserBody)")
    }
}
