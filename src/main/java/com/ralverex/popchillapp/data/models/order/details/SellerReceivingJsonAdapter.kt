/*
 * Converts between JSON objects and SellerReceiving values with Moshi, reading nine known keys and
 * skipping any others. fromJson gathers each field into a local and tracks in an int mask which of
 * the four defaultable fields appeared. It then builds the object either through the plain
 * constructor or through a constructor found by reflection that also takes the mask. That
 * reflective constructor is looked up once and cached in a volatile field that every later call
 * shares. toJson writes the same nine keys back in a fixed order, handing each value to the
 * adapter for its type.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SellerReceivingJsonAdapter(moshi: Moshi) : JsonAdapter<SellerReceiving>() {
    /**
     * selectName returns the position of a key in this list, so the when branches below depend on
     * this order; seller_receiving_id fills the id property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seller_receiving_id",
        "name", "phone", "address", "date", "country_code", "city_id", "district_id", "street"
    )

    /**
     * Int::class.java is the primitive int, unlike Int::class.javaObjectType used for the nullable
     * ints below; the last argument names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "address")

    /**
     * Reads the date key as a list of Date elements; a JSON null becomes a null list.
     */
    private val nullableListOfDateAdapter: JsonAdapter<List<Date>?> =
        moshi.adapter<List<Date>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Date::class.java
            ), emptySet(), "date"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "cityId")

    /**
     * Holds the reflective constructor once it has been resolved, so the lookup is not repeated on
     * each partial object; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SellerReceiving>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SellerReceiving {
        // Every field starts as null so that an absent key can be told apart from one that was
        // read; the required ones are checked after the object ends.
        var id: Int? = null
        var name: String? = null
        var phone: String? = null
        var address: String? = null
        var date: List<Date>? = null
        var countryCode: String? = null
        var cityId: Int? = null
        var districtId: Int? = null
        var street: String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails at once, naming both the property and
                    // the JSON key, before the rest of the object is read.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "seller_receiving_id",
                            reader
                        )
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw unexpectedNull("phone", "phone", reader)
                    }
                }
                // address and date leave the mask untouched, so their presence never changes which
                // constructor is used.
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> date = nullableListOfDateAdapter.fromJson(reader)
                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    // -33 clears bit 5, the parameter position of countryCode; the next three
                    // branches clear bits 6, 7 and 8 in the same way.
                    mask0 = mask0 and -33
                }
                6 -> {
                    cityId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    districtId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were present, so the primary constructor is used
        if (mask0 == -481) {
            if (id == null) {
                throw missingProperty("id", "seller_receiving_id", reader)
            }
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            if (phone == null) {
                throw missingProperty("phone", "phone", reader)
            }
            return SellerReceiving(
                id=id,
                name=name,
                phone=phone,
                address=address,
                date=date,
                countryCode=countryCode,
                cityId=cityId,
                districtId=districtId,
                street=street
            )
        } else {
            // The synthetic constructor fills in the defaults for the bits still set in the mask
            var localConstructor: Constructor<SellerReceiving>? =
                this.constructorRef
            if (localConstructor == null) {
                // The parameter types list the nine properties, then an int for the mask and a
                // marker type; if the SellerReceiving constructor no longer matches,
                // getDeclaredConstructor throws NoSuchMethodException on the first object that
                // lacks a defaultable key.
                localConstructor = SellerReceiving::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Two threads racing here may each resolve the constructor; later calls reuse
                // whichever one was stored.
                this.constructorRef = localConstructor
            }
            // Required fields are checked on this branch too, because reaching it only means a
            // defaultable key was absent, not that id, name and phone were read.
            if (id == null) {
                throw missingProperty("id", "seller_receiving_id", reader)
            }
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            if (phone == null) {
                throw missingProperty("phone", "phone", reader)
            }
            // Arguments keep the constructor's parameter order; values in positions whose bits are
            // still set are not used, and the trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                *arrayOf<Any?>(
                    id,
                    name,
                    phone,
                    address,
                    date,
                    countryCode,
                    cityId,
                    districtId,
                    street,
                    mask0,
                    null
                )
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SellerReceiving?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order under their JSON names; for nullable fields a null
        // goes to the writer, whose serializeNulls setting decides whether the key appears.
        writer.name("seller_receiving_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("date")
        nullableListOfDateAdapter.toJson(writer, value_.date)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("city_id")
        nullableIntAdapter.toJson(writer, value_.cityId)
        writer.name("district_id")
        nullableIntAdapter.toJson(writer, value_.districtId)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SellerReceiving)"
    }
}
