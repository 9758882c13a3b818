/*
 * Converts GetEditProductResponse to and from JSON with Moshi, mapping snake_case keys such as no,
 * desc and shipping_covered_by onto the model's properties. fromJson matches each key against
 * options and hands its value to one of the delegate adapters built in the constructor. It also
 * records in mask0 which of bargain_active, price_reduction_enable and price_reduction_floor_price
 * appeared. After the object closes it enforces the required properties, then either calls the
 * constructor directly or, if any of those three keys was absent, calls the defaults constructor
 * found once by reflection and cached in constructorRef. toJson writes every property back under
 * the same keys in the same order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetEditProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEditProductResponse>() {

    /**
     * Key table for selectName: each key's position here is its branch number in fromJson's when,
     * so reordering or inserting keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no",
        "images",
        "title",
        "desc",
        "custom_sku",
        "condition",
        "category",
        "custom_brand",
        "brand",
        "size",
        "style",
        "price",
        "original_price",
        "status",
        "shipping_covered_by",
        "commission",
        "bargain_active",
        "is_charity",
        "accessories",
        "custom_accessory",
        "video",
        "price_reduction_enable",
        "price_reduction_floor_price")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
       emptySet(), "productNo")

    private val listOfEditImageAdapter: JsonAdapter<List<EditImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EditImage::class.java),
            emptySet(), "images")


    /**
     * One non-null String adapter serves title, desc, status and shipping_covered_by; the "title"
     * label passed to moshi.adapter does not limit it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Nullable String adapter shared by custom_sku, custom_brand and custom_accessory; a JSON null
     * reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customSku")

    private val productConditionAdapter: JsonAdapter<ProductCondition> =
        moshi.adapter(ProductCondition::class.java, emptySet(), "condition")

    private val listOfProductCategoryAdapter: JsonAdapter<List<ProductCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategory::class.java),
            emptySet(), "category")

    private val nullableBrandApiAdapter: JsonAdapter<BrandApi?> =
        moshi.adapter(BrandApi::class.java, emptySet(), "brand")

    private val nullableSizeAdapter: JsonAdapter<Size?> =
        moshi.adapter(Size::class.java, emptySet(), "size")

    private val listOfProductStyleAdapter: JsonAdapter<List<ProductStyle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductStyle::class.java),
            emptySet(), "styles")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "price")

    /**
     * Boxed Int adapter (javaObjectType) shared by original_price, bargain_active, is_charity and
     * price_reduction_floor_price, so each may be null; price uses the primitive intAdapter
     * instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "originalPrice")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "commission")

    /**
     * Reads accessories as a list of boxed Integers; the list as a whole may be null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "accessories")

    private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?> =
        moshi.adapter(VideoObject::class.java, emptySet(), "video")

    /**
     * Boxed Boolean for price_reduction_enable, so the value can be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "priceReductionEnable")




    @Volatile
    private var constructorRef: Constructor<GetEditProductResponse>? = null


    /**
     * Reads one JSON object, throwing via unexpectedNull when a non-null property holds JSON null
     * and via missingProperty when a required key never appears.
     */
    override fun fromJson(reader: JsonReader): GetEditProductResponse {
        // Every local starts null, even for non-null properties, so after the loop null means the
        // key was absent (or, for nullable properties, absent or JSON null).
        var productNo: Long? = null
        var images: List<EditImage>? = null
        var title: String? = null
        var description: String? = null
        var customSku: String? = null
        var condition: ProductCondition? = null
        var category: List<ProductCategory>? = null
        var customBrand: String? = null
        var brand: BrandApi? = null
        var size: Size? = null
        var styles: List<ProductStyle>? = null
        var price: Int? = null
        var originalPrice: Int? = null
        var productStatus: String? = null
        var shippingCoveredBy: String? = null
        var commission: Double? = null
        var bargainActive: Int? = null
        var isCharity: Int? = null
        var accessories: List<Int>? = null
        var customAccessory: String? = null
        var video: VideoObject? = null
        var priceReductionEnable: Boolean? = null
        var priceReductionFloorPrice: Int? = null


        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        // A duplicate key simply overwrites the earlier value, and clearing a mask bit twice
        // leaves it cleared.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {

                // Pattern for required properties: read with a non-null adapter and throw at once
                // if the result is null, naming both the Kotlin property and the JSON key.
                0 -> {
                    productNo = longAdapter.fromJson(reader)
                    if (productNo == null) {
                        throw unexpectedNull(
                            "productNo", "no", reader)
                    }

                }

                1 -> {
                    images = listOfEditImageAdapter.fromJson(reader)
                    if (images == null) {
                        throw unexpectedNull(
                            "images", "images", reader)
                    }
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull(
                            "title", "title", reader)
                    }
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw unexpectedNull(
                            "description", "desc", reader)
                    }
                }

                // Nullable properties such as custom_sku keep whatever the adapter returns, null
                // included, and leave mask0 untouched.
                4 -> {
                   customSku = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    condition = productConditionAdapter.fromJson(reader)
                    if (condition == null) {
                        throw unexpectedNull(
                            "condition", "condition", reader)
                    }
                }

                6 -> {
                    category = listOfProductCategoryAdapter.fromJson(reader)
                    if (category == null) {
                        throw unexpectedNull(
                            "category", "category", reader)
                    }
                }

                7 -> {

                    customBrand =  nullableStringAdapter.fromJson(reader)
                }
                8 -> {

                    brand =  nullableBrandApiAdapter.fromJson(reader)

                }

                9 -> {

                    size =  nullableSizeAdapter.fromJson(reader)
                }


                10 -> {
                    styles = listOfProductStyleAdapter.fromJson(reader)
                    if (styles == null) {
                        throw unexpectedNull(
                            "styles", "style", reader)
                    }
                }

                11 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw unexpectedNull(
                            "price", "price", reader)
                    }
                }

                12 -> {
                    originalPrice = nullableIntAdapter.fromJson(reader)

                }

                13 -> {
                    productStatus = stringAdapter.fromJson(reader)
                    if (productStatus == null) {
                        throw unexpectedNull(
                            "productStatus", "status", reader)
                    }
                }

                14 -> {
                    shippingCoveredBy = stringAdapter.fromJson(reader)
                    if (shippingCoveredBy == null) {
                        throw unexpectedNull(
                            "shippingCoveredBy", "shipping_covered_by", reader)
                    }
                }

                15 -> {
                    commission = doubleAdapter.fromJson(reader)
                    if (commission == null) {
                        throw unexpectedNull(
                            "commission", "commission", reader)
                    }
                }

                16 -> {
                    bargainActive = nullableIntAdapter.fromJson(reader)
                    // Clears bit 16, the position of bargainActive among the constructor
                    // parameters, so the value read here is passed instead of the parameter's
                    // default; presence counts, not value, so "bargain_active": null passes null.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    //  is_charity
                    isCharity = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    accessories = nullableListOfIntAdapter.fromJson(reader)
                }
                19 -> {
                    customAccessory = nullableStringAdapter.fromJson(reader)
                }

                20 -> {
                    video = nullableVideoObjectAdapter.fromJson(reader)
                }

                21 -> {
                    priceReductionEnable = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 21, matching priceReductionEnable's parameter position; for
                    // example -1 and 0xFFDFFFFF leaves every bit set except bit 21.
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    priceReductionFloorPrice = nullableIntAdapter.fromJson(reader)
                    // Clears bit 22 for priceReductionFloorPrice, the last declared constructor
                    // parameter.
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }

        }

        reader.endObject()
        // 0xFF9EFFFF is -1 with bits 16, 21 and 22 cleared, so this branch runs only when all
        // three masked keys appeared; if only bargain_active appeared, mask0 is 0xFFFEFFFF and the
        // reflective branch below is taken.
        if (mask0 == 0xFF9EFFFF.toInt()) {
            // These checks follow the loop because a required key may simply be absent, which the
            // per-key null checks cannot see; the first missing one throws.
            if (productNo == null) {
                throw missingProperty(
                    "productNo", "no", reader)
            }
            if (images == null) {
                throw missingProperty(
                    "images", "images", reader
                )
            }
            if (title == null) {
                throw missingProperty(
                    "title", "title", reader)
            }
            if (description == null) {
                throw missingProperty(
                    "description", "desc", reader)
            }
            if (condition == null) {
                throw missingProperty(
                    "condition", "condition", reader)
            }
            if (category == null) {
                throw missingProperty(
                    "category", "category", reader)
            }
            if (styles == null) {
                throw missingProperty(
                    "styles", "style", reader)
            }
            if (price == null) {
                throw missingProperty(
                    "price", "price", reader)
            }
            if (productStatus == null) {
                throw missingProperty(
                    "productStatus", "status", reader)
            }
            if (shippingCoveredBy == null) {
                throw missingProperty(
                    "shippingCoveredBy", "shipping_covered_by", reader)
            }
            if (commission == null) {
                throw missingProperty(
                    "commission", "commission", reader)
            }

            // Every masked position was supplied, so the primary constructor is called directly;
            // absent nullable properties are passed as null.
            return GetEditProductResponse(
                productNo = productNo,
                images = images,
                title = title,
                description = description,
                customSku = customSku,
                condition = condition,
                category = category,
                customBrand = customBrand,
                brand = brand,
                size = size,
                styles = styles,
                price = price,
                originalPrice = originalPrice,
                productStatus = productStatus,
                shippingCoveredBy = shippingCoveredBy,
                commission = commission,
                bargainActive = bargainActive,
                isCharity = isCharity,
                accessories = accessories,
                customAccessory = customAccessory,
                video = video,
                priceReductionEnable = priceReductionEnable,
                priceReductionFloorPrice = priceReductionFloorPrice
            )


        } else {
            // Copying the volatile field into a local keeps one consistent reference for the rest
            // of the call.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Signature of Kotlin's synthetic defaults constructor: the 23 declared parameter
                // types in order, then an int bitmask and the DefaultConstructorMarker;
                // Int::class.java here is the primitive int used for price, and any mismatch with
                // the model's parameters makes the lookup throw NoSuchMethodException.
                constructorRef = GetEditProductResponse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ProductCondition::class.java,
                    List::class.java,
                    String::class.java,
                    BrandApi::class.java,
                    Size::class.java,
                    List::class.java,
                    Int::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    VideoObject::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // call.
                this.constructorRef = constructorRef
            }
            // The required checks repeat here, so whichever constructor is used, a missing
            // required key raises missingProperty before anything is built.
            if (productNo == null) {
                throw missingProperty(
                    "productNo", "no", reader
                )

            }
            if (images == null) {
                throw missingProperty(
                    "images", "images", reader
                )
            }
            if (title == null) {
                throw missingProperty(
                    "title", "title", reader
                )
            }
            if (description == null) {
                throw missingProperty(
                    "description", "desc", reader
                )
            }
            if (condition == null) {
                throw missingProperty(
                    "condition", "condition", reader
                )
            }
            if (category == null) {
                throw missingProperty(
                    "category", "category", reader
                )
            }
            if (styles == null) {
                throw missingProperty(
                    "styles", "style", reader
                )
            }
            if (price == null) {
                throw missingProperty(
                    "price", "price", reader
                )
            }
            if (productStatus == null) {
                throw missingProperty(
                    "productStatus", "status", reader
                )
            }
            if (shippingCoveredBy == null) {
                throw missingProperty(
                    "shippingCoveredBy", "shipping_covered_by", reader
                )
            }
            if (commission == null) {
                throw missingProperty(
                    "commission", "commission", reader
                )
            }

            // Arguments follow the lookup's parameter order; set bits in mask0 tell the
            // constructor which positions to replace with their defaults, and the trailing null
            // fills the marker slot. Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            return constructorRef.newInstance(
                productNo,
                images,
                title,
                description,
                customSku,
                condition,
                category,
                customBrand,
                brand,
                size,
                styles,
                price, originalPrice, productStatus,
                shippingCoveredBy,
                commission, bargainActive, isCharity, accessories,
                customAccessory,
                video,
                priceReductionEnable,
                priceReductionFloorPrice,
                mask0,
                null
            )

        }

    }


    /**
     * Writes all 23 properties in options order; a null model throws, so callers that need JSON
     * null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetEditProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer, value_.productNo)
        writer.name("images")
        listOfEditImageAdapter.toJson(writer, value_.images)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("custom_sku")
        // Nullable values go through nullable adapters that write JSON null; whether the key is
        // then kept depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.customSku)
        writer.name("condition")
        productConditionAdapter.toJson(writer, value_.condition)
        writer.name("category")

        listOfProductCategoryAdapter.toJson(writer, value_.category)
        writer.name("custom_brand")

        nullableStringAdapter.toJson(writer, value_.customBrand)
        writer.name("brand")

        nullableBrandApiAdapter.toJson(writer, value_.brand)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)

        writer.name("style")
        listOfProductStyleAdapter.toJson(writer, value_.styles)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("status")
        stringAdapter.toJson(writer, value_.productStatus)
        writer.name("shipping_covered_by")
        stringAdapter.toJson(writer, value_.shippingCoveredBy)
        writer.name("commission")
        doubleAdapter.toJson(writer, value_.commission)

        writer.name("bargain_active")
        nullableIntAdapter.toJson(writer, value_.bargainActive)

        writer.name("is_charity")
        nullableIntAdapter.toJson(writer, value_.isCharity)


        writer.name("accessories")
        nullableListOfIntAdapter.toJson(writer, value_.accessories)

        writer.name("custom_accessory")
        nullableStringAdapter.toJson(writer, value_.customAccessory)

        writer.name("video")
        nullableVideoObjectAdapter.toJson(writer, value_.video)

        writer.name("price_reduction_enable")
        nullableBooleanAdapter.toJson(writer, value_.priceReductionEnable)

        writer.name("price_reduction_floor_price")
        nullableIntAdapter.toJson(writer, value_.priceReductionFloorPrice)


        writer.endObject()
    }


    /**
     * Label used when the adapter is printed; it does not affect serialization.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GetEditProductResponse)"
}
