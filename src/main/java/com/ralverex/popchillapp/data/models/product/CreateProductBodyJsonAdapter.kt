/*
 * Converts between JSON objects and CreateProductBody with Moshi, mapping snake_case keys such as
 * session_id and desc to constructor parameters. fromJson walks the object once, matches each key
 * by its index in options, and decodes the value with one of the delegate adapters built from the
 * Moshi instance; unknown keys are skipped. Eight keys are required and raise an error when they
 * are absent. The seven keys at indices 14 to 20 are tracked in a bit mask so that absent ones
 * fall back to the class's own defaults. toJson writes all 21 keys in the same order as options.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateProductBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProductBody>() {
    /**
     * The position of each key in this list is the case number used in fromJson, so reordering or
     * inserting a key shifts every later branch and, for indices 14 to 20, the mask bit that key
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id",
        "title",
        "desc",
        "custom_sku",
        "images",
        "category_id",
        "condition_id",
        "price",
        "original_price",
        "custom_brand",
        "brand_id",
        "style_ids",
        "size_id",
        "shipping_covered_by",
        "bargain_active",
        "accessories",
        "custom_accessory",
        "video",
        "price_reduction_enable",
        "price_reduction_floor_price",
        "recommend_price",
    )

    /**
     * Shared by session_id, category_id, condition_id and price and built for the primitive int
     * type, while nullableIntAdapter asks for the boxed Integer type and is used for the keys that
     * may carry JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "sessionId"
    )

    /**
     * Reused for title, desc and shipping_covered_by; nullableStringAdapter requests the same
     * String type and differs only in the nullable Kotlin type it is assigned to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customSku"
    )

    /**
     * Built from a parameterized List<UploadPhoto> type so each element is decoded by Moshi's
     * adapter for UploadPhoto.
     */
    private val listOfUploadPhotoAdapter: JsonAdapter<List<UploadPhoto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UploadPhoto::class.java
        ),
        emptySet(),
        "images"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "originalPrice"
    )

    /**
     * Serves both style_ids and accessories, as lists of boxed Integer elements.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "styleIds"
    )

    private val nullableVideoCreateBodyAdapter: JsonAdapter<VideoCreateBody?> = moshi.adapter(
        VideoCreateBody::class.java,
        emptySet(),
        "video"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "priceReductionEnable"
    )

    @Volatile
    private var constructorRef: Constructor<CreateProductBody>? = null

    override fun fromJson(reader: JsonReader): CreateProductBody {
        // Bits 14..20 are cleared for each defaulted parameter that was read
        var mask0 = -1
        // Every slot starts as null, meaning not seen. After the loop, null in a required slot can
        // only mean the key was absent, because a JSON null for a required key already throws
        // inside the loop.
        var sessionId: Int? = null
        var title: String? = null
        var description: String? = null
        var customSku: String? = null
        var images: List<UploadPhoto>? = null
        var categoryId: Int? = null
        var conditionId: Int? = null
        var price: Int? = null
        var originalPrice: Int? = null
        var customBrand: String? = null
        var brandId: Int? = null
        var styleIds: List<Int>? = null
        var sizeId: Int? = null
        var shippingCoveredBy: String? = null
        var bargainActive: Int? = null
        var accessories: List<Int>? = null
        var customAccessory: String? = null
        var video: VideoCreateBody? = null
        var priceReductionEnable: Boolean? = null
        var priceReductionFloorPrice: Int? = null
        var recommendPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the list; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sessionId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sessionId",
                        "session_id",
                        reader
                    )

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "desc", reader)

                // Keys 3 and 8 to 12 accept null and are not tracked in the mask, so an absent key
                // and an explicit null are both passed on as null.
                3 -> customSku = nullableStringAdapter.fromJson(reader)
                4 -> images = listOfUploadPhotoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)

                5 -> categoryId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categoryId",
                        "category_id",
                        reader
                    )

                6 -> conditionId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "conditionId",
                        "condition_id",
                        reader
                    )

                7 -> price = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                8 -> originalPrice = nullableIntAdapter.fromJson(reader)
                9 -> customBrand = nullableStringAdapter.fromJson(reader)
                10 -> brandId = nullableIntAdapter.fromJson(reader)
                11 -> styleIds = nullableListOfIntAdapter.fromJson(reader)
                12 -> sizeId = nullableIntAdapter.fromJson(reader)
                13 -> shippingCoveredBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shippingCoveredBy",
                        "shipping_covered_by",
                        reader
                    )

                // A key in the defaulted range clears its bit even when its value is JSON null.
                // For example, bargain_active: null passes null to the constructor, while an
                // absent bargain_active leaves bit 14 set and lets the constructor apply its
                // default.
                14 -> {
                    bargainActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    accessories = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    customAccessory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    video = nullableVideoCreateBodyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    priceReductionEnable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    priceReductionFloorPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    recommendPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xffe03fff is -1 with bits 14 to 20 cleared, so this holds only when all seven defaulted
        // keys were read. Example: if only bargain_active is absent, bit 14 stays set, mask0 is
        // 0xffe07fff and the else branch is taken.
        if (mask0 == 0xffe03fff.toInt()) {
            // All defaulted parameters were present, so the constructor is called directly
            return CreateProductBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "desc", reader),
                customSku = customSku,
                images = images ?: throw Util.missingProperty("images", "images", reader),
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                conditionId = conditionId ?: throw Util.missingProperty("conditionId", "condition_id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                originalPrice = originalPrice,
                customBrand = customBrand,
                brandId = brandId,
                styleIds = styleIds,
                sizeId = sizeId,
                shippingCoveredBy = shippingCoveredBy ?: throw Util.missingProperty(
                    "shippingCoveredBy",
                    "shipping_covered_by",
                    reader
                ),
                bargainActive = bargainActive,
                accessories = accessories,
                customAccessory = customAccessory,
                video = video,
                priceReductionEnable = priceReductionEnable,
                priceReductionFloorPrice = priceReductionFloorPrice,
                recommendPrice = recommendPrice
            )
        } else {
            // Some defaulted parameters are missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<CreateProductBody> = this.constructorRef
                ?: CreateProductBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    VideoCreateBody::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments mirror the types given to getDeclaredConstructor: the 21 field values,
            // then mask0, whose set bits tell the constructor which parameters to replace with
            // defaults, then null for the marker parameter. Required values are still checked
            // here, so a missing one throws before the constructor runs.
            return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "desc", reader),
                customSku,
                images ?: throw Util.missingProperty("images", "images", reader),
                categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
                conditionId ?: throw Util.missingProperty("conditionId", "condition_id", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                originalPrice,
                customBrand,
                brandId,
                styleIds,
                sizeId,
                shippingCoveredBy ?: throw Util.missingProperty(
                    "shippingCoveredBy",
                    "shipping_covered_by",
                    reader
                ),
                bargainActive,
                accessories,
                customAccessory,
                video,
                priceReductionEnable,
                priceReductionFloorPrice,
                recommendPrice,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value_ and writes every property in options order. A null nullable property
     * goes to its delegate, and Moshi's JsonWriter drops that name and null pair unless
     * serializeNulls is enabled on the writer.
     */
    override fun toJson(writer: JsonWriter, value_: CreateProductBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("session_id")
        intAdapter.toJson(writer,value_.sessionId)

        writer.name("title")
        stringAdapter.toJson(writer,value_.title)

        writer.name("desc")
        stringAdapter.toJson(writer,value_.description)

        writer.name("custom_sku")
        nullableStringAdapter.toJson(writer,value_.customSku)

        writer.name("images")
        listOfUploadPhotoAdapter.toJson(writer,value_.images)

        writer.name("category_id")
        intAdapter.toJson(writer,value_.categoryId)

        writer.name("condition_id")
        intAdapter.toJson(writer,value_.conditionId)

        writer.name("price")
        intAdapter.toJson(writer,value_.price)

        writer.name("original_price")
        nullableIntAdapter.toJson(writer,value_.originalPrice)

        writer.name("custom_brand")
        nullableStringAdapter.toJson(writer,value_.customBrand)

        writer.name("brand_id")
        nullableIntAdapter.toJson(writer,value_.brandId)

        writer.name("style_ids")
        nullableListOfIntAdapter.toJson(writer,value_.styleIds)

        writer.name("size_id")
        nullableIntAdapter.toJson(writer,value_.sizeId)

        writer.name("shipping_covered_by")
        stringAdapter.toJson(writer,value_.shippingCoveredBy)

        writer.name("bargain_active")
        nullableIntAdapter.toJson(writer,value_.bargainActive)

        writer.name("accessories")
        nullableListOfIntAdapter.toJson(writer,value_.accessories)

        writer.name("custom_accessory")
        nullableStringAdapter.toJson(writer,value_.customAccessory)

        writer.name("video")
        nullableVideoCreateBodyAdapter.toJson(writer,value_.video)

        writer.name("price_reduction_enable")
        nullableBooleanAdapter.toJson(writer,value_.priceReductionEnable)

        writer.name("price_reduction_floor_price")
        nullableIntAdapter.toJson(writer,value_.priceReductionFloorPrice)

        writer.name("recommend_price")
        nullableIntAdapter.toJson(writer,value_.recommendPrice)

        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("CreateProductBody").append(')') }
}
