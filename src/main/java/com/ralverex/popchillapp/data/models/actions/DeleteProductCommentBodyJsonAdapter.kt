package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class DeleteProductCommentBodyJsonAdapter(moshi: npc) : tz9<DeleteProductCommentBody>() {
    /**
     * With one name here, only index 0 assigns commentId; any other index assigns nothing.
     */
    private val options = l2a.a.a("comment_id")

    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, nb6.a, "commentId")

    override fun fromJson(reader: l2a): DeleteProductCommentBody {
        var commentId: Int? = null
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                // A null comment id throws here rather than leaving commentId unset.
                0 -> commentId =
                    intAdapter.fromJson(reader) ?: throw zwl.l(
                        "commentId",
                        "comment_id",
                        reader
                    )
            }
        }
        reader.l()
        // If "comment_id" never appeared, this throws; a repeated key keeps its last value.
        return DeleteProductCommentBody(
            commentId = commentId ?: throw zwl.g("commentId", "comment_id", reader)
        )
    }

    override fun toJson(writer: j3a, value_: DeleteProductCommentBody?) {
        if (value_ == null) {
            // A null value writes nothing; the message asks callers to wrap with .nullSafe().
            Assertions.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.d()
        writer.p("comment_id")
        intAdapter.toJson(writer, value_.commentId)
        writer.m()
    }

    override fun toString(): String {
        // 46 is the length of the string passed with it; keep the two equal.
        return FormatStrings.a(46, "GeneratedJsonAdapter(DeleteProductCommentBody)")
    }
}
