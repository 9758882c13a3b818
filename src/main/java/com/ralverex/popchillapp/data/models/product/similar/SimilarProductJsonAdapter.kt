/*
 * Reads and writes SimilarProduct as JSON. fromJson collects each known key into a nullable local
 * and tracks in mask0 whether currency and locale were present. It then builds the object through
 * the primary constructor, or, when either key is absent, through Kotlin's synthetic defaults
 * constructor found by reflection so the declared defaults apply. isSaved is not a constructor
 * parameter, so it is assigned after construction. toJson writes all eleven keys in a fixed order
 * using the per-type adapters created in the constructor.
 */
package com.ralverex.popchillapp.data.models.product.similar

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimilarProductJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarProduct>() {
    /**
     * These indices drive the when in fromJson: 0 is no, 7 is currency, 8 is locale and 10 is
     * isSaved. selectName gives -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no",
        "image", "price", "title", "tag", "brand_name", "original_price", "currency", "locale",
        "coupon_tag", "isSaved")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "productNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    /**
     * Shared by brand_name, currency, locale and coupon_tag, whose null values are kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "originalPrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSaved")

    @Volatile
    private var constructorRef: Constructor<SimilarProduct>? = null

    /**
     * The capacity of 36 equals the returned text's length: 21 for the prefix, 14 for the class
     * name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SimilarProduct").append(')') }

    override fun fromJson(reader: JsonReader): SimilarProduct {
        var productNo: Long? = null
        var imageUrl: String? = null
        var price: Int? = null
        var title: String? = null
        var tags: List<String>? = null
        var brandName: String? = null
        var originalPrice: Int? = null
        var currency: String? = null
        var locale: String? = null
        var couponTag: String? = null
        var isSaved: Boolean? = null
        // All 32 bits start set. A set bit tells the defaults constructor to use the declared
        // default at that parameter position, so reading a defaulted key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields throw here when the JSON value is null. A missing key is
                // reported later, once the whole object has been read.
                0 -> productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
                    "no", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrl", "image", reader)
                2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                4 -> tags = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tags", "tag", reader)
                // These fields have no default, so a missing key and an explicit null both leave
                // them null.
                5 -> brandName = nullableStringAdapter.fromJson(reader)
                6 -> originalPrice = nullableIntAdapter.fromJson(reader)
                7 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> couponTag = nullableStringAdapter.fromJson(reader)
                10 -> isSaved = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSaved", "isSaved", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are equal only when both the currency and locale keys appeared, so no default
        // is needed. For example, JSON without locale leaves mask0 at 0xffffff7f and takes the
        // reflective branch.
        if (mask0 == 0xfffffe7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SimilarProduct(
                productNo = productNo ?: throw Util.missingProperty("productNo", "no", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tag", reader),
                brandName = brandName,
                originalPrice = originalPrice,
                currency = currency,
                locale = locale,
                couponTag = couponTag
            ).apply {
                // When the isSaved key is missing, the object keeps the false that the class sets.
                this.isSaved = isSaved ?: this.isSaved
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SimilarProduct> = this.constructorRef ?:
                    SimilarProduct::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Arguments follow constructor order. For currency or locale, a bit that is still set
            // makes the constructor use the default instead of the null passed here.
            return localConstructor.newInstance(
                productNo ?: throw Util.missingProperty("productNo", "no", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                tags ?: throw Util.missingProperty("tags", "tag", reader),
                brandName,
                originalPrice,
                currency,
                locale,
                couponTag,
                mask0,
                null
            ).apply {
                this.isSaved = isSaved ?: this.isSaved
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tag")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("brand_name")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("currency")
        // Whether null optional values appear in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("coupon_tag")
        nullableStringAdapter.toJson(writer, value_.couponTag)
        // Written even though it is not a constructor parameter. fromJson reads it back after
        // construction.
        writer.name("isSaved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.endObject()
    }
}
