/*
 * Converts between JSON objects and UserPointsRules with Moshi, handing the two list fields to
 * list adapters built from parameterized types. Every field is optional, so an empty object {}
 * parses to a rules value with all three fields null. Each term is read through the adapter Moshi
 * supplies for UserPointsRuleTerm, so an error in one term aborts the whole parse.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPointsRulesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointsRules>() {

    /**
     * Positions 0 to 2 match the fromJson branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "redeem_table_image_url", "instructions", "terms_and_conditions",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "redeemTableImageUrl")
    /**
     * Types.newParameterizedType builds List<String> at runtime, since a Class object alone cannot
     * carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "instructions")
    /**
     * The same applies to List<UserPointsRuleTerm>; building it here resolves the element adapter
     * once rather than on each read.
     */
    private val nullableListOfUserPointsRuleTermAdapter: JsonAdapter<List<UserPointsRuleTerm>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserPointsRuleTerm::class.java), emptySet(), "termsAndConditions")

    override fun fromJson(reader: JsonReader): UserPointsRules? {
        var redeemTableImageUrl: String? = null
        var instructions: List<String>? = null
        var termsAndConditions: List<UserPointsRuleTerm>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redeemTableImageUrl = nullableStringAdapter.fromJson(reader)
                1 -> instructions = nullableListOfStringAdapter.fromJson(reader)
                2 -> termsAndConditions = nullableListOfUserPointsRuleTermAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the table are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPointsRules(
            redeemTableImageUrl = redeemTableImageUrl,
            instructions = instructions,
            termsAndConditions = termsAndConditions,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPointsRules?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redeem_table_image_url")
        nullableStringAdapter.toJson(writer, value.redeemTableImageUrl)
        writer.name("instructions")
        nullableListOfStringAdapter.toJson(writer, value.instructions)
        writer.name("terms_and_conditions")
        nullableListOfUserPointsRuleTermAdapter.toJson(writer, value.termsAndConditions)
        writer.endObject()
    }

    /**
     * Capacity 37 = 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserPointsRules").append(')')
    }
}
