/*
 * Decodes and encodes UserTierBenefits, handing each list element to the adapter Moshi resolves
 * for UserTierBenefit. Unlike the benefit fields, benefits is required: fromJson fails if the key
 * is absent or its value is null. Unknown keys are skipped.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserTierBenefitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserTierBenefits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("benefits")

  private val listOfUserTierBenefitAdapter: JsonAdapter<List<UserTierBenefit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserTierBenefit::class.java),
      emptySet(), "benefits")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserTierBenefits {
    var benefits: List<UserTierBenefit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, with an error naming the property and the key, before
        // the rest of the object is read.
        0 -> benefits = listOfUserTierBenefitAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("benefits", "benefits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTierBenefits(
        benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserTierBenefits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefits")
    listOfUserTierBenefitAdapter.toJson(writer, value_.benefits)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserTierBenefits").append(')') }
}
