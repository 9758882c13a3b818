/*
 * Converts between the server's JSON profile object and UserProfile with Moshi, mapping snake_case
 * keys such as is_freezing, image and bio onto differently named properties. The constructor
 * fetches one delegate adapter per field type from the given Moshi up front, and both fromJson and
 * toJson route every field through those delegates. fromJson gathers values into local nullable
 * variables while accepting keys in any order, then builds the profile once the object closes, so
 * a missing required key is only detected at the end. toJson writes the same eighteen keys back in
 * the order of the options table.
 */
package com.ralverex.popchillapp.data.models.profile

import unnamed.Assertions
import com.ralverex.popchillapp.data.models.product.RatingInfo
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

internal class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
  /**
   * The position in this list is the index selectName returns, so the when branches in fromJson (0
   * for id through 17 for rating_info) depend on this exact order; inserting a key in the middle
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "display_name",
      "image", "bio", "phone_verified", "email_verified", "is_following", "is_freezing",
      "last_active_at", "badges", "stat", "vat", "corp_name", "has_kyc", "can_report",
      "has_new_follower_gift", "rating_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by username, display_name, image and bio; the name passed here does not tie the adapter
   * to that one field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Shared by all six non-null Boolean fields, despite the single name given.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasMobileVerified")

  /**
   * Moshi has no built-in Date adapter, so constructing this class fails unless the supplied Moshi
   * has one registered.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastActiveAt")

  private val listOfBadgeAdapter: JsonAdapter<List<Badge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "badgeList")

  private val statsAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java, emptySet(),
      "stats")

  /**
   * Same String type as stringAdapter; vat and corp_name are optional only because their branches
   * keep a null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vat")

  /**
   * javaObjectType asks for the boxed Boolean so a JSON null can come back as null, unlike the
   * primitive type behind booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNewFollowerGift")

  private val nullableRatingInfoAdapter: JsonAdapter<RatingInfo?> =
      moshi.adapter(RatingInfo::class.java, emptySet(), "ratingInfo")

  override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(UserProfile)")

  /**
   * Fourteen keys are required, and four (vat, corp_name, has_new_follower_gift, rating_info) may
   * be absent or null. A repeated key overwrites the earlier value, because each branch simply
   * reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): UserProfile {
    // Null here means the key has not been seen yet; for required fields a JSON null never reaches
    // these variables because the read branch throws first.
    var id: Int? = null
    var username: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    var hasMobileVerified: Boolean? = null
    var hasEmailVerified: Boolean? = null
    var isFollowing: Boolean? = null
    var hasBlocked: Boolean? = null
    var lastActiveAt: Date? = null
    var badgeList: List<Badge>? = null
    var stats: Stats? = null
    var vat: String? = null
    var corpName: String? = null
    var hasKyc: Boolean? = null
    var canReport: Boolean? = null
    var hasNewFollowerGift: Boolean? = null
    var ratingInfo: RatingInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped name and value together, so extra fields sent by the server
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A required key that is present with a JSON null fails here with unexpectedNull, naming
        // both the property and the JSON key; a key that never appears fails later with
        // missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayName", "display_name", reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "avatarUrl", "image", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "bio", reader)
        5 -> hasMobileVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasMobileVerified", "phone_verified", reader)
        6 -> hasEmailVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasEmailVerified", "email_verified", reader)
        7 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isFollowing", "is_following", reader)
        8 -> hasBlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasBlocked", "is_freezing", reader)
        9 -> lastActiveAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastActiveAt", "last_active_at", reader)
        10 -> badgeList = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "badgeList", "badges", reader)
        11 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stat",
            reader)
        // Optional: an explicit null and an absent key both leave vat null, so the two cases
        // cannot be told apart afterwards.
        12 -> vat = nullableStringAdapter.fromJson(reader)
        13 -> corpName = nullableStringAdapter.fromJson(reader)
        14 -> hasKyc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasKyc",
            "has_kyc", reader)
        15 -> canReport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "canReport", "can_report", reader)
        16 -> hasNewFollowerGift = nullableBooleanAdapter.fromJson(reader)
        17 -> ratingInfo = nullableRatingInfoAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // Required values are checked in constructor argument order, so for an empty object {} the
    // error reports id first, even though thirteen other keys are also missing.
    return UserProfile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
        description = description ?: throw Util.missingProperty("description", "bio", reader),
        hasMobileVerified = hasMobileVerified ?: throw Util.missingProperty("hasMobileVerified",
            "phone_verified", reader),
        hasEmailVerified = hasEmailVerified ?: throw Util.missingProperty("hasEmailVerified",
            "email_verified", reader),
        isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "is_following",
            reader),
        hasBlocked = hasBlocked ?: throw Util.missingProperty("hasBlocked", "is_freezing",
            reader),
        lastActiveAt = lastActiveAt ?: throw Util.missingProperty("lastActiveAt",
            "last_active_at", reader),
        badgeList = badgeList ?: throw Util.missingProperty("badgeList", "badges", reader),
        stats = stats ?: throw Util.missingProperty("stats", "stat", reader),
        vat = vat,
        corpName = corpName,
        hasKyc = hasKyc ?: throw Util.missingProperty("hasKyc", "has_kyc", reader),
        canReport = canReport ?: throw Util.missingProperty("canReport", "can_report", reader),
        hasNewFollowerGift = hasNewFollowerGift,
        ratingInfo = ratingInfo
    )
  }

  /**
   * Writes every key, including the four optional ones; for a null vat, the writer's
   * serializeNulls setting decides whether the name appears with null or is dropped.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    // A null profile is never written as a JSON null here; callers that need that must wrap the
    // adapter with nullSafe(), as the message says.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys use the same JSON names that fromJson reads, so hasBlocked goes out as is_freezing and
    // stats as stat.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.description)
    writer.name("phone_verified")
    booleanAdapter.toJson(writer, value_.hasMobileVerified)
    writer.name("email_verified")
    booleanAdapter.toJson(writer, value_.hasEmailVerified)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("is_freezing")
    booleanAdapter.toJson(writer, value_.hasBlocked)
    writer.name("last_active_at")
    dateAdapter.toJson(writer, value_.lastActiveAt)
    writer.name("badges")
    listOfBadgeAdapter.toJson(writer, value_.badgeList)
    writer.name("stat")
    statsAdapter.toJson(writer, value_.stats)
    writer.name("vat")
    nullableStringAdapter.toJson(writer, value_.vat)
    writer.name("corp_name")
    nullableStringAdapter.toJson(writer, value_.corpName)
    writer.name("has_kyc")
    booleanAdapter.toJson(writer, value_.hasKyc)
    writer.name("can_report")
    booleanAdapter.toJson(writer, value_.canReport)
    writer.name("has_new_follower_gift")
    nullableBooleanAdapter.toJson(writer, value_.hasNewFollowerGift)
    writer.name("rating_info")
    nullableRatingInfoAdapter.toJson(writer, value_.ratingInfo)
    writer.endObject()
  }
}
