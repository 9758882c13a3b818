package com.ralverex.popchillapp.data.models.profile

import unnamed.bzk
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.ua
import unnamed.zwl

class UserIdResponseJsonAdapter(
  moshi: npc,
) : tz9<UserIdResponse>() {
  /**
   * Index 0 here is the JSON name "user_id"; the Kotlin property is id.
   */
  private val options: l2a.a = l2a.a.a("user_id")

  private val intAdapter: tz9<Int> = moshi.c<Int>(Int::class.javaPrimitiveType!!,
      nb6.a, "id")

  override fun fromJson(reader: l2a): UserIdResponse {
    var id: Int? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null fails here; a missing key fails only after the object ends.
            throw zwl.l("id", "user_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          // Skips the unknown name and then its value, so extra keys are tolerated.
          reader.Z()
        }
      }
    }
    reader.l()
    return UserIdResponse(
        id = id ?: throw zwl.g("id", "user_id", reader)
    )
  }

  override fun toJson(writer: j3a, value_: UserIdResponse?) {
    if (value_ == null) {
      bzk.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.d()
    writer.p("user_id")
    intAdapter.toJson(writer, value_.id)
    writer.m()
  }

  override fun toString(): String = ua.a(36, "GeneratedJsonAdapter(UserIdResponse)")
}
