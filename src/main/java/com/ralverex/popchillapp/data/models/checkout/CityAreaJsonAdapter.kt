/*
 * Converts CityArea to and from a JSON object with the keys id, name and area, handing each value
 * to a nested adapter that Moshi supplies when this adapter is built. While reading, values
 * collect in nullable locals and the object is built only after the closing brace. So a missing
 * key fails at the end, while an explicit JSON null fails at once. Keys other than the three known
 * names are skipped.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
class CityAreaJsonAdapter(moshi: Moshi) : JsonAdapter<CityArea>() {
  public override fun toString(): String {
    return buildString(30) { append("GeneratedJsonAdapter").append('(').append("CityArea").append(')') }
  }

  /**
   * Key positions 0, 1 and 2 match the branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "area")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The parameterized List<Area> type makes Moshi resolve the element adapter for Area, so each
   * list entry is parsed by it.
   */
  private val listOfAreaAdapter: JsonAdapter<List<Area>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java), emptySet(),
      "area")

  public override fun fromJson(reader: JsonReader): CityArea {
    var id: Int? = null
    var name: String? = null
    var area: List<Area>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins; {"id":null} throws
        // here.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> area = listOfAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"name":"x"} ends here with a missing-property error for area.
    return CityArea(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        area = area ?: throw Util.missingProperty("area", "area", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CityArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("area")
    listOfAreaAdapter.toJson(writer, value_.area)
    writer.endObject()
  }
}
