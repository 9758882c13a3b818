/*
 * Converts Receiver to and from a JSON object with Moshi. fromJson gathers each key into a local
 * variable and uses a bitmask to track which of the two defaulted fields, id_number and
 * id_number_unmask, were present. If both were present, it calls the ordinary constructor.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, so Receiver's own
 * defaults fill the gaps. That constructor is looked up once and kept in constructorRef for later
 * calls. toJson writes all twelve keys in a fixed order, taking phone from phoneNumber and address
 * from buyerAddress.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ReceiverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Receiver>() {
    /**
     * The index of each key in this list equals its branch number in fromJson's when; for example,
     * store_address is 3 and street is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "country_code", "phone", "store_address", "store_name", "address", "id_number", "id_number_unmask", "country_id",
        "city_id", "district_id", "street")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryCode")

    /**
     * Int::class.javaObjectType gives the boxed Integer, so a JSON null for country_id, city_id or
     * district_id yields a null Int rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "countryId")

    @Volatile
    private var constructorRef: Constructor<Receiver>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Receiver").append(')')
    }

    override fun fromJson(reader: JsonReader): Receiver {
        var name: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var pickupStoreAddress: String? = null
        var pickupStoreName: String? = null
        var buyerAddress: String? = null
        var idNumber: String? = null
        var idNumberUnmask: String? = null
        var countryId: Int? = null
        var cityId: Int? = null
        var districtId: Int? = null
        var street: String? = null
        // Starts with every bit set, which asks for every parameter's default. Reading id_number
        // clears bit 0x40 and reading id_number_unmask clears bit 0x80, matching their zero-based
        // positions 6 and 7 in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phone", reader)
                }
                3 -> pickupStoreAddress = nullableStringAdapter.fromJson(reader)
                4 -> pickupStoreName = nullableStringAdapter.fromJson(reader)
                5 -> buyerAddress = nullableStringAdapter.fromJson(reader)
                6 -> {
                    // Unlike the nullable keys, a JSON null here fails immediately instead of
                    // falling back to the default.
                    idNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNumber",
                        "id_number", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    idNumberUnmask = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idNumberUnmask", "id_number_unmask", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> countryId = nullableIntAdapter.fromJson(reader)
                9 -> cityId = nullableIntAdapter.fromJson(reader)
                10 -> districtId = nullableIntAdapter.fromJson(reader)
                11 -> street = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted parameters were read, so the primary constructor can be used.
        if (mask0 == -193) {
            return Receiver(
                name =  name ?: throw Util.missingProperty("name", "name", reader),
                countryCode = countryCode,
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                    "phone", reader),
                pickupStoreAddress = pickupStoreAddress,
                pickupStoreName = pickupStoreName,
                buyerAddress = buyerAddress,
                idNumber = Objects.requireNonNull<String>(idNumber),
                idNumberUnmask = Objects.requireNonNull<String>(idNumberUnmask),
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                street = street
            )
        } else {
            // The lookup lists the twelve property types, then an Int for the mask, then the
            // marker type. If only id_number arrived, mask0 is -1 with 0x40 cleared, which is -65.
            // Bit 0x80 stays set, so the constructor substitutes Receiver's default for
            // idNumberUnmask and ignores the null passed in that slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Receiver::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // name and phone are checked before the call, so a missing required key throws
            // missingProperty instead of reaching the constructor; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                countryCode,
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                pickupStoreAddress,
                pickupStoreName,
                buyerAddress,
                idNumber,
                idNumberUnmask,
                countryId,
                cityId,
                districtId,
                street,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Receiver?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("store_address")
        nullableStringAdapter.toJson(writer, value_.pickupStoreAddress)
        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value_.pickupStoreName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.buyerAddress)
        writer.name("id_number")
        // id_number and id_number_unmask are always written, even when they hold values that came
        // from Receiver's defaults.
        stringAdapter.toJson(writer, value_.idNumber)
        writer.name("id_number_unmask")
        stringAdapter.toJson(writer, value_.idNumberUnmask)
        writer.name("country_id")
        nullableIntAdapter.toJson(writer, value_.countryId)
        writer.name("city_id")
        nullableIntAdapter.toJson(writer, value_.cityId)
        writer.name("district_id")
        nullableIntAdapter.toJson(writer, value_.districtId)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.endObject()
    }
}
