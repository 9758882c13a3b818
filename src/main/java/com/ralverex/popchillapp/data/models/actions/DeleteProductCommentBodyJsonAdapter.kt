/*
 * Converts DeleteProductCommentBody to and from a JSON object with the single integer key
 * comment_id. The options table and intAdapter are built once per adapter and reused in both
 * directions. fromJson holds the value in a nullable local while it scans keys, and builds the
 * body only after endObject, so a missing key is reported only after the whole object has been
 * consumed.
 */
package com.ralverex.popchillapp.data.models.actions

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class DeleteProductCommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProductCommentBody>() {
    private val options = JsonReader.Options.of("comment_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commentId")

    override fun fromJson(reader: JsonReader): DeleteProductCommentBody {
        var commentId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for comment_id and -1 for any other key. For example,
            // {"comment_id":7,"x":1} skips x and yields commentId 7, and if the key repeats, the
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commentId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentId",
                        "comment_id",
                        reader
                    )
            }
        }
        reader.endObject()
        return DeleteProductCommentBody(
            commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProductCommentBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("comment_id")
        intAdapter.toJson(writer, value_.commentId)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(46, "GeneratedJsonAdapter(DeleteProductCommentBody)")
    }
}
