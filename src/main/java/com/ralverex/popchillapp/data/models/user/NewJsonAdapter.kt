/*
 * Turns a JSON object into a New and back using Moshi's streaming reader and writer. fromJson
 * walks the object's keys once and maps each key to a slot through the options table. It reads 24
 * of the 26 values with one shared Boolean adapter and the two order-status objects with the
 * NewOrderStatus adapter. Only after the object is closed does it check that every slot was
 * filled, and then it calls the New constructor. toJson writes the same 26 keys back in a fixed
 * order with the same two adapters, so both directions rely on the key names and the when branch
 * numbers staying in step.
 */
package com.ralverex.popchillapp.data.models.user

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Built from a Moshi instance, so its two delegate adapters are looked up once at construction and
 * reused for every read and write; it keeps no state between calls.
 */
class NewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<New>() {
    /**
     * The position of each name here is the number selectName returns, and it must equal the
     * branch number in fromJson. For example, my_purchase is the ninth string, so it returns 8 and
     * lands in the branch that reads myPurchase. Inserting or reordering a name shifts every later
     * index and sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "explore",
        "upload", "badge", "bargain", "my_product", "coupon", "product_save", "my_purchase",
        "my_selling", "contact_us", "about_ralverex", "event_registration", "help_center",
        "my_wallet", "my_remittance", "coupon_management", "create_coupon", "auto_price_reduction",
        "order_payout", "payment_gateway", "following", "my_store", "my_sp_level", "my_sp_progress",
        "my_point")

    /**
     * Although the name argument says index, this one adapter is reused for every one of the 24
     * flag keys in both fromJson and toJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "index")

    /**
     * Delegate for the two nested objects my_purchase and my_selling; each is read and written as
     * a whole NewOrderStatus object.
     */
    private val newOrderStatusAdapter: JsonAdapter<NewOrderStatus> = moshi.adapter(
        NewOrderStatus::class.java, emptySet(), "myPurchase")

