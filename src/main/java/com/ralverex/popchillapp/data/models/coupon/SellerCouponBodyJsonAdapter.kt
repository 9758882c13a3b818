/*
 * Maps SellerCouponBody to and from its JSON form with snake_case keys. fromJson collects each key
 * into a nullable local and uses a bitmask to record whether the two defaulted properties
 * appeared. It then builds the object through the primary constructor, or, when a default is
 * needed, through Kotlin's defaults-aware constructor, which it finds by reflection and caches in
 * constructorRef. Required string and int keys fail on JSON null and on absence, nullable keys
 * accept null, and unknown keys are skipped. toJson writes every property in declaration order.
 */
package com.ralverex.popchillapp.data.models.coupon

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SellerCouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SellerCouponBody>() {
    /**
     * selectName returns indices 0 through 11 in the order of this list, which is also the
     * constructor's parameter order that the mask bits rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "discount_type",
        "discount_subtype",
        "discount_amount",
        "discount_percentage",
        "min_amount",
        "max_discount_amount",
        "started_at",
        "ended_at",
        "max_times_per_user",
        "max_times_total",
        "expires_in",
    )
    /**
     * This one string adapter serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    /**
     * Uses the boxed Integer type so a JSON null reads as a Kotlin null; the five Int? properties
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "discountAmount",
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "discountPercentage",
    )
    /**
     * Primitive int adapter, used only for minAmount; Moshi's int reading rejects a JSON null on
     * its own.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "minAmount",
    )

    @Volatile
    private var constructorRef: Constructor<SellerCouponBody>? = null

    override fun fromJson(reader: JsonReader): SellerCouponBody {
        return reader.run {
            // All bits set means every parameter still takes its default. Bit 2 (discountSubtype)
            // and bit 11 (expiresIn) are cleared when their keys are read.
            var mask0 = -1
            beginObject()
            var name: String? = null
            var discountType: String? = null
            var discountSubtype: String? = null
            var discountAmount: Int? = null
            var discountPercentage: Float? = null
            var minAmount: Int? = null
            var maxAmount: Int? = null
            var startDate: String? = null
            var endDate: String? = null
            var maxTimesPerUser: Int? = null
            var maxTimesTotal: Int? = null
            var expiresIn: Int? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> name =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
                    1 -> discountType =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "discountType",
                            "discount_type",
                            this,
                        )
                    2 -> {
                        discountSubtype =
                            stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                                "discountSubtype",
                                "discount_subtype",
                                this,
                            )
                        // The bit index equals the parameter index: discountSubtype is parameter
                        // 2, so the mask is 4 = 1 shl 2.
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> discountAmount = nullableIntAdapter.fromJson(this)
                    4 -> discountPercentage = nullableFloatAdapter.fromJson(this)
                    5 -> minAmount =
                        intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "minAmount",
                            "min_amount",
                            this,
                        )
                    6 -> maxAmount = nullableIntAdapter.fromJson(this)
                    7 -> startDate =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "startDate",
                            "started_at",
                            this,
                        )
                    8 ->
                        endDate = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "endDate",
                            "ended_at",
                            this,
                        )
                    9 -> maxTimesPerUser = nullableIntAdapter.fromJson(this)
                    10 -> maxTimesTotal = nullableIntAdapter.fromJson(this)
                    11 -> {
                        expiresIn = nullableIntAdapter.fromJson(this)
                        // 0x800 = 1 shl 11 for expiresIn. The bit is cleared even when the value
                        // read is null, so an explicit null is passed instead of the default.
                        mask0 = mask0 and 0x800.inv()
                    }
                    -1 -> {
                        // Unknown keys are stepped over, name first and then value.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Every parameter with a default value was present, so the primary constructor can be used
            if (mask0 == -2_053) {
                SellerCouponBody(
                    name = name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        this,
                    ),
                    discountType = discountType ?: throw Util.missingProperty(
                        "discountType",
                        "discount_type",
                        this,
                    ),
                    discountSubtype = discountSubtype!!,
                    discountAmount = discountAmount,
                    discountPercentage = discountPercentage,
                    minAmount = minAmount ?: throw Util.missingProperty(
                        "minAmount",
                        "min_amount",
                        this,
                    ),
                    maxAmount = maxAmount,
                    startDate = startDate ?: throw Util.missingProperty(
                        "startDate",
                        "started_at",
                        this,
                    ),
                    endDate = endDate ?: throw Util.missingProperty("endDate", "ended_at", this),
                    maxTimesPerUser = maxTimesPerUser,
                    maxTimesTotal = maxTimesTotal,
                    expiresIn = expiresIn,
                )
            } else {
                // The lookup lists the twelve parameter types, then an int for the mask, then the
                // marker type. Concurrent first calls may each do the lookup, and each stores the
                // same constructor.
                val localConstructor: Constructor<SellerCouponBody>? = this@SellerCouponBodyJsonAdapter.constructorRef
                    ?: SellerCouponBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Float::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@SellerCouponBodyJsonAdapter.constructorRef = it }
                // Passes the locals in parameter order, then mask0 so that set bits choose
                // defaults, then null for the marker. For example, with bit 2 set, discountSubtype
                // becomes "none" despite the null local.
                localConstructor!!.newInstance(
                    name ?: throw Util.missingProperty("name", "name", this),
                    discountType ?: throw Util.missingProperty(
                        "discountType",
                        "discount_type",
                        this,
                    ),
                    discountSubtype,
                    discountAmount,
                    discountPercentage,
                    minAmount ?: throw Util.missingProperty(
                        "minAmount",
                        "min_amount",
                        this,
                    ),
                    maxAmount,
                    startDate ?: throw Util.missingProperty(
                        "startDate",
                        "started_at",
                        this,
                    ),
                    endDate ?: throw Util.missingProperty("endDate", "ended_at", this),
                    maxTimesPerUser,
                    maxTimesTotal,
                    expiresIn,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SellerCouponBody?) {
        writer.run {
            if (value_ == null) {
                Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
                return
            }
            // The keys are written in a fixed declaration order. Nulls in the Int? fields and in
            // discountPercentage go through the nullable adapters, so the writer's serializeNulls
            // setting decides whether those keys appear.
            beginObject()
            name("name")
            stringAdapter.toJson(writer, value_.name)
            name("discount_type")
            stringAdapter.toJson(writer, value_.discountType)
            name(
                "discount_subtype",
            )
            stringAdapter.toJson(writer, value_.discountSubtype)
            name(
                "discount_amount",
            )
            nullableIntAdapter.toJson(writer, value_.discountAmount)
            name("discount_percentage")
            nullableFloatAdapter.toJson(writer, value_.discountPercentage)
            name("min_amount")
            intAdapter.toJson(writer, value_.minAmount)
            name(
                "max_discount_amount",
            )
            nullableIntAdapter.toJson(writer, value_.maxAmount)
            name("started_at")
            stringAdapter.toJson(writer, value_.startDate)
            name("ended_at")
            stringAdapter.toJson(writer, value_.endDate)
            name(
                "max_times_per_user",
            )
            nullableIntAdapter.toJson(writer, value_.maxTimesPerUser)
            name(
                "max_times_total",
            )
            nullableIntAdapter.toJson(writer, value_.maxTimesTotal)
            name("expires_in")
            nullableIntAdapter.toJson(writer, value_.expiresIn)
            endObject()
        }
    }

    override fun toString(): String = FormatStrings.build(38, "GeneratedJsonAdapter(SellerCouponBody)")
}
