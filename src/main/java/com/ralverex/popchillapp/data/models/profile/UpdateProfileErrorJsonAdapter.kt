/*
 * Converts UpdateProfileError to and from JSON for Moshi. Reading walks the object once, matches
 * each key against a fixed option table and hands every value to one shared list-of-strings
 * adapter. Writing emits the same five keys in the same order. Both directions depend on the
 * option indexes lining up with the when branches.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class UpdateProfileErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileError>() {
  /**
   * selectName returns the position in this list, so 0 is username and 4 is bio; a new key needs a
   * matching branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "display_name", "email",
      "invite_code", "bio")

  /**
   * All five fields share the type List<String>?, so one adapter serves every field.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "usernameError")

  /**
   * Each field starts null, so a key missing from the JSON stays null, and a repeated key keeps
   * its last value; for example {"email":["taken"]} gives emailAddressError = ["taken"] and null
   * for the other four.
   */
  override fun fromJson(reader: JsonReader): UpdateProfileError {
    var usernameError: List<String>? = null
    var displayNameError: List<String>? = null
    var emailAddressError: List<String>? = null
    var referralCodeError: List<String>? = null
    var bioError: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> usernameError = nullableListOfStringAdapter.fromJson(reader)
        1 -> displayNameError = nullableListOfStringAdapter.fromJson(reader)
        2 -> emailAddressError = nullableListOfStringAdapter.fromJson(reader)
        3 -> referralCodeError = nullableListOfStringAdapter.fromJson(reader)
        4 -> bioError = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so an unknown key does
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileError(
        usernameError = usernameError,
        displayNameError = displayNameError,
        emailAddressError = emailAddressError,
        referralCodeError = referralCodeError,
        bioError = bioError,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileError?) {
    if (value_ == null) {
      // Null is rejected rather than written; null output needs the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written every time, but a null list is dropped unless the writer has
    // serializeNulls set.
    writer.beginObject()
    writer.name("username")
    nullableListOfStringAdapter.toJson(writer, value_.usernameError)
    writer.name("display_name")
    nullableListOfStringAdapter.toJson(writer, value_.displayNameError)
    writer.name("email")
    nullableListOfStringAdapter.toJson(writer, value_.emailAddressError)
    writer.name("invite_code")
    nullableListOfStringAdapter.toJson(writer, value_.referralCodeError)
    writer.name("bio")
    nullableListOfStringAdapter.toJson(writer, value_.bioError)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateProfileError").append(')') }
}
