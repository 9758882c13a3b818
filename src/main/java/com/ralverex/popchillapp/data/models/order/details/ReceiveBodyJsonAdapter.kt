/*
 * Converts ReceiveBody to and from a JSON object with snake_case keys, using Moshi adapters
 * created once per adapter instance for each field type. fromJson fills one local per key and then
 * checks the required fields. It builds the object through the plain constructor, or through a
 * cached Kotlin defaults constructor chosen by a bit mask when some defaulted properties were
 * absent. toJson writes all twelve keys in a fixed order. The key order in options must match the
 * when branches, and the reflective parameter list must match ReceiveBody's constructor.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import com.ralverex.popchillapp.data.models.checkout.CreateOrderInvoice
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ReceiveBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiveBody>() {
    /**
     * selectName returns a key's position in this list, so inserting or reordering a key shifts
     * every branch in fromJson; keys not listed yield -1.
     */
    private val options = JsonReader.Options.of(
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

    /**
     * Non-null Int adapter; a JSON null for session_id is reported as unexpectedNull rather than
     * defaulted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "sessionId"
    )

    /**
     * Shared by all five nullable String properties; it turns a JSON null into null, so those keys
     * never throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userReceivingId"
    )

    /**
     * Shared by name, country_code, phone, district_id and address; each call site turns a null
     * result into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableCreateOrderInvoiceAdapter: JsonAdapter<CreateOrderInvoice?> = moshi.adapter(
        CreateOrderInvoice::class.java,
        emptySet(),
        "invoice"
    )

    /**
     * Lazily filled cache of the defaults constructor; concurrent first calls may each do the
     * reflective lookup and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiveBody>? = null

    override fun fromJson(reader: JsonReader): ReceiveBody {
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
        // A set bit i means parameter i was absent and should take its declared default. The mask
        // starts as all ones, and each defaulted key clears its bit, e.g. user_receiving_id clears
        // bit 1 (value 2) and invoice clears bit 11 (0x800).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "session_id", reader
                    )
                }
                1 -> {
                    userReceivingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "country_code", reader
                    )
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "phone", reader
                    )
                }
                5 -> {
                    // city_id is read as nullable but clears no mask bit, so its presence does not
                    // affect which constructor path is taken.
                    cityId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    districtId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "districtId", "district_id", reader
                    )
                }
                7 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff0fd is all ones with bits 1, 8, 9, 10 and 11 cleared, meaning every defaulted key
        // appeared. If only pick_up_date were missing, bit 8 would remain, mask0 would be
        // 0xfffff1fd, and the reflective path would run. Required fields are checked only after
        // endObject, on either path.
        if (mask0 == 0xfffff0fd.toInt()) {
            return ReceiveBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                userReceivingId = userReceivingId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                countryCode = countryCode ?: throw Util.missingProperty(
                    "countryCode", "country_code", reader
                ),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                cityId = cityId,
                districtId = districtId ?: throw Util.missingProperty(
                    "districtId", "district_id", reader
                ),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                pickUpDate = pickUpDate,
                identificationType = identificationType,
                identificationNumber = identificationNumber,
                invoice = invoice
            )
        } else {
            // Some defaulted properties were absent: go through the synthetic defaults constructor
            var localConstructor = constructorRef
            // The lookup lists the twelve field types, then the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to constructors with default arguments;
            // a mismatch fails with NoSuchMethodException on first use.
            if (localConstructor == null) {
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // For each parameter whose mask bit is set, the defaults constructor ignores the
            // passed null and uses the declared default; the final null fills the marker slot.
            return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                userReceivingId,
                name ?: throw Util.missingProperty("name", "name", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                cityId,
                districtId ?: throw Util.missingProperty("districtId", "district_id", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                pickUpDate,
                identificationType,
                identificationNumber,
                invoice,
                mask0,
                null
            )
        }
    }

    /**
     * A null value goes to Assertions.fail and nothing is written to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiveBody?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // For nullable fields that are null, the writer's serializeNulls setting decides whether
        // the key is written as null or dropped.
        writer.beginObject()
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("user_receiving_id")
        nullableStringAdapter.toJson(writer, value_.userReceivingId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("city_id")
        nullableStringAdapter.toJson(writer, value_.cityId)
        writer.name("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("pick_up_date")
        nullableStringAdapter.toJson(writer, value_.pickUpDate)
        writer.name("identification_type")
        nullableStringAdapter.toJson(writer, value_.identificationType)
        writer.name("identification_number")
        nullableStringAdapter.toJson(writer, value_.identificationNumber)
        writer.name("invoice")
        nullableCreateOrderInvoiceAdapter.toJson(writer, value_.invoice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveBody)"
}
