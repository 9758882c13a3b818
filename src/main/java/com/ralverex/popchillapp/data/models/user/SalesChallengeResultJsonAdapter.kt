/*
 * Serializes SalesChallengeResult to and from a JSON object with snake_case keys, using one
 * adapter per value type obtained from Moshi. toJson writes all seven keys in declaration order.
 * fromJson reads keys in any order into nullable locals and ignores unrecognized names. It then
 * builds the result only if every key was present with a non-null value. The nested images object
 * is handled entirely by the ChartImages adapter that Moshi supplies.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SalesChallengeResultJsonAdapter(moshi: Moshi) : JsonAdapter<SalesChallengeResult>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 6 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
            "current_total_sales", "next_stage_goal", "completion_rate", "description",
            "special_text", "images")

    /**
     * One string adapter serves currency, description and special_text; the name argument only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "currency")

    /**
     * Shared by current_total_sales and next_stage_goal.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "currentTotalSales")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "completionRate")

    /**
     * Resolved through Moshi, so ChartImages needs its own adapter registered or generated.
     */
    private val chartImagesAdapter: JsonAdapter<ChartImages> =
            moshi.adapter<ChartImages>(ChartImages::class.java, emptySet(), "images")

    /**
     * A null value throws, so nullable results must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SalesChallengeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("current_total_sales")
        intAdapter.toJson(writer, value_.currentTotalSales)
        writer.name("next_stage_goal")
        intAdapter.toJson(writer, value_.nextStageGoal)
        writer.name("completion_rate")
        floatAdapter.toJson(writer, value_.completionRate)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("special_text")
        stringAdapter.toJson(writer, value_.specialText)
        writer.name("images")
        chartImagesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * Every field starts as null so that an absent key can be told apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): SalesChallengeResult {
        var currency: String? = null
        var currentTotalSales: Int? = null
        var nextStageGoal: Int? = null
        var completionRate: Float? = null
        var description: String? = null
        var specialText: String? = null
        var images: ChartImages? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Error messages name both the Kotlin property and the JSON key, for example
            // currentTotalSales and current_total_sales.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                1 -> currentTotalSales = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentTotalSales", "current_total_sales", reader)
                2 -> nextStageGoal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nextStageGoal", "next_stage_goal", reader)
                3 -> completionRate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "completionRate", "completion_rate", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                5 -> specialText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "specialText", "special_text", reader)
                6 -> images = chartImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value so the reader stays positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop, otherwise trailing tokens of this object would be left
        // for the caller.
        reader.endObject()
        // For JSON lacking "special_text", every other field reads fine, but missingProperty
        // throws for specialText here.
        return SalesChallengeResult(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                currentTotalSales = currentTotalSales ?: throw
                        Util.missingProperty("currentTotalSales", "current_total_sales", reader),
                nextStageGoal = nextStageGoal ?: throw Util.missingProperty("nextStageGoal",
                "next_stage_goal", reader),
                completionRate = completionRate ?: throw Util.missingProperty("completionRate",
                "completion_rate", reader),
                description = description ?: throw Util.missingProperty("description",
                "description", reader),
                specialText = specialText ?: throw Util.missingProperty("specialText",
                "special_text", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader)
        )
    }

    /**
     * 42 equals 21 + 20 + 1, the length of "GeneratedJsonAdapter(SalesChallengeResult)".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SalesChallengeResult").append(')') }
}
