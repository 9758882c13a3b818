/*
 * Converts AddProductCommentBody to and from a JSON object keyed product_no, comment,
 * parent_comment_id and session_id. fromJson stores each value in a nullable local, whatever the
 * key order, and builds the body only after the closing brace, checking that the three required
 * fields arrived. toJson writes all four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddProductCommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddProductCommentBody>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"AddProductCommentBody"})"

  private val options: JsonReader.Options = JsonReader.Options.of("product_no", "comment",
      "parent_comment_id", "session_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "productNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commentText")

  /**
   * javaObjectType requests the boxed Integer adapter, which reads JSON null as Kotlin null
   * instead of failing; parentCommentId is the only optional field here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentCommentId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sessionId")

  override fun fromJson(reader: JsonReader): AddProductCommentBody {
    var productNo: Long? = null
    var commentText: String? = null
    var parentCommentId: Int? = null
    var sessionId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 to 3, or -1 for any other key. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
            "product_no", reader)
        1 -> commentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentText",
            "comment", reader)
        2 -> parentCommentId = nullableIntAdapter.fromJson(reader)
        // session_id must fit an Int: 3000000000 or 3.5 makes the reader fail rather than
        // truncate.
        3 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddProductCommentBody(
        productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
        commentText = commentText ?: throw Util.missingProperty("commentText", "comment", reader),
        parentCommentId = parentCommentId,
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: AddProductCommentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_no")
    longAdapter.toJson(writer, value_.productNo)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.commentText)
    writer.name("parent_comment_id")
    // A null parentCommentId is still passed to the adapter; whether the key then appears in the
    // output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.parentCommentId)
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
