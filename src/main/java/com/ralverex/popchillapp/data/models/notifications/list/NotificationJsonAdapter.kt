/*
 * Converts Notification to and from a JSON object with fifteen keys. The constructor resolves one
 * adapter per value kind from the given Moshi instance, and both directions share them. The eight
 * non-null properties use adapters that reject JSON null, and the seven nullable ones use adapters
 * that accept it. fromJson collects values into locals as the keys arrive and checks that the
 * required ones are present only after the object closes. toJson writes every key in the same
 * fixed order.
 */
package com.ralverex.popchillapp.data.models.notifications.list

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {

  /**
   * The position of each name here is the branch number that selectName yields in fromJson, so
   * inserting or reordering a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "username",
      "user_id", "avatar", "body_message", "content_image", "created_at", "product_no",
      "comment_id", "order_no", "is_buyer", "is_following", "web_link", "app_link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, 
          emptySet(), "itemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageImageUrl")

  /**
   * Date values are read and written by whatever Date adapter the Moshi instance resolves, so the
   * format of created_at depends on how that instance was built.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "productNo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBuyer")

  /**
   * The capacity 34 is the exact result length: 21 characters of prefix, 12 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("Notification").append(')')
  }

  override fun fromJson(reader: JsonReader): Notification {
    var itemId: Int? = null
    var itemType: String? = null
    var username: String? = null
    var userId: Long? = null
    var avatarUrl: String? = null
    var messageText: String? = null
    var messageImageUrl: String? = null
    var createdAt: Date? = null
    var productNo: Long? = null
    var commentId: Long? = null
    var orderNo: Long? = null
    var isBuyer: Boolean? = null
    var isFollowing: Boolean? = null
    var webUrl: String? = null
    var deepLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "type",
            reader)
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        3 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        4 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar",
            reader)
        5 -> messageText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageText",
            "body_message", reader)
        // For the seven nullable properties, an explicit JSON null and a missing key both leave
        // the local null, and parsing continues.
        6 -> messageImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        8 -> productNo = nullableLongAdapter.fromJson(reader)
        9 -> commentId = nullableLongAdapter.fromJson(reader)
        10 -> orderNo = nullableLongAdapter.fromJson(reader)
        11 -> isBuyer = nullableBooleanAdapter.fromJson(reader)
        12 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
        13 -> webUrl = nullableStringAdapter.fromJson(reader)
        14 -> deepLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, including any nested object or array, lets the
          // server add fields without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, so a missing id or created_at fails after the whole
    // object has been consumed. For example, input lacking avatar fails on avatarUrl even if every
    // other key was valid.
    return Notification(
        itemId = itemId ?: throw Util.missingProperty("itemId", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "type", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
        messageText = messageText ?: throw Util.missingProperty("messageText", "body_message", reader),
        messageImageUrl = messageImageUrl,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        productNo = productNo,
        commentId = commentId,
        orderNo = orderNo,
        isBuyer = isBuyer,
        isFollowing = isFollowing,
        webUrl = webUrl,
        deepLink = deepLink
    )
  }

  /**
   * A null Notification is rejected because this adapter writes only whole objects; callers
   * needing null must use the nullSafe wrapper that the message names.
   */
  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.userId)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("body_message")
    stringAdapter.toJson(writer, value_.messageText)
    writer.name("content_image")
    // Whether a null value here produces a key with a JSON null or is left out depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.messageImageUrl)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("product_no")
    nullableLongAdapter.toJson(writer, value_.productNo)
    writer.name("comment_id")
    nullableLongAdapter.toJson(writer, value_.commentId)
    writer.name("order_no")
    nullableLongAdapter.toJson(writer, value_.orderNo)
    writer.name("is_buyer")
    nullableBooleanAdapter.toJson(writer, value_.isBuyer)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("web_link")
    nullableStringAdapter.toJson(writer, value_.webUrl)
    writer.name("app_link")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
