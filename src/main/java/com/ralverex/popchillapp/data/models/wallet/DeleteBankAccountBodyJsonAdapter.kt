/*
 * Maps DeleteBankAccountBody to and from a JSON object with the single key bank_account_id. Its
 * Long value is read and written through Moshi's Long adapter, and any other keys are skipped on
 * read.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [DeleteBankAccountBody].
 */
public class DeleteBankAccountBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteBankAccountBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bank_account_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * A null value for bank_account_id throws during the loop, and a missing key throws after
   * endObject. If the key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): DeleteBankAccountBody {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "bank_account_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteBankAccountBody(
        id = id ?: throw Util.missingProperty("id", "bank_account_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteBankAccountBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_account_id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 43 is the exact result length: 21 prefix characters, 21 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteBankAccountBody").append(')') }
}
