package com.ralverex.popchillapp.data.models.product

import java.io.IOException
import java.util.Date

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class ProductCommentApiJsonAdapter(
  moshi: npc,
) : tz9<ProductCommentApi>() {
  /**
   * Position in this list is the branch number in fromJson: "id" is 0 and "sub_comments" is 6.
   */
  private val options: l2a.a = l2a.a.a("id", "user_id", "image",
      "username", "comment", "created_at", "sub_comments")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "id")

  /**
   * One adapter serves avatarUrl, username and commentText alike.
   */
  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "avatarUrl")

  private val dateAdapter: tz9<Date> = moshi.c(Date::class.java, emptySet(),
      "createdAt")

  /**
   * The element type is ProductCommentApi itself, so each reply is parsed by the same rules,
   * including its own sub_comments.
   */
  private val nullableListOfProductCommentApiAdapter:
      tz9<List<ProductCommentApi>?> = moshi.c(sbl.d(List::class.java,
      ProductCommentApi::class.java), emptySet(), "subComments")

  @Throws(IOException::class)
  override fun fromJson(reader: l2a): ProductCommentApi {
    reader.d()
    var id: Int? = null
    var userId: Int? = null
    var avatarUrl: String? = null
    var username: String? = null
    var commentText: String? = null
    var createdAt: Date? = null
    var subComments: List<ProductCommentApi>? = null
    while (reader.o()) {
      when (reader.N(options)) {
        // An explicit null for any required field fails at once, and a repeated key keeps its last
        // value.
        0 -> id = intAdapter.fromJson(reader)
                ?: throw zwl.l("id", "id", reader)
        1 -> userId = intAdapter.fromJson(reader)
                ?: throw zwl.l("userId", "user_id", reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader)
                ?: throw zwl.l("avatarUrl", "image", reader)
        3 -> username = stringAdapter.fromJson(reader)
                ?: throw zwl.l("username", "username", reader)
        4 -> commentText = stringAdapter.fromJson(reader)
                ?: throw zwl.l("commentText", "comment", reader)
        5 -> createdAt = dateAdapter.fromJson(reader)
                ?: throw zwl.l("createdAt", "created_at", reader)
        // Null and absent both leave subComments null, and no empty list is substituted.
        6 -> subComments = nullableListOfProductCommentApiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // Each required key still missing after the loop fails here, while subComments alone may stay
    // null.
    return ProductCommentApi(
        id = id ?: throw zwl.g("id", "id", reader),
        userId = userId ?: throw zwl.g("userId", "user_id", reader),
        avatarUrl = avatarUrl ?: throw zwl.g("avatarUrl", "image", reader),
        username = username ?: throw zwl.g("username", "username", reader),
        commentText = commentText ?: throw zwl.g("commentText", "comment", reader),
        createdAt = createdAt ?: throw zwl.g("createdAt", "created_at", reader),
        subComments = subComments
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: j3a, value_: ProductCommentApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("id")
    intAdapter.toJson(writer, value_.id)
    writer.p("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.p("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.p("username")
    stringAdapter.toJson(writer, value_.username)
    writer.p("comment")
    stringAdapter.toJson(writer, value_.commentText)
    writer.p("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.p("sub_comments")
    nullableListOfProductCommentApiAdapter.toJson(writer, value_.subComments)
    writer.m()
  }

  /**
   * 39 is 21 for "GeneratedJsonAdapter(", plus 17 for "ProductCommentApi", plus 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductCommentApi").append(')')
    }
}
