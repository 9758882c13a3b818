/*
 * Converts UpdateProductBody to and from JSON for Moshi, mapping each snake_case key to one
 * constructor parameter. fromJson matches each name against the options table and hands the value
 * to a per-type delegate adapter. It also records in mask0 which of the six defaulted parameters
 * (bargain_active through price_reduction_floor_price) were present. When all six were read it
 * calls the constructor directly; otherwise it looks up the synthetic default-argument constructor
 * by reflection once, caches it in constructorRef, and passes the mask so Kotlin fills in the
 * defaults. toJson writes all 21 keys in the same order as the options table.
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
 * The delegate adapters are resolved once from the given Moshi instance when this adapter is
 * constructed, not on each read or write.
 */
public class UpdateProductBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProductBody>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order: 0 is session_id and 20 is price_reduction_floor_price. Because keys
     * are listed in parameter order, indexes 15 to 20 also match the mask bits; reordering or
     * adding a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "no", "images",
            "title", "desc", "custom_sku", "category_id", "condition_id", "price", "original_price",
            "shipping_covered_by", "custom_brand", "brand_id", "style_ids", "size_id",
            "bargain_active", "accessories", "custom_accessory", "video", "price_reduction_enable",
            "price_reduction_floor_price")

    /**
     * Int::class.java is the primitive int type, used only for the four required Int fields:
     * sessionId, categoryId, conditionId and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "productNo")

    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for a
     * List<UpdateImage> adapter.
     */
    private val listOfUpdateImageAdapter: JsonAdapter<List<UpdateImage>> =
            moshi.adapter<List<UpdateImage>>(Types.newParameterizedType(MutableList::class.java,
            UpdateImage::class.java), emptySet(), "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "customSku")

    /**
     * javaObjectType gives the boxed Integer, so optional fields such as original_price, brand_id
     * and size_id can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "originalPrice")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter<List<Int>?>(Types.newParameterizedType(MutableList::class.java,
            Int::class.javaObjectType), emptySet(), "styleIds")

    private val nullableVideoBodyAdapter: JsonAdapter<VideoBody?> =
            moshi.adapter<VideoBody?>(VideoBody::class.java, emptySet(), "video")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "priceReductionEnable")

    @Volatile
    private var constructorRef: Constructor<UpdateProductBody>? = null

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(UpdateProductBody): 21 + 17 + 1
     * characters.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UpdateProductBody").append(')') }

    /**
     * Reads one JSON object; unknown keys are skipped and a repeated key overwrites the earlier
     * value. A required field throws unexpectedNull when its key holds null, and missingProperty
     * when its key never appears; that second check can only run after the whole object is read.
     */
    public override fun fromJson(reader: JsonReader): UpdateProductBody {
        // Every local starts null, so after the loop null means "key not seen" for required
        // fields. For optional fields it cannot be told apart from an explicit null, which is why
        // mask0 tracks presence separately.
        var sessionId: Int? = null
        var productNo: Long? = null
        var images: List<UpdateImage>? = null
        var title: String? = null
        var description: String? = null
        var customSku: String? = null
        var categoryId: Int? = null
        var conditionId: Int? = null
        var price: Int? = null
        var originalPrice: Int? = null
        var shippingCoveredBy: String? = null
        var customBrand: String? = null
        var brandId: Int? = null
        var styleIds: List<Int>? = null
        var sizeId: Int? = null
        var isBargainActive: Int? = null
        var accessories: List<Int>? = null
        var customAccessory: String? = null
        var video: VideoBody? = null
        var priceDropEnable: Boolean? = null
        var priceReductionFloorPrice: Int? = null
        // Each parameter with a default value that was read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader is left at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = intAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                    }
                }
                1 -> {
                    productNo = longAdapter.fromJson(reader)
                    if (productNo == null) {
                        throw Util.unexpectedNull("productNo", "no", reader)
                    }
                }
                2 -> {
                    images = listOfUpdateImageAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "desc", reader)
                    }
                }
                // Optional fields before index 15 clear no mask bit, so an absent key and an
                // explicit null both pass null straight to the constructor.
                5 -> customSku = nullableStringAdapter.fromJson(reader)
                6 -> {
                    categoryId = intAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "category_id", reader)
                    }
                }
                7 -> {
                    conditionId = intAdapter.fromJson(reader)
                    if (conditionId == null) {
                        throw Util.unexpectedNull("conditionId", "condition_id", reader)
                    }
                }
                8 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                9 -> originalPrice = nullableIntAdapter.fromJson(reader)
                10 -> {
                    shippingCoveredBy = stringAdapter.fromJson(reader)
                    if (shippingCoveredBy == null) {
                        throw Util.unexpectedNull("shippingCoveredBy", "shipping_covered_by",
                            reader)
                    }
                }
                11 -> customBrand = nullableStringAdapter.fromJson(reader)
                12 -> brandId = nullableIntAdapter.fromJson(reader)
                13 -> styleIds = nullableListOfIntAdapter.fromJson(reader)
                14 -> sizeId = nullableIntAdapter.fromJson(reader)
                15 -> {
                    isBargainActive = nullableIntAdapter.fromJson(reader)
                    // 0xffff7fff has only bit 15 (0x8000) clear, which matches bargain_active's
                    // parameter position. The bit is cleared even when the value read is null, so
                    // an explicit null replaces the default with null.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    accessories = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    customAccessory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    video = nullableVideoBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    priceDropEnable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    priceReductionFloorPrice = nullableIntAdapter.fromJson(reader)
                    // Once all six defaulted keys have been read, mask0 is 0xffe07fff, with bits
                    // 15 through 20 cleared.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means every defaulted key was present, so the plain constructor runs with no
        // reflection. Example: if only video is omitted, bit 18 stays set and mask0 is 0xffe47fff,
        // so control falls to the reflective branch.
        if (mask0 == 0xffe07fff.toInt()) {
            // Required fields still need missingProperty checks, because their keys can be absent
            // even when every defaulted key was present. Arguments are checked in parameter order,
            // so when several are missing the error names the earliest, e.g. sessionId before
            // productNo.
            return UpdateProductBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                productNo = productNo ?: throw Util.missingProperty("productNo", "no", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "desc", reader),
                customSku = customSku,
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                conditionId = conditionId ?: throw Util.missingProperty("conditionId", "condition_id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                originalPrice = originalPrice,
                shippingCoveredBy = shippingCoveredBy ?: throw Util.missingProperty("shippingCoveredBy",
                    "shipping_covered_by", reader),
                customBrand = customBrand,
                brandId = brandId,
                styleIds = styleIds,
                sizeId = sizeId,
                bargainActive = isBargainActive,
                accessories = accessories,
                customAccessory = customAccessory,
                video = video,
                priceReductionEnable = priceDropEnable,
                priceReductionFloorPrice = priceReductionFloorPrice
            )
        } else {
            // Last parameter of Constructor should be Util.DEFAULT_CONSTRUCTOR_MARKER.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UpdateProductBody> = constructorRef ?: UpdateProductBody::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, String::class.java, VideoBody::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor so later calls skip getDeclaredConstructor. The
                        // requested types must match the synthetic constructor exactly: primitive
                        // int and long for the required numbers, boxed types for the nullable
                        // ones, then an int mask and the marker. Otherwise the lookup throws
                        // NoSuchMethodException.
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order, then mask0 and a null marker. Kotlin
            // substitutes the default for each defaulted parameter whose bit is still set.
            return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                productNo ?: throw Util.missingProperty("productNo", "no", reader),
                images ?: throw Util.missingProperty("images", "images", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "desc", reader),
                customSku,
                categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                conditionId ?: throw Util.missingProperty("conditionId", "condition_id", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                originalPrice,
                shippingCoveredBy ?: throw Util.missingProperty("shippingCoveredBy",
                    "shipping_covered_by", reader),
                customBrand,
                brandId,
                styleIds,
                sizeId,
                isBargainActive,
                accessories,
                customAccessory,
                video,
                priceDropEnable,
                priceReductionFloorPrice,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Writes every property under the same keys fromJson reads. Nullable properties reach their
     * adapters as null; if the writer drops nulls, reading the output back gives the six defaulted
     * fields their defaults instead of null.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateProductBody?) {
        // A null top-level value throws rather than being written as JSON null; nullSafe() is the
        // wrapper that permits it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("images")
        listOfUpdateImageAdapter.toJson(writer, value_.images)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("custom_sku")
        nullableStringAdapter.toJson(writer, value_.customSku)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("condition_id")
        intAdapter.toJson(writer, value_.conditionId)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("shipping_covered_by")
        stringAdapter.toJson(writer, value_.shippingCoveredBy)
        writer.name("custom_brand")
        nullableStringAdapter.toJson(writer, value_.customBrand)
        writer.name("brand_id")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("style_ids")
        nullableListOfIntAdapter.toJson(writer, value_.styleIds)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("bargain_active")
        nullableIntAdapter.toJson(writer, value_.bargainActive)
        writer.name("accessories")
        nullableListOfIntAdapter.toJson(writer, value_.accessories)
        writer.name("custom_accessory")
        nullableStringAdapter.toJson(writer, value_.customAccessory)
        writer.name("video")
        nullableVideoBodyAdapter.toJson(writer, value_.video)
        writer.name("price_reduction_enable")
        nullableBooleanAdapter.toJson(writer, value_.priceReductionEnable)
        writer.name("price_reduction_floor_price")
        nullableIntAdapter.toJson(writer, value_.priceReductionFloorPrice)
        writer.endObject()
    }
}
