/*
 * Reads and writes ProfileUpdateError as a JSON object whose four keys each hold a nullable list
 * of strings. One list adapter, built from a parameterized List<String> type, serves all four
 * fields. fromJson starts every field at null and fills only the keys it finds, so missing keys
 * stay null. toJson writes all four names in a fixed order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileUpdateErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileUpdateError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "display_name",
      "email", "invite_code")

  /**
   * Types.newParameterizedType keeps the String element type, so the adapter decodes each list
   * element as a String rather than as an untyped value.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "usernameError")

  override fun fromJson(reader: JsonReader): ProfileUpdateError {
    reader.beginObject()
    var usernameError: List<String>? = null
    var displayNameError: List<String>? = null
    var emailAddressError: List<String>? = null
    var referralCodeError: List<String>? = null
    while (reader.hasNext()) {
      // Option indices follow the order in options: 0 is username, 1 is display_name, 2 is email
      // and 3 is invite_code. -1 marks an unmatched key, whose name and value are both skipped.
      when (reader.selectName(options)) {
        0 -> usernameError = nullableListOfStringAdapter.fromJson(reader)
        1 -> displayNameError = nullableListOfStringAdapter.fromJson(reader)
        2 -> emailAddressError = nullableListOfStringAdapter.fromJson(reader)
        3 -> referralCodeError = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileUpdateError(
        usernameError = usernameError,
        displayNameError = displayNameError,
        emailAddressError = emailAddressError,
        referralCodeError = referralCodeError
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileUpdateError?) {
    // Null is rejected instead of being written as JSON null; wrap the adapter with nullSafe() to
    // accept it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableListOfStringAdapter.toJson(writer, value.usernameError)
    writer.name("display_name")
    nullableListOfStringAdapter.toJson(writer, value.displayNameError)
    writer.name("email")
    nullableListOfStringAdapter.toJson(writer, value.emailAddressError)
    writer.name("invite_code")
    nullableListOfStringAdapter.toJson(writer, value.referralCodeError)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfileUpdateError").append(')') }
}
