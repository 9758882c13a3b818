package com.ralverex.popchillapp.data.models.product

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter Class for [ProductSeller].
 *
 * @generated from [ProductSeller]
 */
public class ProductSellerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSeller>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "image", "username", "display_name", "location", "phone_verified",
      "email_verified", "last_active_at", "product_count", "is_following", "icon_background_color",
      "rating_info", "authentication_pass_rate", "orders_sold", "order_cancel_count",
      "chat_response_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasPhoneVerified")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastActiveAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "badgeColor")

  private val nullableRatingInfoAdapter: JsonAdapter<RatingInfo?> =
      moshi.adapter(RatingInfo::class.java, emptySet(), "ratingInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "authenticationPassRate")

  public override fun fromJson(reader: JsonReader): ProductSeller {
    var id: Int? = null
    var avatarUrl: String? = null
    var username: String? = null
    var displayName: String? = null
    var location: String? = null
    var hasPhoneVerified: Boolean? = null
    var hasEmailVerified: Boolean? = null
    var lastActiveAt: Date? = null
    var productCount: Int? = null
    var isFollowing: Boolean? = null
    var badgeColor: String? = null
    var ratingInfo: RatingInfo? = null
    var authenticationPassRate: Int? = null
    var ordersSold: Int? = null
    var orderCancelCount: Int? = null
    var chatResponseTime: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "image", reader)
        2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        5 -> hasPhoneVerified = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasPhoneVerified", "phone_verified", reader)
        6 -> hasEmailVerified = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasEmailVerified", "email_verified", reader)
        7 -> lastActiveAt = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastActiveAt", "last_active_at", reader)
        8 -> productCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productCount", "product_count", reader)
        9 -> isFollowing = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFollowing", "is_following", reader)
        10 -> badgeColor = nullableStringAdapter.fromJson(reader)
        11 -> ratingInfo = nullableRatingInfoAdapter.fromJson(reader)
        12 -> authenticationPassRate = nullableIntAdapter.fromJson(reader)
        13 -> ordersSold = nullableIntAdapter.fromJson(reader)
        14 -> orderCancelCount = nullableIntAdapter.fromJson(reader)
        15 -> chatResponseTime = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSeller(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        hasPhoneVerified = hasPhoneVerified ?: throw Util.missingProperty("hasPhoneVerified",
            "phone_verified", reader),
        hasEmailVerified = hasEmailVerified ?: throw Util.missingProperty("hasEmailVerified",
            "email_verified", reader),
        lastActiveAt = lastActiveAt ?: throw Util.missingProperty("lastActiveAt",
            "last_active_at", reader),
        productCount = productCount ?: throw Util.missingProperty("productCount", "product_count",
            reader),
        isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "is_following",
            reader),
        badgeColor = badgeColor,
        ratingInfo = ratingInfo,
        authenticationPassRate = authenticationPassRate,
        ordersSold = ordersSold,
        orderCancelCount = orderCancelCount,
        chatResponseTime = chatResponseTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductSeller?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("phone_verified")
    booleanAdapter.toJson(writer, value_.hasPhoneVerified)
    writer.name("email_verified")
    booleanAdapter.toJson(writer, value_.hasEmailVerified)
    writer.name("last_active_at")
    dateAdapter.toJson(writer, value_.lastActiveAt)
    writer.name("product_count")
    intAdapter.toJson(writer, value_.productCount)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("icon_background_color")
    nullableStringAdapter.toJson(writer, value_.badgeColor)
    writer.name("rating_info")
    nullableRatingInfoAdapter.toJson(writer, value_.ratingInfo)
    writer.name("authentication_pass_rate")
    nullableIntAdapter.toJson(writer, value_.authenticationPassRate)
    writer.name("orders_sold")
    nullableIntAdapter.toJson(writer, value_.ordersSold)
    writer.name("order_cancel_count")
    nullableIntAdapter.toJson(writer, value_.orderCancelCount)
    writer.name("chat_response_time")
    nullableIntAdapter.toJson(writer, value_.chatResponseTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductSeller").append(')') }
}
