/*
 * Converts RatingInfo to and from a JSON object with the keys "total", "avg", "detail" and
 * "show_star_rating", passing each value to an adapter taken from the Moshi instance at
 * construction. fromJson reads the fields into locals and uses a bitmask to record which defaulted
 * parameters arrived. It then builds the object with the ordinary constructor, or, when some
 * defaults are needed, with Kotlin's synthetic defaults constructor, which it finds by reflection
 * and caches. toJson writes the same four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [RatingInfo] adapter
 *
 * @param moshi [Moshi]
 */
class RatingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RatingInfo>() {
    /**
     * Key order matters because selectName returns the index of the matched key, and the when
     * branches in fromJson are keyed on those indexes.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("total", "avg", "detail", "show_star_rating")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "avg")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            Int::class.javaObjectType
                    ),
                    emptySet(),
                    "detail"
            )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showStarRating")

    /**
     * Caches the defaults constructor. A race between threads can only repeat the lookup, because
     * every thread stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RatingInfo>? = null

    override fun fromJson(reader: JsonReader): RatingInfo {
        var total: Int? = 0
        var avg: String? = null
        var detail: List<Int>? = null
        var showStarRating: Boolean? = null
        // Bit i stays set until parameter i is read. Reading total, avg and showStarRating clears
        // bits 0, 1 and 3, while reading detail leaves bit 2 untouched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for total or avg throws instead of falling back to a
                    // default.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avg",
                            "avg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    detail = nullableListOfIntAdapter.fromJson(reader)
                }
                3 -> {
                    showStarRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, the mask is -1 with bits 0, 1 and 3 cleared, which is
        // 0xfffffff4, so the plain constructor runs. With only total and avg present, the mask is
        // 0xfffffffc, so the reflective path lets showStarRating take its default.
        return if (mask0 == 0xfffffff4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RatingInfo(
                    total = total!!,
                    avg = avg!!,
                    detail = detail,
                    showStarRating = showStarRating
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (RatingInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it
            }
            // The mask is passed as the extra Int argument, so the constructor uses defaults for
            // every bit still set and ignores the placeholder 0 or null in those locals.
            localConstructor.newInstance(
                    total,
                    avg,
                    detail,
                    showStarRating,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("avg")
        stringAdapter.toJson(writer, value_.avg)
        writer.name("detail")
        nullableListOfIntAdapter.toJson(writer, value_.detail)
        writer.name("show_star_rating")
        nullableBooleanAdapter.toJson(writer, value_.showStarRating)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RatingInfo)"
}
