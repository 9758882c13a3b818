/*
 * Reads and writes SendBirdOrderMark as JSON under the fixed keys product_no, order_no, user_id
 * and timestamp. Each value goes through a nullable String, Int or Long adapter taken from the
 * Moshi instance at construction. fromJson accepts keys in any order and skips unknown ones. A bit
 * mask records whether user_id appeared, and that mask chooses between the primary constructor and
 * a default-argument constructor found by reflection and cached across calls. toJson writes all
 * four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.sendbird

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SendBirdOrderMarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendBirdOrderMark>() {
    /**
     * selectName returns a position in this list, which the when branches in fromJson match: 0 is
     * product_no and 3 is timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_no",
            "order_no", "user_id", "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productNo")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "otherUserId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; it stays null until the
     * first object read without user_id.
     */
    @Volatile
    private var constructorRef: Constructor<SendBirdOrderMark>? = null

    override fun fromJson(reader: JsonReader): SendBirdOrderMark {
        var productNo: String? = null
        var orderNo: String? = null
        var otherUserId: Int? = null
        var timestamp: Long? = null
        // Starts with all bits set; bit 2 stands for the third constructor parameter, otherUserId,
        // and stays set while its default is still needed.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: consume both its name and its value so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productNo = nullableStringAdapter.fromJson(reader)
                1 -> orderNo = nullableStringAdapter.fromJson(reader)
                2 -> {
                    otherUserId = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffb is -5, which clears only bit 2 (value 4), so -1 becomes -5
                    // whenever user_id is read, even when its JSON value is null.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> timestamp = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"user_id":7} leaves mask at -5 and calls the primary constructor with 7;
        // {"order_no":"A"} keeps -1 and takes the else branch, where otherUserId becomes -1.
        if (mask == 0xfffffffb.toInt()) {
            return SendBirdOrderMark(
                    productNo,
                    orderNo,
                    otherUserId,
                    timestamp
            )
        } else {
            // Fall back to the synthetic constructor so the default value of otherUserId applies
            val localConstructor: Constructor<SendBirdOrderMark>? = this.constructorRef ?: SendBirdOrderMark::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor!!.newInstance(productNo, orderNo, otherUserId, timestamp,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SendBirdOrderMark?) {
        // A null object is rejected outright rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_no")
        nullableStringAdapter.toJson(writer, value.productNo)
        writer.name("order_no")
        nullableStringAdapter.toJson(writer, value.orderNo)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.otherUserId)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SendBirdOrderMark").append(')')
    }
}
