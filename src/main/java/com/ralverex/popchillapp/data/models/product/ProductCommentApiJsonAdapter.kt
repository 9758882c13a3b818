/*
 * Reads and writes ProductCommentApi as a JSON object with seven keys. fromJson stores each
 * recognised key in a nullable local and skips unknown keys. After endObject it requires six of
 * them, while sub_comments may stay null. toJson writes all seven in a fixed order. Replies go
 * through a list adapter that Moshi builds for List<ProductCommentApi>, whose elements are again
 * ProductCommentApi, so nested replies follow the same rules at every depth.
 */
package com.ralverex.popchillapp.data.models.product

import java.io.IOException
import java.util.Date

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ProductCommentApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCommentApi>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 6 must keep
   * this order; -1 means a key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "image",
      "username", "comment", "created_at", "sub_comments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one adapter is shared by avatarUrl, username and commentText.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  /**
   * The accepted format of created_at depends on whichever Date adapter this Moshi instance
   * supplies.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableListOfProductCommentApiAdapter:
      JsonAdapter<List<ProductCommentApi>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductCommentApi::class.java), emptySet(), "subComments")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductCommentApi {
    reader.beginObject()
    var id: Int? = null
    var userId: Int? = null
    var avatarUrl: String? = null
    var username: String? = null
    var commentText: String? = null
    var createdAt: Date? = null
    var subComments: List<ProductCommentApi>? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any key except
      // sub_comments throws unexpectedNull immediately.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userId", "user_id", reader)
        2 -> avatarUrl = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("avatarUrl", "image", reader)
        3 -> username = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("username", "username", reader)
        4 -> commentText = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("commentText", "comment", reader)
        5 -> createdAt = dateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // subComments null.
        6 -> subComments = nullableListOfProductCommentApiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in argument order, so {"id":1} fails on user_id first.
    return ProductCommentApi(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        commentText = commentText ?: throw Util.missingProperty("commentText", "comment", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        subComments = subComments
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductCommentApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.commentText)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("sub_comments")
    // A null list goes out as a null value; whether the key then appears depends on the writer's
    // serializeNulls setting.
    nullableListOfProductCommentApiAdapter.toJson(writer, value_.subComments)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductCommentApi").append(')')
    }
}
