/*
 * Converts DeleteProductBody to and from a JSON object with product_no and session_id, both
 * required. Values are gathered in locals in whatever order the keys arrive, unknown keys are
 * skipped, and the body is built only after the closing brace. toJson writes product_no first.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProductBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProductBody>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"DeleteProductBody"})"

  private val options: JsonReader.Options = JsonReader.Options.of("product_no", "session_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "productNo")

  /**
   * Int::class.java is the primitive int adapter, so a session_id outside the Int range, such as
   * 3000000000, makes the reader fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sessionId")

  override fun fromJson(reader: JsonReader): DeleteProductBody {
    var productNo: Long? = null
    var sessionId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
            "product_no", reader)
        1 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {"product_no": 7} ends the loop with sessionId null, so construction throws a
    // missing-property error naming session_id.
    return DeleteProductBody(
        productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: DeleteProductBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_no")
    longAdapter.toJson(writer, value_.productNo)
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
