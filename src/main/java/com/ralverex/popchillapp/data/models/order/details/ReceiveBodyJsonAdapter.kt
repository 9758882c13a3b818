package com.ralverex.popchillapp.data.models.order.details

import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import java.lang.reflect.Constructor
import unnamed.bzk
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Reads and writes ReceiveBody under the snake_case keys listed below; when reading, a key not in
 * the list is skipped.
 */
class ReceiveBodyJsonAdapter(
    moshi: npc,
) : tz9<ReceiveBody>() {
    /**
     * Each name's position is the index matched in fromJson, so reordering this list means
     * renumbering every branch there.
     */
    private val options = l2a.a.a(
        "session_id",
        "user_receiving_id",
        "name",
        "country_code",
        "phone",
        "city_id",
        "district_id",
        "address",
        "pick_up_date",
        "identification_type",
        "identification_number",
        "invoice",
    )

    private val intAdapter: tz9<Int> = moshi.c(
        Int::class.java,
        emptySet(),
        "sessionId"
    )

    private val nullableStringAdapter: tz9<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "userReceivingId"
    )

    private val stringAdapter: tz9<String> = moshi.c(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableCreateOrderInvoiceAdapter: tz9<CreateOrderInvoice?> = moshi.c(
        CreateOrderInvoice::class.java,
        emptySet(),
        "invoice"
    )

    /**
     * Cached by the first read that needs defaults; a concurrent first read only repeats the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiveBody>? = null

    override fun fromJson(reader: l2a): ReceiveBody {
        var sessionId: Int? = null
        var userReceivingId: String? = null
        var name: String? = null
        var countryCode: String? = null
        var phone: String? = null
        var cityId: String? = null
        var districtId: String? = null
        var address: String? = null
        var pickUpDate: String? = null
        var identificationType: String? = null
        var identificationNumber: String? = null
        var invoice: CreateOrderInvoice? = null
        // All bits start set. Reading a defaulted property clears the bit at its constructor
        // position: userReceivingId 1, pickUpDate 8, identificationType 9, identificationNumber
        // 10, invoice 11.
        var mask0 = -1
        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    // An explicit null for a required field fails here, while an absent required
                    // field fails only after the object closes. A repeated key keeps the last
                    // value read.
                    sessionId = intAdapter.fromJson(reader) ?: throw zwl.l(
                        "sessionId",
                        "session_id", reader
                    )
                }
                1 -> {
                    userReceivingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw zwl.l(
                        "name", "name", reader
                    )
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw zwl.l(
                        "countryCode", "country_code", reader
                    )
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw zwl.l(
                        "phone", "phone", reader
                    )
                }
                5 -> {
                    // No mask bit is cleared, so cityId gets no declared default and stays null
                    // when absent.
                    cityId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    districtId = stringAdapter.fromJson(reader) ?: throw zwl.l(
                        "districtId", "district_id", reader
                    )
                }
                7 -> {
                    address = stringAdapter.fromJson(reader) ?: throw zwl.l(
                        "address", "address", reader
                    )
                }
                8 -> {
                    pickUpDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    identificationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    identificationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    invoice = nullableCreateOrderInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // Clearing all five defaulted bits gives -1 and not 0xf02 = 0xfffff0fd, so every defaulted
        // property was present and the plain constructor is enough.
        if (mask0 == 0xfffff0fd.toInt()) {
            return ReceiveBody(
                sessionId = sessionId ?: throw zwl.g("sessionId", "session_id", reader),
                userReceivingId = userReceivingId,
                name = name ?: throw zwl.g("name", "name", reader),
                countryCode = countryCode ?: throw zwl.g(
                    "countryCode", "country_code", reader
                ),
                phone = phone ?: throw zwl.g("phone", "phone", reader),
                cityId = cityId,
                districtId = districtId ?: throw zwl.g(
                    "districtId", "district_id", reader
                ),
                address = address ?: throw zwl.g("address", "address", reader),
                pickUpDate = pickUpDate,
                identificationType = identificationType,
                identificationNumber = identificationNumber,
                invoice = invoice
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must follow the primary constructor in order, then the mask int
                // and the trailing parameter the defaults constructor takes; any field change in
                // ReceiveBody needs the same change here.
                localConstructor = ReceiveBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CreateOrderInvoice::class.java,
                    Int::class.javaPrimitiveType,
                    zwl.c
                )
                constructorRef = localConstructor
            }
            // For each bit still set in mask0, the declared default is used instead of the null
            // passed for that argument.
            return localConstructor.newInstance(
                sessionId ?: throw zwl.g("sessionId", "session_id", reader),
                userReceivingId,
                name ?: throw zwl.g("name", "name", reader),
                countryCode ?: throw zwl.g("countryCode", "country_code", reader),
                phone ?: throw zwl.g("phone", "phone", reader),
                cityId,
                districtId ?: throw zwl.g("districtId", "district_id", reader),
                address ?: throw zwl.g("address", "address", reader),
                pickUpDate,
                identificationType,
                identificationNumber,
                invoice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: j3a, value_: ReceiveBody?) {
        // Nothing is written for a null value; nullable output needs the wrapped adapter named in
        // the message.
        if (value_ == null) {
            bzk.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key goes to the writer in this fixed order, null values included.
        writer.d()
        writer.p("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.p("user_receiving_id")
        nullableStringAdapter.toJson(writer, value_.userReceivingId)
        writer.p("name")
        stringAdapter.toJson(writer, value_.name)
        writer.p("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.p("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.p("city_id")
        nullableStringAdapter.toJson(writer, value_.cityId)
        writer.p("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.p("address")
        stringAdapter.toJson(writer, value_.address)
        writer.p("pick_up_date")
        nullableStringAdapter.toJson(writer, value_.pickUpDate)
        writer.p("identification_type")
        nullableStringAdapter.toJson(writer, value_.identificationType)
        writer.p("identification_number")
        nullableStringAdapter.toJson(writer, value_.identificationNumber)
        writer.p("invoice")
        nullableCreateOrderInvoiceAdapter.toJson(writer, value_.invoice)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveBody)"
}
