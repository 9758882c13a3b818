/*
 * Converts BillingDataPagingResponse to and from JSON with Moshi, handing the billing list and the
 * next-page string to adapters obtained from the Moshi instance when this adapter is built.
 * fromJson matches keys by their position in options, requires data to be present and non-null,
 * and skips any unknown key with its value.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.wallet.BillingHistory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillingDataPagingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingDataPagingResponse>() {
  /**
   * Key order matters: selectName returns 0 for data and 1 for next_page_url, which are the
   * indexes the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")

  private val listOfBillingHistoryAdapter: JsonAdapter<List<BillingHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillingHistory::class.java),
      emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  public override fun fromJson(reader: JsonReader): BillingDataPagingResponse {
    var items: List<BillingHistory>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data fails here, while a missing data key fails only after the
        // object ends; a repeated key keeps the last value read.
        0 -> items = listOfBillingHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "data", reader)
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingDataPagingResponse(
        items = items ?: throw Util.missingProperty("items", "data", reader),
        nextPage = nextPage
    )
  }

  /**
   * A null value throws instead of being written as JSON null; otherwise data is written before
   * next_page_url.
   */
  public override fun toJson(writer: JsonWriter, value_: BillingDataPagingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBillingHistoryAdapter.toJson(writer, value_.items)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BillingDataPagingResponse").append(')') }
}
