package com.ralverex.popchillapp.data.models.profile

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9

class UpdateProfileErrorJsonAdapter(moshi: npc) : tz9<UpdateProfileError>() {
  /**
   * Position here is the index matched in fromJson, so reordering names breaks the 0 to 4
   * branches.
   */
  private val options: l2a.a = l2a.a.a("username", "display_name", "email",
      "invite_code", "bio")

  /**
   * One adapter serves all five fields because each is a nullable list of strings.
   */
  private val nullableListOfStringAdapter: tz9<List<String>?> =
      moshi.c(sbl.d(List::class.java, String::class.java), emptySet(),
      "usernameError")

  /**
   * Missing keys leave their field null, so an empty object gives an all-null error.
   */
  override fun fromJson(reader: l2a): UpdateProfileError {
    var usernameError: List<String>? = null
    var displayNameError: List<String>? = null
    var emailAddressError: List<String>? = null
    var referralCodeError: List<String>? = null
    var bioError: List<String>? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> usernameError = nullableListOfStringAdapter.fromJson(reader)
        1 -> displayNameError = nullableListOfStringAdapter.fromJson(reader)
        2 -> emailAddressError = nullableListOfStringAdapter.fromJson(reader)
        3 -> referralCodeError = nullableListOfStringAdapter.fromJson(reader)
        4 -> bioError = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    return UpdateProfileError(
        usernameError = usernameError,
        displayNameError = displayNameError,
        emailAddressError = emailAddressError,
        referralCodeError = referralCodeError,
        bioError = bioError,
    )
  }

  override fun toJson(writer: j3a, value_: UpdateProfileError?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, even when their lists are null.
    writer.d()
    writer.p("username")
    nullableListOfStringAdapter.toJson(writer, value_.usernameError)
    writer.p("display_name")
    nullableListOfStringAdapter.toJson(writer, value_.displayNameError)
    writer.p("email")
    nullableListOfStringAdapter.toJson(writer, value_.emailAddressError)
    writer.p("invite_code")
    nullableListOfStringAdapter.toJson(writer, value_.referralCodeError)
    writer.p("bio")
    nullableListOfStringAdapter.toJson(writer, value_.bioError)
    writer.m()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateProfileError").append(')') }
}
