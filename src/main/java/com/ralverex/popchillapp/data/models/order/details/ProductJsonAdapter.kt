/*
 * Converts Product to and from JSON with Moshi. It reads each key into a local variable, then
 * builds the Product once the object closes. The options list fixes key positions, so selectName
 * returns 0 to 6 in that order and -1 for unknown keys, which are skipped. Required keys throw on
 * null or absence, while commission, need_authn and currency accept null. mask0 records whether
 * currency was present, and that decides between the plain constructor and a reflective one that
 * applies currency's default.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    @Volatile
    private var constructorRef: Constructor<Product>? = null

    private val options = JsonReader.Options.of(
        "no", "main_image", "title", "commission", "need_authn", "currency", "amount")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "no")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null is accepted and
     * becomes null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "commission")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
    
    override fun fromJson(reader: JsonReader): Product {
        var no: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var commission: Int? = null
        var needAuthn: Int? = null
        var currency: String? = null
        var amount: Int? = null
        // -1 starts with every bit set. Only bit 5 (0x20), currency's parameter index, has a
        // default, and clearing it to 0xffffffdf marks currency as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while a missing key is caught
                // after the loop by missingProperty.
                0 -> no = longAdapter.fromJson(reader) ?: throw unexpectedNull("no", "no", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("imageUrl", "main_image", reader)
                2 ->
                        title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                // commission keeps null both when the key is absent and when its value is null.
                // The same holds for need_authn below.
                3 -> {
                    commission = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    needAuthn = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // Clears the currency bit so its default value is not applied
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 ->
                        amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                        "amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"currency":null} among the other keys clears bit 5, so the plain constructor
        // runs with currency null. With no currency key, mask0 stays -1 and the else branch lets
        // currency default to "TWD".
        return if (mask0 == 0xffffffdf.toInt()) {
            Product(
                no = no ?: throw missingProperty("no", "no", reader),
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "main_image", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                commission = commission,
                needAuthn = needAuthn,
                currency = currency,
                amount = amount ?: throw missingProperty("amount", "amount", reader)
            )
        } else {
            // The parameters are Product's seven property types, then the int mask and the marker.
            // This must match the default-argument constructor exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val constructorRef: Constructor<Product> = this.constructorRef ?:
                    Product::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing required keys still throw before reflection runs, and the trailing null
            // fills the marker slot.
            constructorRef.newInstance(
                    no ?: throw missingProperty("no", "no", reader),
                    imageUrl ?: throw missingProperty("imageUrl", "main_image", reader),
                    title ?: throw missingProperty("title", "title", reader),
                    commission,
                    needAuthn,
                    currency,
                    amount ?: throw missingProperty("amount", "amount", reader),
                    mask0,
                    null
            )
        }
    }
    
    /**
     * Writes every key under its JSON name, so the output reads back through fromJson. Whether
     * null fields appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        longAdapter.toJson(writer, value_.no)
        writer.name("main_image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("commission")
        nullableIntAdapter.toJson(writer, value_.commission)
        writer.name("need_authn")
        nullableIntAdapter.toJson(writer, value_.needAuthn)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }
}
