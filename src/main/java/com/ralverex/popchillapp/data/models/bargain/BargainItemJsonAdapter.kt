package com.ralverex.popchillapp.data.models.bargain

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
)
public class BargainItemJsonAdapter(
  moshi: npc,
) : tz9<BargainItem>() {
  public override fun fromJson(reader: l2a): BargainItem {
    var id: Int? = null
    var role: String? = null
    var currency: String? = null
    var price: Int? = null
    var sentAt: String? = null
    var msgType: Int? = null
    reader.d()
    while (reader.o()) {
      // Branch indexes follow the order of names in options, so reordering one without the other
      // puts values in the wrong fields.
      when (reader.N(options)) {
        // A key present with a null value throws here, and a repeated key overwrites the earlier
        // value.
        0 -> id = intAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw zwl.l("role", "role",
            reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw zwl.l("currency",
            "currency", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw zwl.l("price", "price",
            reader)
        4 -> sentAt = stringAdapter.fromJson(reader) ?: throw zwl.l("sentAt",
            "sent_at", reader)
        5 -> msgType = intAdapter.fromJson(reader) ?: throw zwl.l("msgType",
            "msg_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A key never seen leaves its variable null, so a missing field throws only after the whole
    // object is read.
    return BargainItem(
      id = id ?: throw zwl.g("id", "id", reader),
      role = role ?: throw zwl.g("role", "role", reader),
      currency = currency ?: throw zwl.g("currency", "currency", reader),
      price = price ?: throw zwl.g("price", "price", reader),
      sentAt = sentAt ?: throw zwl.g("sentAt", "sent_at", reader),
      msgType = msgType ?: throw zwl.g("msgType", "msg_type", reader)
    )
  }

  /**
   * Written keys must match the names in options so that the output reads back through fromJson.
   */
  public override fun toJson(writer: j3a, value_: BargainItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("id")
    intAdapter.toJson(writer, value_.id)
    writer.p("role")
    stringAdapter.toJson(writer, value_.role)
    writer.p("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.p("price")
    intAdapter.toJson(writer, value_.price)
    writer.p("sent_at")
    stringAdapter.toJson(writer, value_.sentAt)
    writer.p("msg_type")
    intAdapter.toJson(writer, value_.msgType)
    writer.m()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainItem)"

  private val stringAdapter: tz9<String>

  private val intAdapter: tz9<Int>

  private val options: l2a.a = l2a.a.a(
      "id",
      "role",
      "currency",
      "price",
      "sent_at",
      "msg_type",
  )

  init {
    intAdapter = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "id")
    stringAdapter = moshi.c(String::class.java, emptySet(), "role")
  }
}
