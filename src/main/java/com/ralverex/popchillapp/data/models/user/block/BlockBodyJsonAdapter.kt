package com.ralverex.popchillapp.data.models.user.block

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class BlockBodyJsonAdapter(
  moshi: npc
) : tz9<BlockBody>() {
  /**
   * Order matters: each name's position is its branch number in fromJson, so 0 is user_id.
   */
  private val options: l2a.a = l2a.a.a("user_id", "action", "session_id")

  /**
   * This adapter is shared by user_id and session_id, which are both non-null Int.
   */
  private val intAdapter: tz9<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: tz9<Boolean> =
      moshi.c(Boolean::class.javaPrimitiveType, emptySet(), "blockAction")

  /**
   * Capacity 31 is the exact length: 21 for the prefix, 9 for BlockBody, 1 for the paren.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockBody").append(')') }

  override fun fromJson(reader: l2a): BlockBody {
    var id: Int? = null
    var blockAction: Boolean? = null
    var sessionId: Int? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // An explicit null fails here. A key that never appears fails after the loop instead.
        0 -> id = intAdapter.fromJson(reader) ?: throw zwl.l("id",
            "user_id", reader)
        1 -> blockAction = booleanAdapter.fromJson(reader) ?: throw zwl.l("blockAction",
            "action", reader)
        2 -> sessionId = intAdapter.fromJson(reader) ?: throw zwl.l("sessionId",
            "session_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    return BlockBody(
        id = id ?: throw zwl.g("id", "user_id", reader),
        blockAction = blockAction ?: throw zwl.g("blockAction", "action", reader),
        sessionId = sessionId ?: throw zwl.g("sessionId", "session_id", reader)
    )
  }

  override fun toJson(writer: j3a, value_: BlockBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("user_id")
    intAdapter.toJson(writer, value_.id)
    writer.p("action")
    booleanAdapter.toJson(writer, value_.blockAction)
    writer.p("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.m()
  }
}
