package com.ralverex.popchillapp.data.models.feed

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class HeaderJsonAdapter(
  moshi: npc
) : tz9<Header>() {
  /**
   * Positions here are the when indexes in fromJson: "avatar" is 0 and "icon_background_color" is
   * 5.
   */
  private val options: l2a.a =
      l2a.a.a("avatar", "avatar_text", "title", "desc", "links",
      "icon_background_color")

  /**
   * Shared by all four required String fields. badgeColor has its own nullable adapter so that
   * null is accepted.
   */
  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "avatarUrl")

  private val nullableLinksAdapter: tz9<Links?> = moshi.c(Links::class.java,
      emptySet(), "links")

  private val nullableStringAdapter: tz9<String?> = moshi.c(String::class.java,
      emptySet(), "badgeColor")

  /**
   * 28 = 21-character prefix + 6 for "Header" + 1 closing paren.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Header").append(')') }

  override fun fromJson(reader: l2a): Header {
    var avatarUrl: String? = null
    var avatarText: String? = null
    var title: String? = null
    var description: String? = null
    var links: Links? = null
    var badgeColor: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // An explicit null for any of the four required strings fails immediately.
        0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw zwl.l("avatarUrl",
            "avatar", reader)
        1 -> avatarText = stringAdapter.fromJson(reader) ?: throw zwl.l("avatarText",
            "avatar_text", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw zwl.l("description",
            "desc", reader)
        4 -> links = nullableLinksAdapter.fromJson(reader)
        5 -> badgeColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A missing avatar, avatar_text, title or desc fails here. Absent links or badgeColor stay
    // null.
    return Header(
        avatarUrl = avatarUrl ?: throw zwl.g("avatarUrl", "avatar", reader),
        avatarText = avatarText ?: throw zwl.g("avatarText", "avatar_text", reader),
        title = title ?: throw zwl.g("title", "title", reader),
        description = description ?: throw zwl.g("description", "desc", reader),
        links = links,
        badgeColor = badgeColor)
  }

  override fun toJson(writer: j3a, value_: Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.p("avatar_text")
    stringAdapter.toJson(writer, value_.avatarText)
    writer.p("title")
    stringAdapter.toJson(writer, value_.title)
    writer.p("desc")
    stringAdapter.toJson(writer, value_.description)
    writer.p("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.p("icon_background_color")
    nullableStringAdapter.toJson(writer, value_.badgeColor)
    writer.m()
  }
}
