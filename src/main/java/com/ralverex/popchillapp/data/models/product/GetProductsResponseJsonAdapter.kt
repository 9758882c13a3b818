/*
 * Reads one JSON object into a GetProductsResponse and writes a GetProductsResponse back out under
 * the same keys, using Moshi. The constructor builds one delegate adapter per value type, and both
 * directions share them. fromJson reads the keys once, matching each against the options table and
 * keeping the values in locals. Two bitmasks record which defaulted constructor parameters were
 * supplied. Once the object is closed, it either calls the constructor directly or calls a
 * reflectively found defaults constructor cached in constructorRef, then assigns isSaved on the
 * result. toJson emits every property in a fixed key order.
 */
package com.ralverex.popchillapp.data.models.product

import com.ralverex.popchillapp.data.models.product.promotion.Promotion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Needs a Moshi instance only while it is being built, to look up the delegate adapters. After
 * construction the only mutable state is the cached constructor, so one instance is reused for
 * every GetProductsResponse read or written.
 */
class GetProductsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetProductsResponse>() {

    /**
     * Filled lazily on the first read that needs the defaults constructor, and reused after that.
     * Volatile makes a constructor stored by one thread visible to others. Two threads that both
     * arrive first may each do the lookup, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetProductsResponse>? = null

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson are
     * keyed by those positions. Inserting, removing or reordering a name shifts every later
     * branch. For example, moving "locale" ahead of "currency" would send currency values into the
     * locale variable unless the branch numbers were renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no",
            "images", "title", "desc", "custom_sku", "price", "currency",
            "original_selling_price", "locale", "original_price", "condition", "updated_at",
            "sell_started_at", "shipping_day", "shipment_fee", "authentication_text",
            "authentication_info", "status", "button_action", "liked", "saved", "saved_count",
            "liked_count", "shared_count", "comments_count", "seller", "category",
            "similar_categories", "custom_brand", "brand", "size", "style", "is_charity",
            "shipment_method", "payment_method", "shipment_payment_info", "is_authn",
            "impression_score", "contraband", "is_sell_started", "promote_events", "action",
            "credit_card_installments", "tags", "subtitle", "bargain_active", "product_bargain_id",
            "bargain_banner", "accessories", "keywords", "video", "ai_price_estimate",
            "isSaved")

    /**
     * Non-null Long for the "no" key. In fromJson a JSON null here is rejected with unexpectedNull
     * rather than stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "productNo")

    /**
     * Used only for "images", which must be present and non-null. Optional string lists go through
     * nullableListOfStringAdapter, which is looked up with the same parameterized type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    /**
     * Shared by title, desc and status. All three are required, so a null read from any of them
     * throws at once.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by every optional string key: custom_sku, currency, locale, authentication_text,
     * custom_brand, subtitle and bargain_banner. A JSON null simply leaves the local as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customSku")

    /**
     * Looked up with Int::class.java, the primitive int type. It backs the required counts and
     * money fields: price, shipping_day, shipment_fee and the four *_count keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    private val nullableOriginalSellingPriceAdapter: JsonAdapter<OriginalSellingPrice?> = moshi.adapter(OriginalSellingPrice::class.java, emptySet(), "originalSellingPrice")

    /**
     * Looked up with the boxed Integer type, so it can return null. Every optional integer key
     * goes through it, including is_charity, is_authn, contraband, the bargain fields and
     * ai_price_estimate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "originalPrice")

    private val productConditionAdapter: JsonAdapter<ProductCondition> = moshi.adapter(ProductCondition::class.java, emptySet(), "condition")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "updatedAt")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "salesStartsAt")

    private val nullableAuthenticationInfoAdapter: JsonAdapter<AuthenticationInfo?> = moshi.adapter(AuthenticationInfo::class.java, emptySet(), "authenticationInfo")

    private val nullableButtonActionAdapter: JsonAdapter<ButtonAction?> = moshi.adapter(ButtonAction::class.java, emptySet(), "buttonAction")

    /**
     * Backs the three required boolean keys: liked, saved and isSaved. A JSON null for any of them
     * makes fromJson throw instead of falling back.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasLiked")

    private val productSellerAdapter: JsonAdapter<ProductSeller> = moshi.adapter(ProductSeller::class.java, emptySet(), "seller")

    private val listOfProductCategoryAdapter: JsonAdapter<List<ProductCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategory::class.java), emptySet(), "category")

    /**
     * Same element type as listOfProductCategoryAdapter. The only difference is how fromJson
     * treats null: "category" must be non-null, while "similar_categories" accepts null.
     */
    private val nullableListOfProductCategoryAdapter: JsonAdapter<List<ProductCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategory::class.java), emptySet(), "similarCategories")

    private val nullableProductBrandAdapter: JsonAdapter<ProductBrand?> = moshi.adapter(ProductBrand::class.java, emptySet(), "brand")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(), "size")

    private val listOfProductStyleAdapter: JsonAdapter<List<ProductStyle>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductStyle::class.java), emptySet(), "styles")

    /**
     * Reused for five optional string-list keys: shipment_method, payment_method, tags,
     * accessories and keywords.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "shipmentMethods")

    private val nullableListOfShipmentPaymentInfoAdapter: JsonAdapter<List<ShipmentPaymentInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentPaymentInfo::class.java), emptySet(), "shipmentPaymentInfo")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "impressionScore")

    /**
     * Boxed Boolean, used only for is_sell_started, so that key may be null or absent. The other
     * booleans must be present.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSellStarted")

    /**
     * Backs the "promote_events" key, which is required and maps to the promotion property.
     */
    private val promotionAdapter: JsonAdapter<Promotion> = moshi.adapter(Promotion::class.java, emptySet(), "promotion")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "action")

    private val nullableCreditCardInstallmentAdapter: JsonAdapter<CreditCardInstallment?> = moshi.adapter(CreditCardInstallment::class.java, emptySet(), "creditCardInstallments")

    private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?> = moshi.adapter(VideoObject::class.java, emptySet(), "video")

    /**
     * Returns a fixed label naming the target type. It is handy when Moshi lists adapters in error
     * messages or when debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GetProductsResponse)"

    /**
     * Every local starts as null, meaning not seen yet. A key that appears twice keeps its last
     * value, because each branch overwrites. Keys not in options are skipped. A required key that
     * is present but null throws unexpectedNull during the read. A required key that never appears
     * throws missingProperty only when the object is built, after endObject. The reader must be
     * positioned at the start of an object.
     */
    override fun fromJson(reader: JsonReader): GetProductsResponse {
        var productNo: Long? = null
        var images: List<String>? = null
        var title: String? = null
        var description: String? = null
        var customSku: String? = null
        var salesPrice: Int? = null
        var originalSellingPrice: OriginalSellingPrice? = null
        var originalPrice: Int? = null
        var condition: ProductCondition? = null
        var updatedAt: Date? = null
        var salesStartsAt: Date? = null
        var authenticationText: String? = null
        var authenticationInfo: AuthenticationInfo? = null
        var productStatus: String? = null
        var buttonAction: ButtonAction? = null
        var hasLiked: Boolean? = null
        var hasSaved: Boolean? = null
        var savedCount: Int? = null
        var likedCount: Int? = null
        var sharedCount: Int? = null
        var commentsCount: Int? = null
        var seller: ProductSeller? = null
        var category: List<ProductCategory>? = null
        var similarCategories: List<ProductCategory>? = null
        var customBrand: String? = null
        var brand: ProductBrand? = null
        var size: Size? = null
        var styles: List<ProductStyle>? = null
        var contraband: Int? = null
        var shipmentMethods: List<String>? = null
        var locale: String? = null
        var listOfShipmentPaymentInfo: List<ShipmentPaymentInfo>? = null
        var paymentMethods: List<String>? = null
        var impressionScore: Float? = null
        // Not a constructor parameter. It is assigned to the built object afterwards, so it is
        // tracked apart from the values passed to the constructor.
        var isSaved: Boolean? = null
        var isAuthn: Int? = null
        var isSellStarted: Boolean? = null
        var promotion: Promotion? = null
        var action: Action? = null
        var creditCardInstallment: CreditCardInstallment? = null
        var isCharity: Int? = null
        var currency: String? = null
        var shippingDay: Int? = null
        var shippingFee: Int? = null
        var tags: List<String>? = null
        var subtitle: String? = null
        var bargainActive: Int? = null
        var productBargainId: Int? = null
        var bargainBanner: String? = null
        var accessories: List<String>? = null
        var keywords: List<String>? = null
        var video: VideoObject? = null
        var aiPriceEstimate: Int? = null

        // Each bit in these masks stands for one constructor parameter, counting from zero in
        // declaration order. Bits 0 to 31 are in mask0, and bit n of mask1 stands for parameter 32
        // + n. Starting at -1 (all bits set) means every defaulted parameter uses its default
        // until its key is read.
        reader.beginObject()
        // Set bits mark constructor parameters that fall back to their default values
        var mask0 = -1
        // A second mask is needed because the constructor has 52 value parameters, more than one
        // 32-bit Int can flag. Here only bit 13, parameter 45 (bargainActive), is ever cleared.
        var mask1 = -1
        // The loop runs until the current object has no more names. Each iteration consumes
        // exactly one name and its value, either through a delegate adapter or by skipping both.
        while (reader.hasNext()) {
            // For a matched key, selectName consumes the name and returns its index in options.
            // For an unknown key it returns -1 and leaves the name unread, which is why the -1
            // branch must skip the name as well as the value.
            when (reader.selectName(options)) {
                // Non-null delegates can still return null for a JSON null. The elvis throw turns
                // that into an error that names both the property and the JSON key, with the
                // reader path included.
                0 -> productNo = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productNo", "no", reader)
                1 -> images = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                2 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "desc", reader)
                // An optional key gets no mask update, because only currency, locale and
                // bargain_active have mask bits. For any other optional key, absent and explicit
                // null both produce null in the constructor call.
                4 -> customSku = nullableStringAdapter.fromJson(reader)
                5 -> salesPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                // currency is parameter 6. Clearing bit 6 tells the defaults constructor to use
                // the value read here instead of its default. The bit is cleared even when the
                // JSON value is null. So "currency": null passes null, while a missing currency
                // key leaves the default in place.
                6 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // 0xffffffbf is -1 with only bit 6 (value 64) cleared. For example, -1 and
                    // 0xffffffbf gives -65.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> originalSellingPrice = nullableOriginalSellingPriceAdapter.fromJson(reader)
                8 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    // locale is parameter 8, so this clears bit 8 (value 256). Reading both
                    // currency and locale takes mask0 from -1 to -65 and then to -321, the value
                    // the fast-path check looks for.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> originalPrice = nullableIntAdapter.fromJson(reader)
                // ProductCondition must be present and non-null. Unlike the optional keys, there
                // is no fallback value for it.
                10 -> condition = productConditionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("condition", "condition", reader)
                11 -> updatedAt = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                12 -> salesStartsAt = nullableDateAdapter.fromJson(reader)
                13 -> shippingDay = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingDay", "shipping_day", reader)
                14 -> shippingFee = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingFee", "shipment_fee", reader)
                15 -> authenticationText = nullableStringAdapter.fromJson(reader)
                16 -> authenticationInfo = nullableAuthenticationInfoAdapter.fromJson(reader)
                // status maps to productStatus and uses the shared stringAdapter, so a null or
                // missing status fails the same way as title and desc.
                17 -> productStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productStatus", "status", reader)
                18 -> buttonAction = nullableButtonActionAdapter.fromJson(reader)
                19 -> hasLiked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasLiked", "liked", reader)
                20 -> hasSaved = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasSaved", "saved", reader)
                21 -> savedCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("savedCount", "saved_count", reader)
                22 -> likedCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likedCount", "liked_count", reader)
                23 -> sharedCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sharedCount", "shared_count", reader)
                24 -> commentsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentsCount", "comments_count", reader)
                25 -> seller = productSellerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("seller", "seller", reader)
                26 -> category = listOfProductCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                27 -> similarCategories = nullableListOfProductCategoryAdapter.fromJson(reader)
                28 -> customBrand = nullableStringAdapter.fromJson(reader)
                29 -> brand = nullableProductBrandAdapter.fromJson(reader)
                30 -> size = nullableSizeAdapter.fromJson(reader)
                31 -> styles = listOfProductStyleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("styles", "style", reader)
                32 -> isCharity = nullableIntAdapter.fromJson(reader)
                33 -> shipmentMethods = nullableListOfStringAdapter.fromJson(reader)
                34 -> paymentMethods = nullableListOfStringAdapter.fromJson(reader)
                35 -> listOfShipmentPaymentInfo = nullableListOfShipmentPaymentInfoAdapter.fromJson(reader)
                36 -> isAuthn = nullableIntAdapter.fromJson(reader)
                37 -> impressionScore = nullableFloatAdapter.fromJson(reader)
                38 -> contraband = nullableIntAdapter.fromJson(reader)
                39 -> isSellStarted = nullableBooleanAdapter.fromJson(reader)
                40 -> promotion = promotionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("promotion", "promote_events", reader)
                41 -> action = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                42 -> creditCardInstallment = nullableCreditCardInstallmentAdapter.fromJson(reader)
                43 -> tags = nullableListOfStringAdapter.fromJson(reader)
                44 -> subtitle = nullableStringAdapter.fromJson(reader)
                // bargainActive is parameter 45, which is bit 45 - 32 = 13 of mask1. As with
                // currency, reading the key disables the default even when its value is null.
                45 -> {
                    bargainActive = nullableIntAdapter.fromJson(reader)
                    // This assigns -8193, which is -1 with only bit 13 (value 8192) cleared,
                    // instead of and-ing it in. That gives the same result as clearing the bit
                    // only because no other branch touches mask1.
                    mask1 = -8193
                }
                46 -> productBargainId = nullableIntAdapter.fromJson(reader)
                47 -> bargainBanner = nullableStringAdapter.fromJson(reader)
                48 -> accessories = nullableListOfStringAdapter.fromJson(reader)
                49 -> keywords = nullableListOfStringAdapter.fromJson(reader)
                50 -> video = nullableVideoObjectAdapter.fromJson(reader)
                51 -> aiPriceEstimate = nullableIntAdapter.fromJson(reader)
                // A present isSaved must be a real boolean. When the key is absent, the local
                // stays null and the object keeps its own value (see the apply block below).
                52 -> isSaved = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSaved", "isSaved", reader)
                -1 -> {
                    // Both calls are needed. selectName left the unknown name unread, and skipName
                    // alone would leave its value in front of the next iteration.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building means a missing required key is reported only after
        // all input for this object has been read.
        reader.endObject()
        // -321 means exactly bits 6 and 8 are cleared in mask0, and -8193 means exactly bit 13 is
        // cleared in mask1. So this branch runs only when currency, locale and bargain_active were
        // all present. Then no default is needed, and the ordinary constructor is called without
        // reflection. For example, if locale is missing, mask0 stays at -65 and the defaults
        // branch below runs.
        if (mask0 == -321 && mask1 == -8193) {
            // Named arguments bind by name here. The defaults branch passes the same values by
            // position, so a new property has to be added in both places, and in the right
            // position in the second.
            return GetProductsResponse(
                    productNo = productNo
                            ?: throw Util.missingProperty("productNo", "no", reader),
                    images = images
                            ?: throw Util.missingProperty("images", "images", reader),
                    title = title
                            ?: throw Util.missingProperty("title", "title", reader),
                    description = description
                            ?: throw Util.missingProperty("description", "desc", reader),
                    customSku = customSku,
                    price = salesPrice
                            ?: throw Util.missingProperty("price", "price", reader),
                    currency = currency,
                    originalSellingPrice = originalSellingPrice,
                    locale = locale,
                    originalPrice = originalPrice,
                    condition = condition
                            ?: throw Util.missingProperty("condition", "condition", reader),
                    updatedAt = updatedAt
                            ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                    salesStartsAt = salesStartsAt,
                    shippingDay = shippingDay
                            ?: throw Util.missingProperty("shippingDay", "shipping_day", reader),
                    shippingFee = shippingFee
                            ?: throw Util.missingProperty("shippingFee", "shipment_fee", reader),
                    authenticationText = authenticationText,
                    authenticationInfo = authenticationInfo,
                    productStatus = productStatus ?: throw Util.missingProperty("productStatus", "status", reader),
                    buttonAction = buttonAction,
                    hasLiked = hasLiked
                            ?: throw Util.missingProperty("hasLiked", "liked", reader),
                    hasSaved = hasSaved
                            ?: throw Util.missingProperty("hasSaved", "saved", reader),
                    savedCount = savedCount
                            ?: throw Util.missingProperty("savedCount", "saved_count", reader),
                    likedCount = likedCount
                            ?: throw Util.missingProperty("likedCount", "liked_count", reader),
                    sharedCount = sharedCount
                            ?: throw Util.missingProperty("sharedCount", "shared_count", reader),
                    commentsCount = commentsCount
                            ?: throw Util.missingProperty("commentsCount", "comments_count", reader),
                    seller = seller
                            ?: throw Util.missingProperty("seller", "seller", reader),
                    category = category
                            ?: throw Util.missingProperty("category", "category", reader),
                    similarCategories = similarCategories,
                    customBrand = customBrand,
                    brand = brand,
                    size = size,
                    styles = styles
                            ?: throw Util.missingProperty("styles", "style", reader),
                    isCharity = isCharity,
                    shipmentMethods = shipmentMethods,
                    paymentMethods = paymentMethods,
                    shipmentPaymentInfo = listOfShipmentPaymentInfo,
                    isAuthn = isAuthn,
                    impressionScore = impressionScore,
                    contraband = contraband,
                    isSellStarted = isSellStarted,
                    promotion = promotion
                            ?: throw Util.missingProperty("promotion", "promote_events", reader),
                    action = action
                            ?: throw Util.missingProperty("action", "action", reader),
                    creditCardInstallments = creditCardInstallment,
                    tags = tags,
                    subtitle = subtitle,
                    bargainActive = bargainActive,
                    productBargainId = productBargainId,
                    bargainBanner = bargainBanner,
                    accessories = accessories,
                    keywords = keywords,
                    video = video,
                    aiPriceEstimate = aiPriceEstimate
            ).apply {
                // Inside apply, the name isSaved refers to the local (locals take precedence over
                // the receiver's members), so it is the value read from JSON. If the key was
                // missing, the elvis assigns the property its own current value, which keeps
                // whatever the class initialised it to.
                this.isSaved = isSaved ?: this.isSaved
            }
        } else {
            // The synthetic defaults constructor fills in every parameter whose mask bit is still set
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetProductsResponse> = this.constructorRef
                    ?: GetProductsResponse::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            OriginalSellingPrice::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            ProductCondition::class.java,
                            Date::class.java,
                            Date::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            AuthenticationInfo::class.java,
                            String::class.java,
                            ButtonAction::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ProductSeller::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            ProductBrand::class.java,
                            Size::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Promotion::class.java,
                            Action::class.java,
                            CreditCardInstallment::class.java,
                            List::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            VideoObject::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments must match the parameter types looked up above, position by position.
            // They are the 52 values, then mask0, then mask1, then null for the marker. Kotlin's
            // defaults constructor checks a mask bit only for parameters that declare a default.
            // For example, with locale and bargain_active absent, bit 8 of mask0 and bit 13 of
            // mask1 stay set and both take their defaults, while the passed nulls for them are
            // ignored.
            return localConstructor.newInstance(
                    productNo
                            ?: throw Util.missingProperty("productNo", "no", reader),
                    images
                            ?: throw Util.missingProperty("images", "images", reader),
                    title
                            ?: throw Util.missingProperty("title", "title", reader),
                    description
                            ?: throw Util.missingProperty("description", "desc", reader),
                    customSku,
                    salesPrice
                            ?: throw Util.missingProperty("price", "price", reader),
                    currency,
                    originalSellingPrice,
                    locale,
                    originalPrice,
                    condition
                            ?: throw Util.missingProperty("condition", "condition", reader),
                    updatedAt
                            ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                    salesStartsAt,
                    shippingDay
                            ?: throw Util.missingProperty("shippingDay", "shipping_day", reader),
                    shippingFee
                            ?: throw Util.missingProperty("shippingFee", "shipment_fee", reader),
                    authenticationText,
                    authenticationInfo,
                    productStatus ?: throw Util.missingProperty("productStatus", "status", reader),
                    buttonAction,
                    hasLiked
                            ?: throw Util.missingProperty("hasLiked", "liked", reader),
                    hasSaved
                            ?: throw Util.missingProperty("hasSaved", "saved", reader),
                    savedCount
                            ?: throw Util.missingProperty("savedCount", "saved_count", reader),
                    likedCount
                            ?: throw Util.missingProperty("likedCount", "liked_count", reader),
                    sharedCount
                            ?: throw Util.missingProperty("sharedCount", "shared_count", reader),
                    commentsCount
                            ?: throw Util.missingProperty("commentsCount", "comments_count", reader),
                    seller
                            ?: throw Util.missingProperty("seller", "seller", reader),
                    category
                            ?: throw Util.missingProperty("category", "category", reader),
                    similarCategories,
                    customBrand,
                    brand,
                    size,
                    styles
                            ?: throw Util.missingProperty("styles", "style", reader),
                    isCharity,
                    shipmentMethods,
                    paymentMethods,
                    listOfShipmentPaymentInfo,
                    isAuthn,
                    impressionScore,
                    contraband,
                    isSellStarted,
                    promotion
                            ?: throw Util.missingProperty("promotion", "promote_events", reader),
                    action
                            ?: throw Util.missingProperty("action", "action", reader),
                    creditCardInstallment,
                    tags,
                    subtitle,
                    bargainActive,
                    productBargainId,
                    bargainBanner,
                    accessories,
                    keywords,
                    video,
                    aiPriceEstimate,
                    mask0,
                    mask1,
                    /* DefaultConstructorMarker */ null
            ).apply {
                // Applied in the same way as on the direct-constructor path, so isSaved behaves
                // identically whichever branch builds the object.
                this.isSaved = isSaved ?: this.isSaved
            }
        }
    }

    /**
     * Writes the properties in the fixed order of options. This is close to the layout fromJson
     * expects, but the order does not matter for reading, because keys are matched by name.
     * Writing the result and reading it back gives the same values, since every constructor
     * argument and isSaved is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: GetProductsResponse?) {
        // A null top-level value is rejected rather than written as JSON null. Callers that need
        // null support must use a nullSafe wrapper of this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("no")
        // Each value goes through the same delegate that reads it, so date, enum and nested object
        // formats stay symmetric between toJson and fromJson.
        longAdapter.toJson(writer, value_.productNo)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value_.images)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("custom_sku")
        // A null optional value is written through the nullable delegate as a JSON null. Whether
        // the name and null actually appear in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.customSku)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("original_selling_price")
        nullableOriginalSellingPriceAdapter.toJson(writer, value_.originalSellingPrice)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("condition")
        productConditionAdapter.toJson(writer, value_.condition)
        writer.name("updated_at")
        // updatedAt is non-null on the property side, so the non-null Date delegate is used here,
        // while sell_started_at below uses the nullable one.
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.name("sell_started_at")
        nullableDateAdapter.toJson(writer, value_.salesStartsAt)
        writer.name("shipping_day")
        intAdapter.toJson(writer, value_.shippingDay)
        writer.name("shipment_fee")
        intAdapter.toJson(writer, value_.shippingFee)
        writer.name("authentication_text")
        nullableStringAdapter.toJson(writer, value_.authenticationText)
        writer.name("authentication_info")
        nullableAuthenticationInfoAdapter.toJson(writer, value_.authenticationInfo)
        writer.name("status")
        stringAdapter.toJson(writer, value_.productStatus)
        writer.name("button_action")
        nullableButtonActionAdapter.toJson(writer, value_.buttonAction)
        writer.name("liked")
        booleanAdapter.toJson(writer, value_.hasLiked)
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.hasSaved)
        writer.name("saved_count")
        intAdapter.toJson(writer, value_.savedCount)
        writer.name("liked_count")
        intAdapter.toJson(writer, value_.likedCount)
        writer.name("shared_count")
        intAdapter.toJson(writer, value_.sharedCount)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("seller")
        productSellerAdapter.toJson(writer, value_.seller)
        writer.name("category")
        listOfProductCategoryAdapter.toJson(writer, value_.category)
        writer.name("similar_categories")
        nullableListOfProductCategoryAdapter.toJson(writer, value_.similarCategories)
        writer.name("custom_brand")
        nullableStringAdapter.toJson(writer, value_.customBrand)
        writer.name("brand")
        nullableProductBrandAdapter.toJson(writer, value_.brand)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("style")
        // The key written is "style" (singular) for the styles property, the same key that
        // fromJson reads at options index 31.
        listOfProductStyleAdapter.toJson(writer, value_.styles)
        writer.name("is_charity")
        nullableIntAdapter.toJson(writer, value_.isCharity)
        writer.name("shipment_method")
        nullableListOfStringAdapter.toJson(writer, value_.shipmentMethods)
        writer.name("payment_method")
        nullableListOfStringAdapter.toJson(writer, value_.paymentMethods)
        writer.name("shipment_payment_info")
        nullableListOfShipmentPaymentInfoAdapter.toJson(writer, value_.shipmentPaymentInfo)
        writer.name("is_authn")
        nullableIntAdapter.toJson(writer, value_.isAuthn)
        writer.name("impression_score")
        nullableFloatAdapter.toJson(writer, value_.impressionScore)
        writer.name("contraband")
        nullableIntAdapter.toJson(writer, value_.contraband)
        writer.name("is_sell_started")
        nullableBooleanAdapter.toJson(writer, value_.isSellStarted)
        writer.name("promote_events")
        // The promotion property is written under "promote_events", matching the key that fromJson
        // requires for it.
        promotionAdapter.toJson(writer, value_.promotion)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("credit_card_installments")
        nullableCreditCardInstallmentAdapter.toJson(writer, value_.creditCardInstallments)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("bargain_active")
        nullableIntAdapter.toJson(writer, value_.bargainActive)
        writer.name("product_bargain_id")
        nullableIntAdapter.toJson(writer, value_.productBargainId)
        writer.name("bargain_banner")
        nullableStringAdapter.toJson(writer, value_.bargainBanner)
        writer.name("accessories")
        nullableListOfStringAdapter.toJson(writer, value_.accessories)
        writer.name("keywords")
        nullableListOfStringAdapter.toJson(writer, value_.keywords)
        writer.name("video")
        nullableVideoObjectAdapter.toJson(writer, value_.video)
        writer.name("ai_price_estimate")
        nullableIntAdapter.toJson(writer, value_.aiPriceEstimate)
        writer.name("isSaved")
        // isSaved is written like any other key even though it is set after construction on read.
        // This makes a write-then-read cycle restore it through the apply step.
        booleanAdapter.toJson(writer, value_.isSaved)
        // Closes the object opened at the start. Writing nothing after this keeps the writer
        // balanced for an enclosing array or object.
        writer.endObject()
    }

}
