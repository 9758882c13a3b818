package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UserData field by field; only constructor properties travel, so
 * productSavedListJsonString and fullPhoneNumber are never written.
 */
class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {

    /**
     * Position in this list is the index the when in fromJson matches on, so reordering or
     * inserting a key must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("id", "username",
        "display_name", "image", "email", "phone", "invited_by", "next", "product_saved_list", "is_celebrity",
        "country_code", "currency", "locale", "country", "has_kyc", "is_old_neweb_user", "spm_flag")

    /**
     * Shared by userId and isCelebrity; both are required ints, so a null from it is treated as an
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType,
        emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, emptySet(),
        "username")

    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
        "displayName")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.c(
        Types.d(List::class.java, Long::class.javaObjectType), emptySet(),
        "productSavedList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.c(Boolean::class.javaObjectType,
        emptySet(), "hasKyc")

    /**
     * Boxed Int, unlike intAdapter, so spmFlag can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.c(Int::class.javaObjectType, emptySet(),
        "spmFlag")

    /**
     * A null UserData is not written; callers must wrap this adapter with nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key name is written, nullable ones included, in the same order as options.
        writer.d()
        writer.p("id")
        intAdapter.toJson(writer, value_.userId)
        writer.p("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.p("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.p("image")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.p("email")
        stringAdapter.toJson(writer, value_.email)
        writer.p("phone")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.p("invited_by")
        stringAdapter.toJson(writer, value_.invitedBy)
        writer.p("next")
        stringAdapter.toJson(writer, value_.next)
        writer.p("product_saved_list")
        nullableListOfLongAdapter.toJson(writer, value_.productSavedList)
        writer.p("is_celebrity")
        intAdapter.toJson(writer, value_.isCelebrity)
        writer.p("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.p("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.p("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.p("country")
        stringAdapter.toJson(writer, value_.country)
        writer.p("has_kyc")
        nullableBooleanAdapter.toJson(writer, value_.hasKyc)
        writer.p("is_old_neweb_user")
        nullableBooleanAdapter.toJson(writer, value_.isOldNewebUser)
        writer.p("spm_flag")
        nullableIntAdapter.toJson(writer, value_.spmFlag)
        writer.m()

    }

    /**
     * Fields start as null so a key that never appears can be told apart from one that did; a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserData {
        reader.d()
        var userId: Int? = null
        var username: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var email: String? = null
        var phoneNo: String? = null
        var invitedBy: String? = null
        var next: String? = null
        var productSavedList: List<Long>? = null
        var isCelebrity: Int? = null
        var countryCode: String? = null
        var currency: String? = null
        var locale: String? = null
        var country: String? = null
        var hasKyc: Boolean? = null
        var isOldNewebUser: Boolean? = null
        var spmFlag: Int? = null

        while (reader.o()) {
            // -1 means the key is not in options; nothing is stored for it and the loop moves on.
            when (reader.N(options)) {
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {

                    // An explicit JSON null for a required field fails here, at the key, rather
                    // than in the missing-field checks after the object.
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.l("userId", "id", reader)
                    }

                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)

                }
                2 -> {

                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.l("displayName", "display_name", reader)
                    }

                }
                3 -> {

                    avatarUrl = stringAdapter.fromJson(reader)
                    if (avatarUrl == null) {
                        throw Util.l("avatarUrl", "image", reader)
                    }

                }
                4 -> {

                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.l("email", "email", reader)
                    }

                }
                5 -> {

                    phoneNo = stringAdapter.fromJson(reader)
                    if (phoneNo == null) {
                        throw Util.l("phoneNo", "phone", reader)
                    }

                }
                6 -> {

                    invitedBy = stringAdapter.fromJson(reader)
                    if (invitedBy == null) {
                        throw Util.l("invitedBy", "invited_by", reader)
                    }

                }
                7 -> {

                    next = stringAdapter.fromJson(reader)
                    if (next == null) {
                        throw Util.l("next", "next", reader)
                    }

                }
                8 -> {
                    // Optional fields take null both from an explicit null and from an absent key;
                    // no check follows.
                    productSavedList = nullableListOfLongAdapter.fromJson(reader)


                }
                9 -> {

                    isCelebrity = intAdapter.fromJson(reader)
                    if (isCelebrity == null) {
                        throw Util.l("isCelebrity", "is_celebrity", reader)
                    }

                }
                10 -> {

                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.l("countryCode", "country_code", reader)
                    }

                }
                11 -> {

                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.l("currency", "currency", reader)
                    }

                }
                12 -> {

                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.l("locale", "locale", reader)
                    }

                }
                13 -> {

                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.l("country", "country", reader)
                    }

                }
                14 -> {
                    hasKyc = nullableBooleanAdapter.fromJson(reader)

                }
                15 -> {
                    isOldNewebUser = nullableBooleanAdapter.fromJson(reader)

                }
                16 -> {
                    spmFlag = nullableIntAdapter.fromJson(reader)

                }
            }
        }
        reader.l()
        // Required keys that never appeared fail here; username, productSavedList, hasKyc,
        // isOldNewebUser and spmFlag are left out because null is allowed for them.
        if (userId == null) {
            throw Util.g("userId", "id", reader)
        }
        if (displayName == null) {
            throw Util.g("displayName", "display_name", reader)
        }
        if (avatarUrl == null) {
            throw Util.g("avatarUrl", "image", reader)
           }
        if (email == null) {
            throw Util.g("email", "email", reader)
        }
        if (phoneNo == null) {
            throw Util.g("phoneNo", "phone", reader)
        }
        if (invitedBy == null) {
            throw Util.g("invitedBy", "invited_by", reader)
        }
        if (next == null) {
            throw Util.g("next", "next", reader)
        }
        if (isCelebrity == null) {
            throw Util.g("isCelebrity", "is_celebrity", reader)
        }
        if (countryCode == null) {
            throw Util.g("countryCode", "country_code", reader)
           }
        if (currency == null) {
            throw Util.g("currency", "currency", reader)
           }
        if (locale == null) {
            throw Util.g("locale", "locale", reader)
          }
        if (country == null) {
            throw Util.g("country", "country", reader)
        }
        // Every required local is non-null by now, so smart casts let the constructor take them.
        // An empty string still passes, e.g. "" for phone leaves fullPhoneNumber equal to
        // countryCode alone.
        return UserData(
            userId,
            username,
            displayName,
            avatarUrl,
            email,
            phoneNo,
            invitedBy,
            next,
            productSavedList,
            isCelebrity,
            countryCode,
            currency,
            locale,
            country,
            hasKyc,
            isOldNewebUser,
            spmFlag
        )
    }

    override fun toString(): String =
        FormatStrings.build(30, "GeneratedJsonAdapter(UserData)")
}
