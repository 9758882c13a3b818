/*
 * Converts SearchPagingResponse to and from JSON with Moshi, reading "data" as a list of
 * RecentSearchedUser and "next_page_url" as an optional string. The delegate adapters are built
 * once in the constructor. Reading requires the data list to be present and non-null, and writing
 * emits both names in a fixed order.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchPagingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchPagingResponse>() {
  /**
   * The order of names here sets the indexes that selectName returns: 0 for data and 1 for
   * next_page_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url")

  private val listOfRecentSearchedUserAdapter: JsonAdapter<List<RecentSearchedUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentSearchedUser::class.java),
      emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextPage")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchPagingResponse"})"

  override fun fromJson(reader: JsonReader): SearchPagingResponse {
    var items: List<RecentSearchedUser>? = null
    var nextPage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null "data" fails at once, while an absent "data" fails only after the
        // object has been closed.
        0 -> items = listOfRecentSearchedUserAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "data", reader)
        // An absent key and an explicit null both leave nextPage null.
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchPagingResponse(
        items = items ?: throw Util.missingProperty("items", "data", reader),
        nextPage = nextPage
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPagingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfRecentSearchedUserAdapter.toJson(writer, value.items)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
