/*
 * Reads and writes CheckoutBody as a JSON object with the keys product_no, session_id and
 * product_bargain_id. fromJson matches each name through options and reads it with the adapter for
 * its type. It records in mask0 whether product_bargain_id appeared, and that mask picks either
 * the plain constructor or a reflective one that is looked up once and cached in constructorRef.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.ralverex.popchillapp.data.models.checkout

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class CheckoutBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutBody>() {
    /**
     * selectName returns the index of the matched name (0, 1 or 2), which the fromJson branches
     * switch on, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_no", "session_id",
        "product_bargain_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "productNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "sessionId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bargainId")

    /**
     * Filled by the first read that needs the reflective constructor, and volatile so reads on
     * other threads see it. Two first reads at once may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<CheckoutBody>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(CheckoutBody): 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CheckoutBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): CheckoutBody {
        reader.beginObject()
        var productNo: Long? = null
        var sessionId: Int? = null
        var bargainId: Int? = null
        // Every bit starts set, and clearing a bit records that the matching constructor argument
        // was read from the JSON.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productNo = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
                        "product_no", reader)
                }

                1 -> {
                    sessionId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "session_id", reader)
                }

                2 -> {
                    bargainId = this.nullableIntAdapter.fromJson(reader)
                    // Bit 2 is bargainId's argument slot. It is cleared even when the value read
                    // is null, so an explicit null is told apart from an absent key.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared (-5): the key was present, so the plain constructor
        // is enough. If mask0 stayed -1, the mask goes to the longer constructor instead.
        if (mask0 == 0xfffffffb.toInt()) {
            return CheckoutBody(
                productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                bargainId = bargainId,
            )
        }
        val localConstructorRef: Constructor<CheckoutBody>? = this.constructorRef
        val constructor = if (localConstructorRef == null) {
            // The parameter list is the three fields, then the Int mask, then the marker type from
            // Util.
            val tmpConstructorRef: Constructor<CheckoutBody> = CheckoutBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = tmpConstructorRef
            tmpConstructorRef
        } else {
            localConstructorRef
        }
        // If product_no or session_id never appeared, missingProperty throws here before any
        // object is built. The null fills the marker slot.
        return constructor.newInstance(
                productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
                sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                bargainId,
                mask0,
                null
                )
    }

    /**
     * Every key is named even when bargainId is null; whether product_bargain_id then survives
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, `value_`: CheckoutBody?): Unit {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_no")
        this.longAdapter.toJson(writer, `value_`.productNo)
        writer.name("session_id")
        this.intAdapter.toJson(writer, `value_`.sessionId)
        writer.name("product_bargain_id")
        this.nullableIntAdapter.toJson(writer, `value_`.bargainId)
        writer.endObject()
    }
}
