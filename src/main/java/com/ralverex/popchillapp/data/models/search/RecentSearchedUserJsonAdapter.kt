/*
 * Converts RecentSearchedUser to and from JSON. fromJson reads fields in any order, rejects null
 * for the four required ones, and tracks in mask0 whether a "timestamp" key appeared. If it did,
 * the normal constructor is called with the parsed value, even a null one. If it did not, a
 * reflected Kotlin default-argument constructor is used, so timestamp gets its declared default of
 * the current Date. toJson writes all seven keys in fixed order.
 */
package com.ralverex.popchillapp.data.models.search

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentSearchedUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentSearchedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "display_name",
      "image", "desc", "icon_background_color", "timestamp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<RecentSearchedUser>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecentSearchedUser").append(')') }

  override fun fromJson(reader: JsonReader): RecentSearchedUser {
    var userId: Long? = null
    var username: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var badgeColor: String? = null
    var timestamp: Date? = null
    // All 32 bits start set, meaning every parameter uses its default. Bit 6 (0x40) belongs to
    // timestamp, the seventh parameter, and it is the only bit this method clears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "image", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> badgeColor = nullableStringAdapter.fromJson(reader)
        // Any present timestamp key, even one holding a JSON null, counts as supplied, so a null
        // here stays null instead of becoming the current time.
        6 -> {
          timestamp = nullableDateAdapter.fromJson(reader)
          // Clear the default-value bit for timestamp.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbf is all bits set except bit 6, which means timestamp was seen. The other bits
    // cover parameters without defaults, so they have no effect.
    return if (mask0 == 0xffffffbf.toInt()) {
      RecentSearchedUser(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
              reader),
          avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
          description = description,
          badgeColor = badgeColor,
          timestamp = timestamp
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The signature is the seven property types followed by the Int mask and the marker type,
        // matching how Kotlin lays out a constructor with default arguments.
        constructorRef = RecentSearchedUser::class.java.getDeclaredConstructor(
            Long::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The trailing null fills the marker parameter. Because mask0 still has bit 6 set here, the
      // constructor replaces the null timestamp with Date().
      constructorRef.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          username ?: throw Util.missingProperty("username", "username", reader),
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
          description,
          badgeColor,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecentSearchedUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    longAdapter.toJson(writer, value_.userId)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon_background_color")
    nullableStringAdapter.toJson(writer, value_.badgeColor)
    writer.name("timestamp")
    nullableDateAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
