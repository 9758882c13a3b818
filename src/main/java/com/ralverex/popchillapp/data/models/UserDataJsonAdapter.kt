/*
 * Converts UserData to and from JSON objects with Moshi. The constructor resolves one delegate
 * adapter per distinct field type from the supplied Moshi instance, and both directions reuse
 * those delegates. toJson writes every field under its JSON key in a fixed order. fromJson gathers
 * values into nullable locals while streaming keys, then rejects the object if any non-null
 * UserData field was never seen. This is the class name Moshi code generation looks up for a type
 * annotated with @JsonClass(generateAdapter = true).
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {

    /**
     * The key order fixes the indexes selectName returns, so "id" is 0 and "spm_flag" is 16;
     * inserting or reordering a key here would shift every branch of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
        "display_name", "image", "email", "phone", "invited_by", "next", "product_saved_list", "is_celebrity",
        "country_code", "currency", "locale", "country", "has_kyc", "is_old_neweb_user", "spm_flag")

    /**
     * Int::class.javaPrimitiveType asks for the primitive int adapter; the last argument only
     * names a property for Moshi's error messages, and this delegate also serves isCelebrity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    /**
     * List elements must be boxed, so the element type is Long::class.javaObjectType rather than
     * the primitive long.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "productSavedList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasKyc")

    /**
     * The boxed Integer type lets spmFlag carry a JSON null, unlike intAdapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "spmFlag")

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        // The return after the failure call ensures that nothing, not even beginObject, reaches
        // the writer for a null value.
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("invited_by")
        stringAdapter.toJson(writer, value_.invitedBy)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("product_saved_list")
        nullableListOfLongAdapter.toJson(writer, value_.productSavedList)
        writer.name("is_celebrity")
        intAdapter.toJson(writer, value_.isCelebrity)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("has_kyc")
        // A null optional value goes through the delegate's null handling, which ends in
        // writer.nullValue; Moshi then drops the pair unless the writer is set to serialize nulls.
        nullableBooleanAdapter.toJson(writer, value_.hasKyc)
        writer.name("is_old_neweb_user")
        nullableBooleanAdapter.toJson(writer, value_.isOldNewebUser)
        writer.name("spm_flag")
        nullableIntAdapter.toJson(writer, value_.spmFlag)
        writer.endObject()

    }

    override fun fromJson(reader: JsonReader): UserData {
        reader.beginObject()
        // Every local starts as null so that "key not seen yet" can be told apart from a decoded
        // value; the final checks depend on this.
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

        // Keys may arrive in any order. A duplicate key overwrites the earlier value because each
        // branch simply reassigns its local.
        while (reader.hasNext()) {
            // selectName matches the next key against options, so "display_name" yields 2; any key
            // not listed yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their whole value, nested objects included,
                    // so a key such as "avatar_frame" is ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    // A required field that is present but decodes to null fails immediately with
                    // both the Kotlin name and the JSON key, before the rest of the object is
                    // read.
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "id", reader)
                    }

                }
                1 -> {
                    // Optional fields take no check, so an absent "username" and an explicit null
                    // both produce null.
                    username = nullableStringAdapter.fromJson(reader)

                }
                2 -> {

                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }

                }
                3 -> {

                    avatarUrl = stringAdapter.fromJson(reader)
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull("avatarUrl", "image", reader)
                    }

                }
                4 -> {

                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }

                }
                5 -> {

                    phoneNo = stringAdapter.fromJson(reader)
                    if (phoneNo == null) {
                        throw Util.unexpectedNull("phoneNo", "phone", reader)
                    }

                }
                6 -> {

                    invitedBy = stringAdapter.fromJson(reader)
                    if (invitedBy == null) {
                        throw Util.unexpectedNull("invitedBy", "invited_by", reader)
                    }

                }
                7 -> {

                    next = stringAdapter.fromJson(reader)
                    if (next == null) {
                        throw Util.unexpectedNull("next", "next", reader)
                    }

                }
                8 -> {
                    // Elements of the array are decoded as Long, for example [3,7] becomes
                    // listOf(3L, 7L).
                    productSavedList = nullableListOfLongAdapter.fromJson(reader)


                }
                9 -> {

                    isCelebrity = intAdapter.fromJson(reader)
                    if (isCelebrity == null) {
                        throw Util.unexpectedNull("isCelebrity", "is_celebrity", reader)
                    }

                }
                10 -> {

                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }

                }
                11 -> {

                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }

                }
                12 -> {

                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }

                }
                13 -> {

                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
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
        // endObject runs only after every key is consumed, so the missing-property checks below
        // see the complete object.
        reader.endObject()
        // Only non-null UserData fields are checked, in declaration order, so if both "id" and
        // "email" are absent the error reports userId.
        if (userId == null) {
            throw Util.missingProperty("userId", "id", reader)
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "display_name", reader)
        }
        if (avatarUrl == null) {
            throw Util.missingProperty("avatarUrl", "image", reader)
           }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (phoneNo == null) {
            throw Util.missingProperty("phoneNo", "phone", reader)
        }
        if (invitedBy == null) {
            throw Util.missingProperty("invitedBy", "invited_by", reader)
        }
        if (next == null) {
            throw Util.missingProperty("next", "next", reader)
        }
        if (isCelebrity == null) {
            throw Util.missingProperty("isCelebrity", "is_celebrity", reader)
        }
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "country_code", reader)
           }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
           }
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader)
          }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        // After the checks, Kotlin smart-casts the locals to non-null; the arguments are
        // positional and must follow the constructor's parameter order.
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

    /**
     * The label returned names the generated adapter and the UserData type it handles.
     */
    override fun toString(): String =
        FormatStrings.build(30, "GeneratedJsonAdapter(UserData)")
}