    /**
     * Expects the reader to be positioned at the start of an object. Key order in the input does
     * not matter, because each value is stored in its own local and the New is built only after
     * the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): New {
        reader.beginObject();

        // Every slot starts as null to mean "not seen yet"; a non-null value after the loop is the
        // only sign that the key appeared, and the missing-property checks rely on that.
        var index: Boolean? = null
        var explore: Boolean? = null
        var upload: Boolean? = null
        var badge: Boolean? = null
        var bargain: Boolean? = null
        var myProduct: Boolean? = null
        var coupon: Boolean? = null
        var productSave: Boolean? = null
        var myPurchase: NewOrderStatus? = null
        var mySelling: NewOrderStatus? = null
        var contactUs: Boolean? = null
        var aboutRalverex: Boolean? = null
        var eventRegistration: Boolean? = null
        var helpCenter: Boolean? = null
        var myWallet: Boolean? = null
        var myRemittance: Boolean? = null
        var couponManagement: Boolean? = null
        var createCoupon: Boolean? = null
        var autoPriceReduction: Boolean? = null
        var orderPayout: Boolean? = null
        var paymentGateway: Boolean? = null
        var following: Boolean? = null
        var myStore: Boolean? = null
        var mySpLevel: Boolean? = null
        var mySpProgress: Boolean? = null
        var myPoints: Boolean? = null
        // Runs once per key-value pair until the closing brace; if a key repeats, the later value
        // overwrites the earlier one.
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key that is not in options, and in that case
                    // the name has not been consumed. Both the name and its whole value, even a
                    // nested object or array, must be skipped to keep the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value comes back null fails right here, with an error
                    // naming both the Kotlin property and the JSON key, instead of being left null
                    // and later reported as missing. Every required branch below follows the same
                    // pattern.
                    index = booleanAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }
                1 -> {
                    explore = booleanAdapter.fromJson(reader)
                    if (explore == null) {
                        throw Util.unexpectedNull("explore", "explore", reader)
                    }
                }
                2 -> {
                    upload = booleanAdapter.fromJson(reader)
                    if (upload == null) {
                        throw Util.unexpectedNull("upload", "upload", reader)
                    }
                }
                3 -> {
                    badge = booleanAdapter.fromJson(reader)
                    if (badge == null) {
                        throw Util.unexpectedNull("badge", "badge", reader)
                    }
                }
                4 -> {
                    bargain = booleanAdapter.fromJson(reader)
                    if (bargain == null) {
                        throw Util.unexpectedNull("bargain", "bargain", reader)
                    }
                }
                5 -> {
                    myProduct = booleanAdapter.fromJson(reader)
                    if (myProduct == null) {
                        throw Util.unexpectedNull("myProduct", "my_product", reader)
                    }
                }
                6 -> {
                    coupon = booleanAdapter.fromJson(reader)
                    if (coupon == null) {
                        throw Util.unexpectedNull("coupon", "coupon", reader)
                    }
                }
                7 -> {
                    productSave = booleanAdapter.fromJson(reader)
                    if (productSave == null) {
                        throw Util.unexpectedNull("productSave", "product_save", reader)
                    }
                }
                8 -> {
                    // The nested object is handed whole to the NewOrderStatus adapter, which
                    // consumes it from its opening to its closing brace, so the loop resumes at
                    // the next key of this object.
                    myPurchase = newOrderStatusAdapter.fromJson(reader)
                    if (myPurchase == null) {
                        throw Util.unexpectedNull("myPurchase", "my_purchase", reader)
                    }
                }
                9 -> {
                    mySelling = newOrderStatusAdapter.fromJson(reader)
                    if (mySelling == null) {
                        throw Util.unexpectedNull("mySelling", "my_selling", reader)
                    }
                }
                10 -> {
                    contactUs = booleanAdapter.fromJson(reader)
                    if (contactUs == null) {
                        throw Util.unexpectedNull("contactUs", "contact_us", reader)
                    }
                }
                11 -> {
                    aboutRalverex = booleanAdapter.fromJson(reader)
                    if (aboutRalverex == null) {
                        throw Util.unexpectedNull("aboutRalverex", "about_ralverex", reader)
                    }
                }
                12 -> {
                    eventRegistration = booleanAdapter.fromJson(reader)
                    if (eventRegistration == null) {
                        throw Util.unexpectedNull("eventRegistration", "event_registration", reader)
                    }
                }
                13 -> {
                    helpCenter = booleanAdapter.fromJson(reader)
                    if (helpCenter == null) {
                        throw Util.unexpectedNull("helpCenter", "help_center", reader)
                    }
                }
                14 -> {
                    myWallet = booleanAdapter.fromJson(reader)
                    if (myWallet == null) {
                        throw Util.unexpectedNull("myWallet", "my_wallet", reader)
                    }
                }
                15 -> {
                    myRemittance = booleanAdapter.fromJson(reader)
                    if (myRemittance == null) {
                        throw Util.unexpectedNull("myRemittance", "my_remittance", reader)
                    }
                }
                16 -> {
                    couponManagement = booleanAdapter.fromJson(reader)
                    if (couponManagement == null) {
                        throw Util.unexpectedNull("couponManagement", "coupon_management", reader)
                    }
                }
                17 -> {
                    createCoupon = booleanAdapter.fromJson(reader)
                    if (createCoupon == null) {
                        throw Util.unexpectedNull("createCoupon", "create_coupon", reader)
                    }
                }
                18 -> {
                    autoPriceReduction = booleanAdapter.fromJson(reader)
                    if (autoPriceReduction == null) {
                        throw Util.unexpectedNull("autoPriceReduction", "auto_price_reduction", reader)
                    }
                }
                19 -> {
                    orderPayout = booleanAdapter.fromJson(reader)
                    if (orderPayout == null) {
                        throw Util.unexpectedNull("orderPayout", "order_payout", reader)
                    }
                }
                20 -> {
                    paymentGateway = booleanAdapter.fromJson(reader)
                    if (paymentGateway == null) {
                        throw Util.unexpectedNull("paymentGateway", "payment_gateway", reader)
                    }
                }
                21 -> {
                    following = booleanAdapter.fromJson(reader)
                    if (following == null) {
                        throw Util.unexpectedNull("following", "following", reader)
                    }
                }
                22 -> {
                    myStore = booleanAdapter.fromJson(reader)
                    if (myStore == null) {
                        throw Util.unexpectedNull("myStore", "my_store", reader)
                    }
                }
                23 -> {
                    mySpLevel = booleanAdapter.fromJson(reader)
                    if (mySpLevel == null) {
                        throw Util.unexpectedNull("mySpLevel", "my_sp_level", reader)
                    }
                }
                24 -> {
                    mySpProgress = booleanAdapter.fromJson(reader)
                    if (mySpProgress == null) {
                        throw Util.unexpectedNull("mySpProgress", "my_sp_progress", reader)
                    }
                }
                25 -> {
                    // The Kotlin property is myPoints while the JSON key is my_point; the same
                    // pairing is used in the error messages and in toJson.
                    myPoints = booleanAdapter.fromJson(reader)
                    if (myPoints == null) {
                        throw Util.unexpectedNull("myPoints", "my_point", reader)
                    }
                }
            }
        }

        // Closes the object before validating, so the checks below see the full set of keys that
        // appeared.
        reader.endObject()

        // The checks run in field order, so when several keys are absent the error names the first
        // one in this list. For example, an object missing both badge and coupon reports badge,
        // and an empty object {} fails at index.
        if (index == null){
            throw Util.missingProperty("index", "index", reader)
        }
        if (explore == null){
            throw Util.missingProperty("explore", "explore", reader)
        }
        if (upload == null){
            throw Util.missingProperty("upload", "upload", reader)
        }
        if (badge == null){
            throw Util.missingProperty("badge", "badge", reader)
        }
        if (bargain == null){
            throw Util.missingProperty("bargain", "bargain", reader)
        }
        if (myProduct == null){
            throw Util.missingProperty("myProduct", "my_product", reader)
        }
        if (coupon == null){
            throw Util.missingProperty("coupon", "coupon", reader)
        }
        if (productSave == null){
            throw Util.missingProperty("productSave", "product_save", reader)
        }
        if (myPurchase == null){
            throw Util.missingProperty("myPurchase", "my_purchase", reader)
        }
        if (mySelling == null){
            throw Util.missingProperty("mySelling", "my_selling", reader)
        }
        if (contactUs == null){
            throw Util.missingProperty("contactUs", "contact_us", reader)
        }
        if (aboutRalverex == null){
            throw Util.missingProperty("aboutRalverex", "about_ralverex", reader)
        }
        if (eventRegistration == null){
            throw Util.missingProperty("eventRegistration", "event_registration", reader)
        }
        if (helpCenter == null){
            throw Util.missingProperty("helpCenter", "help_center", reader)
        }
        if (myWallet == null){
            throw Util.missingProperty("myWallet", "my_wallet", reader)
        }
        if (myRemittance == null){
            throw Util.missingProperty("myRemittance", "my_remittance", reader)
        }
        if (couponManagement == null){
            throw Util.missingProperty("couponManagement", "coupon_management", reader)
        }
        if (createCoupon == null){
            throw Util.missingProperty("createCoupon", "create_coupon", reader)
        }
        if (autoPriceReduction == null){
            throw Util.missingProperty("autoPriceReduction", "auto_price_reduction", reader)
        }
        if (orderPayout == null){
            throw Util.missingProperty("orderPayout", "order_payout", reader)
        }
        if (paymentGateway == null){
            throw Util.missingProperty("paymentGateway", "payment_gateway", reader)
        }
        if (following == null){
            throw Util.missingProperty("following", "following", reader)
        }
        if (myStore == null){
            throw Util.missingProperty("myStore", "my_store", reader)
        }
        if (mySpLevel == null){
            throw Util.missingProperty("mySpLevel", "my_sp_level", reader)
        }
        if (mySpProgress == null){
            throw Util.missingProperty("mySpProgress", "my_sp_progress", reader)
        }
        if (myPoints == null){
            throw Util.missingProperty("myPoints", "my_point", reader)
        }

        // Every local has passed its null check, so Kotlin smart-casts them to non-null here; the
        // arguments are positional and must follow the constructor's parameter order.
        return New(index, explore, upload, badge, bargain, myProduct, coupon, productSave, myPurchase,
            mySelling, contactUs, aboutRalverex, eventRegistration, helpCenter, myWallet, myRemittance,
            couponManagement, createCoupon, autoPriceReduction, orderPayout, paymentGateway, following,
            myStore, mySpLevel, mySpProgress, myPoints)
    }

    /**
     * Emits exactly the 26 keys that fromJson requires, so its output can be read back by fromJson
     * without a missing-property error.
     */
    override fun toJson(writer: JsonWriter, value_: New?) {
        // A null New cannot be written here: Assertions.fail throws, and nullable callers go
        // through nullSafe().
        if (value_ == null){
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Each name call must be followed by exactly one value written by a delegate adapter; a
        // missing or extra value would leave the writer out of step for the next name.
        writer.beginObject()
        writer.name("index")
        booleanAdapter.toJson(writer, value_.index)
        writer.name("explore")
        booleanAdapter.toJson(writer, value_.explore)
        writer.name("upload")
        booleanAdapter.toJson(writer, value_.upload)
        writer.name("badge")
        booleanAdapter.toJson(writer, value_.badge)
        writer.name("bargain")
        booleanAdapter.toJson(writer, value_.bargain)
        writer.name("my_product")
        booleanAdapter.toJson(writer, value_.myProduct)
        writer.name("coupon")
        booleanAdapter.toJson(writer, value_.coupon)
        writer.name("product_save")
        booleanAdapter.toJson(writer, value_.productSave)
        writer.name("my_purchase")
        // The nested adapter writes a full NewOrderStatus object as the value of this key.
        newOrderStatusAdapter.toJson(writer, value_.myPurchase)
        writer.name("my_selling")
        newOrderStatusAdapter.toJson(writer, value_.mySelling)
        writer.name("contact_us")
        booleanAdapter.toJson(writer, value_.contactUs)
        writer.name("about_ralverex")
        booleanAdapter.toJson(writer, value_.aboutRalverex)
        writer.name("event_registration")
        booleanAdapter.toJson(writer, value_.eventRegistration)
        writer.name("help_center")
        booleanAdapter.toJson(writer, value_.helpCenter)
        writer.name("my_wallet")
        booleanAdapter.toJson(writer, value_.myWallet)
        writer.name("my_remittance")
        booleanAdapter.toJson(writer, value_.myRemittance)
        writer.name("coupon_management")
        booleanAdapter.toJson(writer, value_.couponManagement)
        writer.name("create_coupon")
        booleanAdapter.toJson(writer, value_.createCoupon)
        writer.name("auto_price_reduction")
        booleanAdapter.toJson(writer, value_.autoPriceReduction)
        writer.name("order_payout")
        booleanAdapter.toJson(writer, value_.orderPayout)
        writer.name("payment_gateway")
        booleanAdapter.toJson(writer, value_.paymentGateway)
        writer.name("following")
        booleanAdapter.toJson(writer, value_.following)
        writer.name("my_store")
        booleanAdapter.toJson(writer, value_.myStore)
        writer.name("my_sp_level")
        booleanAdapter.toJson(writer, value_.mySpLevel)
        writer.name("my_sp_progress")
        booleanAdapter.toJson(writer, value_.mySpProgress)
        writer.name("my_point")
        booleanAdapter.toJson(writer, value_.myPoints)
        writer.endObject()
    }

    /**
     * Returns the text built by FormatStrings from the adapter label literal; neither fromJson nor
     * toJson uses it.
     */
    override fun toString(): String =
        FormatStrings.build(25, "GeneratedJsonAdapter(New)")
}
