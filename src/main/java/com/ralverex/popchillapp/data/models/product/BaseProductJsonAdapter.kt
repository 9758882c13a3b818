/*
 * Converts BaseProduct to and from JSON with one Moshi sub-adapter per property type, built once
 * per adapter instance. fromJson matches each key to an index in options and keeps its value in a
 * local. It uses a bit mask to note whether currency appeared, then builds the object. If currency
 * appeared, it calls the primary constructor; if not, it calls a reflected default-arguments
 * constructor cached across calls. toJson writes the fifteen names in the same order as options.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import java.util.Date
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Assertions
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BaseProductJsonAdapter(moshi: Moshi) : JsonAdapter<BaseProduct>() {
    /**
     * Each name's index here is the branch number in fromJson's when, so reordering this list
     * without renumbering those branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_no", "status",
            "image", "price", "title", "interactive_count", "brand_name", "original_price", "currency",
            "sell_started_at", "tag", "price_reduction", "seller_badge", "image_tag_top_left")

    /**
     * The third argument is the property name used in error messages. Adapters for the same type
     * are shared, e.g. stringAdapter serves status, image and title.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Primitive adapters back the required properties, and fromJson still null-checks their
     * results so failures name both the Kotlin and JSON names.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "no")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "interactiveCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "brandName")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "startedAt")

    /**
     * The parameterized List<String> type makes elements read as strings rather than untyped
     * values.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "tags")

    private val nullableImageTagAdapter: JsonAdapter<ImageTag?> = moshi.adapter(ImageTag::class.java,
            emptySet(), "imageTagTopLeft")

    /**
     * Volatile makes a constructor found by one thread visible to others. Concurrent first calls
     * may each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<BaseProduct>? = null

    override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(BaseProduct)")

    override fun fromJson(reader: JsonReader): BaseProduct {
        reader.beginObject()
        // All bits set means "use the default" for every parameter position. Reading currency
        // clears bit 9 (value 512): -1 and -513 gives -513.
        var mask: Int = -1
        // Every local starts null so that after the loop an absent key can be told apart from one
        // that was read.
        var id: Long? = null
        var no: Long? = null
        var status: String? = null
        var thumbnailUrl: String? = null
        var price: Int? = null
        var title: String? = null
        var interactiveCount: Int? = null
        var brandName: String? = null
        var originalPrice: Int? = null
        var currency: String? = null
        var startedAt: Date? = null
        var tags: List<String>? = null
        var priceReduction: String? = null
        var sellerBadge: String? = null
        var imageTagTopLeft: ImageTag? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable properties accept an explicit JSON null and leave the local null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> {
                    no = longAdapter.fromJson(reader)
                    // A required key that is present but null fails here with unexpectedNull. This
                    // is separate from the missingProperty errors raised after the loop for absent
                    // keys.
                    if (no == null) {
                        throw Util.unexpectedNull("no", "product_no", reader)
                    }
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "image", reader)
                    }
                }
                4 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                6 -> interactiveCount = nullableIntAdapter.fromJson(reader)
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> originalPrice = nullableIntAdapter.fromJson(reader)
                9 -> {
                    // Even an explicit null clears the bit, so {"currency": null} yields currency
                    // == null rather than "TWD".
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = -513 and mask
                }
                10 -> startedAt = nullableDateAdapter.fromJson(reader)
                11 -> tags = nullableListOfStringAdapter.fromJson(reader)
                12 -> priceReduction = nullableStringAdapter.fromJson(reader)
                13 -> sellerBadge = nullableStringAdapter.fromJson(reader)
                14 -> imageTagTopLeft = nullableImageTagAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the currency branch changes mask, so -513 means currency was read and every
        // parameter has a value for the ordinary constructor.
        if (mask == -513) {
            // Checks run in declaration order, so only the first missing required property is
            // reported.
            if (no == null) {
                throw Util.missingProperty("no", "product_no", reader)
            } else if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (thumbnailUrl == null) {
                throw Util.missingProperty("thumbnailUrl", "image", reader)
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else {
                return BaseProduct(id, no, status, thumbnailUrl, price, title, interactiveCount,
                        brandName, originalPrice, currency, startedAt, tags, priceReduction,
                        sellerBadge, imageTagTopLeft)
            }
        } else {
            // Without a currency in the JSON, the synthetic default-arguments constructor applies the default value
            var constructor: Constructor<BaseProduct>? = this.constructorRef
            // Reflection runs once per adapter instance; later calls reuse constructorRef.
            if (constructor == null) {
                // The parameter types mirror BaseProduct's fifteen properties, with primitive
                // classes for no and price. They are followed by the Int mask and the marker class
                // that Kotlin's default-arguments constructor takes.
                val parameterTypes: Array<Class<*>> = arrayOf(Long::class.javaObjectType, Long::class.javaPrimitiveType!!, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType!!, String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java, Date::class.java,
                        List::class.java, String::class.java, String::class.java, ImageTag::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                constructor = BaseProduct::class.java.getDeclaredConstructor(*parameterTypes)
                this.constructorRef = constructor
            }
            // The same required checks as the direct path, done after the constructor lookup.
            if (no == null) {
                throw Util.missingProperty("no", "product_no", reader)
            } else if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (thumbnailUrl == null) {
                throw Util.missingProperty("thumbnailUrl", "image", reader)
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            } else if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            } else {
                // Seventeen slots hold the fifteen properties, the mask at index 15 and the null
                // marker at 16. With mask -1, bit 9 is set, so the constructor substitutes "TWD"
                // for the null in args[9]. The other set bits have no defaults to apply.
                val args = arrayOfNulls<Any>(17)
                args[0] = id
                args[1] = no
                args[2] = status
                args[3] = thumbnailUrl
                args[4] = price
                args[5] = title
                args[6] = interactiveCount
                args[7] = brandName
                args[8] = originalPrice
                args[9] = currency
                args[10] = startedAt
                args[11] = tags
                args[12] = priceReduction
                args[13] = sellerBadge
                args[14] = imageTagTopLeft
                args[15] = mask
                args[16] = null
                return constructor.newInstance(*args)
            }
        }
    }

    /**
     * A null value goes to Assertions.fail and nothing is written; its message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BaseProduct?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Currency is written as stored, so a defaulted "TWD" appears explicitly. Reading that
        // output back supplies currency, so the direct-constructor path is taken.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("product_no")
        longAdapter.toJson(writer, value_.no)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("image")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("interactive_count")
        nullableIntAdapter.toJson(writer, value_.interactiveCount)
        writer.name("brand_name")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("sell_started_at")
        nullableDateAdapter.toJson(writer, value_.startedAt)
        writer.name("tag")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("price_reduction")
        nullableStringAdapter.toJson(writer, value_.priceReduction)
        writer.name("seller_badge")
        nullableStringAdapter.toJson(writer, value_.sellerBadge)
        writer.name("image_tag_top_left")
        nullableImageTagAdapter.toJson(writer, value_.imageTagTopLeft)
        writer.endObject()
    }
}
