/*
 * Reads and writes the avatar upload reply, mapping the JSON key image to avatarUrl and updated_at
 * to updatedAt. fromJson accepts the keys in any order into local variables and builds the
 * response only after the object closes. toJson writes both keys back.
 */
package com.ralverex.popchillapp.data.models.profile.avatar

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

internal class UploadAvatarResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UploadAvatarResponse>() {
  /**
   * Index 0 is image and 1 is updated_at, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  /**
   * Creating this adapter needs a Date adapter registered on the supplied Moshi.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "updatedAt")

  override fun toString(): String = FormatStrings.build(42,
      "GeneratedJsonAdapter(UploadAvatarResponse)")

  override fun fromJson(reader: JsonReader): UploadAvatarResponse {
    var avatarUrl: String? = null
    var updatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys other than these two are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // image is required: a JSON null throws unexpectedNull here, while an absent key throws
        // missingProperty after endObject.
        0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "avatarUrl", "image", reader)
        // updated_at may be null or absent; both give a null updatedAt.
        1 -> updatedAt = nullableDateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"image":"a.png"} yields avatarUrl a.png with updatedAt null, while
    // {"updated_at":null} fails because image is missing.
    return UploadAvatarResponse(
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadAvatarResponse?) {
    // Null input is refused with a NullPointerException and nothing is written, not even a JSON null.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Both keys are always written; whether a null updatedAt appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("updated_at")
    nullableDateAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
