/*
 * Reads and writes UserPagingResponse JSON with Moshi, mapping "data" to items and "next_page_url"
 * to nextPage through two delegate adapters taken from the given Moshi instance.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.profile.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPagingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPagingResponse>() {
  /**
   * The order of these names sets the indexes 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "next_page_url")

  private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java,
      User::class.java), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "nextPage")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserPagingResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserPagingResponse {
    var items: List<User>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list fails at once, naming both the property and its JSON key.
        0 -> items = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "data", reader)
        // Null and absent both leave nextPage null.
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the response don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key throws, while a missing "next_page_url" is allowed.
    return UserPagingResponse(
        items = items ?: throw Util.missingProperty("items", "data", reader),
        nextPage = nextPage
    )
  }

  override fun toJson(writer: JsonWriter, value: UserPagingResponse?) {
    if (value == null) {
      // Writing a null value throws, so callers need the adapter's nullSafe form.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfUserAdapter.toJson(writer, value.items)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
