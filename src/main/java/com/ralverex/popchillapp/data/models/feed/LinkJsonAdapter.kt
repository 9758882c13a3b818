package com.ralverex.popchillapp.data.models.feed

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class LinkJsonAdapter(
  moshi: npc
) : tz9<Link>() {
  private val options: l2a.a = l2a.a.a("app")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "appLink")

  /**
   * 26 = 21-character prefix + 4 for "Link" + 1 closing paren.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')') }

  override fun fromJson(reader: l2a): Link {
    var appLink: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // A null "app" value fails here; a missing one fails at construction below.
        0 -> appLink = stringAdapter.fromJson(reader) ?: throw zwl.l("appLink", "app",
            reader)
        -1 -> {
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    return Link(
        appLink = appLink ?: throw zwl.g("appLink", "app", reader))
  }

  override fun toJson(writer: j3a, value_: Link?) {
    // Null Link values are rejected; wrap the adapter as the message says to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("app")
    stringAdapter.toJson(writer, value_.appLink)
    writer.m()
  }
}
