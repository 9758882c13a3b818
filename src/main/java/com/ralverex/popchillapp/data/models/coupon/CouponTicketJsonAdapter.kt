/*
 * Reads and writes CouponTicket JSON with one cached Moshi adapter per value type. fromJson scans
 * the object's keys in any order and stores each value in a nullable local. It then builds
 * CouponTicket from the constructor fields and afterwards assigns isSelected and isValid, which
 * are not constructor arguments. Only min_amount must be present and non-null; isSelected and
 * isValid reject an explicit null but may be absent, and every other field accepts null or
 * absence. toJson writes all 24 keys in the options order.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CouponTicketJsonAdapter(moshi: Moshi) : JsonAdapter<CouponTicket>() {
  /**
   * Position in this list is the index selectName returns, so entry 12 ("min_amount") must stay
   * aligned with branch 12 below. The keys mix snake_case with the camelCase "isSelected" and
   * "isValid", and both reading and writing use them exactly as listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_item_id","title","name","image","username",
      "seller_user_id","coupon_code","started_at","ended_at","currency","discount_price", "discount_text", "min_amount", "max_discount_amount", "rules", "claimed", "discount_type", "tag", "scope", "discount_percentage","max_times_per_user", "max_times_total", "isSelected", "isValid")

  /**
   * Boxed javaObjectType lookups give adapters that pass JSON null through as Kotlin null, unlike
   * the primitive intAdapter and booleanAdapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "couponItemId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Primitive-type adapter, used only for min_amount, the one constructor value that may not be
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minAmount")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rules")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "claimed")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
    emptySet(), "discountPercentage")

  /**
   * Shared by isSelected and isValid, whose null results are turned into unexpectedNull errors
   * during parsing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  /**
   * Locals start null, so after the loop null means the key was absent or held JSON null. A
   * repeated key simply overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): CouponTicket {
    var couponItemId: Long? = null
    var title: String? = null
    var name: String? = null
    var image: String? = null
    var userName: String? = null
    var userId: Int? = null
    var couponCode: String? = null
    var startedAt: String? = null
    var endedAt: String? = null
    var currency: String? = null
    var discountPrice: Int? = null
    var discountText: String? = null
    var minAmount: Int? = null
    var maxDiscountAmount: Int? = null
    var rules: List<String>? = null
    var claimed: Boolean? = null
    var discountType: String? = null
    var tag: String? = null
    var scope: String? = null
    var discountPercentage: Float? = null
    // max_times_per_user and max_times_total are read as strings, so a numeric JSON value is kept
    // as its text form, e.g. 3 becomes "3".
    var maxTimesPerUser: String? = null
    var maxTimesTotal: String? = null
    var isSelected: Boolean? = null
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> couponItemId = nullableLongAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> userName = nullableStringAdapter.fromJson(reader)
        5 -> userId = nullableIntAdapter.fromJson(reader)
        6 -> couponCode = nullableStringAdapter.fromJson(reader)
        7 -> startedAt = nullableStringAdapter.fromJson(reader)
        8 -> endedAt = nullableStringAdapter.fromJson(reader)
        9 -> currency = nullableStringAdapter.fromJson(reader)
        10 -> discountPrice = nullableIntAdapter.fromJson(reader)
        11 -> discountText = nullableStringAdapter.fromJson(reader)
        // A present but null min_amount fails here with unexpectedNull, while an absent one fails
        // later with missingProperty.
        12 -> minAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount", "min_amount",
            reader)
        13 -> maxDiscountAmount = nullableIntAdapter.fromJson(reader)
        14 -> rules = nullableListOfStringAdapter.fromJson(reader)
        15 -> claimed = nullableBooleanAdapter.fromJson(reader)
        16 -> discountType = nullableStringAdapter.fromJson(reader)
        17 -> tag = nullableStringAdapter.fromJson(reader)
        18 -> scope = nullableStringAdapter.fromJson(reader)
        19 -> discountPercentage = nullableFloatAdapter.fromJson(reader)
        20 -> maxTimesPerUser = nullableStringAdapter.fromJson(reader)
        21 -> maxTimesTotal = nullableStringAdapter.fromJson(reader)
        22 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected",
            reader)
        23 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Everything except isSelected and isValid goes through the constructor, and a missing
    // min_amount throws here before any object exists.
    return CouponTicket(
        couponItemId = couponItemId,
        title = title,
        name = name,
        image = image,
        userName = userName,
        userId = userId,
        couponCode = couponCode,
        startedAt = startedAt,
        endedAt = endedAt,
        currency = currency,
        discountPrice = discountPrice,
        discountText = discountText,
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        maxDiscountAmount = maxDiscountAmount,
        rules = rules,
        claimed = claimed,
        discountType = discountType,
        tag = tag,
        scope = scope,
        discountPercentage = discountPercentage,
        maxTimesPerUser = maxTimesPerUser,
        maxTimesTotal = maxTimesTotal
    ).apply {
      // When the key was absent the local is null and the property keeps whatever value
      // CouponTicket gave it on construction. So {} leaves it unchanged, while {"isSelected":
      // true} sets it.
      this.isSelected = isSelected ?: this.isSelected
      this.isValid = isValid ?: this.isValid
    }
  }

  /**
   * Every property is written, nullable ones through nullable adapters. Whether a null pair
   * appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CouponTicket?) {
    // A null ticket is refused outright; wrapping with nullSafe() is the way to allow writing JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_item_id")
    nullableLongAdapter.toJson(writer, value_.couponItemId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("seller_user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("ended_at")
    nullableStringAdapter.toJson(writer, value_.endedAt)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("discount_price")
    nullableIntAdapter.toJson(writer, value_.discountPrice)
    writer.name("discount_text")
    nullableStringAdapter.toJson(writer, value_.discountText)
    writer.name("min_amount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("max_discount_amount")
    nullableIntAdapter.toJson(writer, value_.maxDiscountAmount)
    writer.name("rules")
    nullableListOfStringAdapter.toJson(writer, value_.rules)
    writer.name("claimed")
    nullableBooleanAdapter.toJson(writer, value_.claimed)
    writer.name("discount_type")
    nullableStringAdapter.toJson(writer, value_.discountType)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("discount_percentage")
    nullableFloatAdapter.toJson(writer, value_.discountPercentage)
    writer.name("max_times_per_user")
    nullableStringAdapter.toJson(writer, value_.maxTimesPerUser)
    writer.name("max_times_total")
    nullableStringAdapter.toJson(writer, value_.maxTimesTotal)
    // isSelected and isValid are written like the other fields, so output from this method can be
    // read back by fromJson without losing them.
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("isValid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  /**
   * Identifies the adapter when it is printed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(CouponTicket)"
}
