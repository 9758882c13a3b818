package com.ralverex.popchillapp.data.models.actions

import java.util.Date
import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class DeleteSbIdResponseJsonAdapter(
    moshi: npc
) : tz9<DeleteSbIdResponse>() {
    private val options = l2a.a.a("deletion_date")

    private val dateAdapter = moshi.c(Date::class.java, nb6.a, "deletionDate")

    override fun fromJson(reader: l2a): DeleteSbIdResponse {
        var deletionDate: Date? = null

        reader.d()
        while (reader.o()) {
            // Branch 0 is the only name in options; any other index assigns nothing.
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    // A null date throws here instead of leaving deletionDate unset.
                    deletionDate =
                        dateAdapter.fromJson(reader) ?: throw zwl.l(
                            "deletionDate",
                            "deletion_date",
                            reader
                        )
                }
            }
        }
        reader.l()
        // Reaching here without a "deletion_date" key throws, since deletionDate is non-null.
        return DeleteSbIdResponse(
            deletionDate = deletionDate ?: throw zwl.g("deletionDate", "deletion_date", reader)
        )
    }

    override fun toJson(writer: j3a, value_: DeleteSbIdResponse?) {
        if (value_ == null) {
            // A null value writes nothing; the message asks callers to use .nullSafe().
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.d()
        writer.p("deletion_date")
        dateAdapter.toJson(writer, value_.deletionDate)
        writer.m()
    }

    override fun toString(): String {
        // 40 matches the length of the string beside it.
        return FormatStrings.a(40, "GeneratedJsonAdapter(DeleteSbIdResponse)")
    }
}
