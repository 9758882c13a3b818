package com.ralverex.popchillapp.data.models.profile

import unnamed.bzk
import unnamed.j3a
import unnamed.l2a
import unnamed.nb6
import unnamed.npc
import unnamed.tz9
import unnamed.ua
import unnamed.zwl

class UserProductPhotoJsonAdapter(
  moshi: npc,
) : tz9<UserProductPhoto>() {
  /**
   * Positions 0, 1, 2 in this list are the when branches below; reorder both together.
   */
  private val options: l2a.a = l2a.a.a("product_no",
      "status",
      "image")

  private val longAdapter: tz9<Long> = moshi.c<Long>(Long::class.javaPrimitiveType!!,
      nb6.a, "no")

  /**
   * One String adapter serves both status and image.
   */
  private val stringAdapter: tz9<String> = moshi.c<String>(String::class.java,
      nb6.a, "status")

  override fun fromJson(reader: l2a): UserProductPhoto {
    var no: Long? = null
    var status: String? = null
    var thumbnailUrl: String? = null
    reader.d()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> {
          no = longAdapter.fromJson(reader)
          if (no == null) {
            throw zwl.l("no", "product_no", reader)
          }
        }
        1 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw zwl.l("status", "status", reader)
          }
        }
        2 -> {
          thumbnailUrl = stringAdapter.fromJson(reader)
          if (thumbnailUrl == null) {
            throw zwl.l("thumbnailUrl", "image", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // All three fields are required: a missing key throws rather than taking a default.
    return UserProductPhoto(
        no = no ?: throw zwl.g("no", "product_no", reader),
        status = status ?: throw zwl.g("status", "status", reader),
        thumbnailUrl = thumbnailUrl ?: throw zwl.g("thumbnailUrl", "image", reader)
    )
  }

  override fun toJson(writer: j3a, value_: UserProductPhoto?) {
    if (value_ == null) {
      bzk.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // isSold is not written, since only constructor fields are mapped.
    writer.d()
    writer.p("product_no")
    longAdapter.toJson(writer, value_.no)
    writer.p("status")
    stringAdapter.toJson(writer, value_.status)
    writer.p("image")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.m()
  }

  override fun toString(): String = ua.a(38, "GeneratedJsonAdapter(UserProductPhoto)")
}
