/*
 * Maps a credit card installment JSON object to CreditCardInstallment and back, using Moshi
 * adapters obtained once in the constructor. fromJson walks the object key by key, matching names
 * against options, and keeps a bit mask recording which of the two list parameters were supplied.
 * When both lists were present it calls the primary constructor directly. Otherwise it looks up
 * the Kotlin default-argument constructor by reflection, caches it in constructorRef, and passes
 * the mask so absent parameters take their declared defaults. toJson writes all five keys in a
 * fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for credit card installment data.
 */
class CreditCardInstallmentJsonAdapter : JsonAdapter<CreditCardInstallment> {

    /**
     * selectName returns an index into this list, so the order here must match branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_prefix",
        "minimum_amount_per_month",
        "title",
        "inst_data",
        "detail"
    )

    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val listOfInstallmentsDetailAdapter: JsonAdapter<List<InstallmentsDetail>>
    /**
     * Same element type as listOfInstallmentsDetailAdapter, but fromJson does not null-check its
     * result, so a JSON null under detail is kept as null.
     */
    private val nullableListOfInstallmentsDetailAdapter: JsonAdapter<List<InstallmentsDetail>>

    constructor(moshi: Moshi) : super() {
        stringAdapter = moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "titlePrefix"
        )
        intAdapter = moshi.adapter(
            Int::class.java,
            kotlin.collections.emptySet(),
            "minimumAmountPerMonth"
        )
        listOfInstallmentsDetailAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstallmentsDetail::class.java
            ),
            kotlin.collections.emptySet(),
            "installmentsDetails"
        )
        nullableListOfInstallmentsDetailAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstallmentsDetail::class.java
            ),
            kotlin.collections.emptySet(),
            "detailInstallments"
        )
    }

    /**
     * Caches the reflected default-argument constructor. It is volatile so a value set on one
     * thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCardInstallment>? = null

    override fun fromJson(reader: JsonReader): CreditCardInstallment {
        var titlePrefix: String? = null
        var minimumAmountPerMonth: Int? = null
        var title: String? = null
        var installmentsDetails: List<InstallmentsDetail>? = null
        var detailInstallments: List<InstallmentsDetail>? = null
        // All bits start set. Bit 3 (0x8) and bit 4 (0x10) stand for the constructor parameters
        // installmentsDetails and detailInstallments; each is cleared once its key is read, and a
        // bit still set tells the constructor to use that parameter's default.
        var mask: Int = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titlePrefix = stringAdapter.fromJson(reader)
                    if (titlePrefix == null) {
                        // unexpectedNull covers a key present with a JSON null value; a key that
                        // never appears is reported later by missingProperty.
                        throw Util.unexpectedNull("titlePrefix", "title_prefix", reader)
                    }
                }
                1 -> {
                    minimumAmountPerMonth = intAdapter.fromJson(reader)
                    if (minimumAmountPerMonth == null) {
                        throw Util.unexpectedNull("minimumAmountPerMonth", "minimum_amount_per_month", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    installmentsDetails = listOfInstallmentsDetailAdapter.fromJson(reader)
                    if (installmentsDetails == null) {
                        throw Util.unexpectedNull("installmentsDetails", "inst_data", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()  // Clear the default bit for installmentsDetails
                }
                4 -> {
                    detailInstallments = nullableListOfInstallmentsDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()  // Clear the default bit for detailInstallments
                }
            }
        }
        reader.endObject()
        
        // -25 is -1 with 0x8 and 0x10 cleared, meaning both inst_data and detail were seen. If
        // only inst_data appeared, the mask is -9, so the reflective path runs with bit 4 still
        // set.
        if (mask == -25) {
            // installmentsDetails!! cannot fail here because bit 3 is only cleared after its null
            // check has passed.
            return CreditCardInstallment(
                titlePrefix = titlePrefix ?: throw Util.missingProperty("titlePrefix", "title_prefix", reader),
                minimumAmountPerMonth = minimumAmountPerMonth ?: throw Util.missingProperty("minimumAmountPerMonth", "minimum_amount_per_month", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                installmentsDetails = installmentsDetails!!,
                detailInstallments = detailInstallments
            )
        } else {
            // Handle cases where some fields were missing
            val constructor = constructorRef
                ?: CreditCardInstallment::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            
            // The trailing null fills the marker parameter. If inst_data was absent,
            // installmentsDetails is passed as null with bit 3 still set, and the constructor
            // substitutes its default.
            return constructor.newInstance(
                titlePrefix ?: throw Util.missingProperty("titlePrefix", "title_prefix", reader),
                minimumAmountPerMonth ?: throw Util.missingProperty("minimumAmountPerMonth", "minimum_amount_per_month", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                installmentsDetails,
                detailInstallments,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardInstallment?) {
        // Null values are expected to be handled by a nullSafe() wrapper before this adapter is
        // reached, so a direct null is rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("title_prefix")
        stringAdapter.toJson(writer, value_.titlePrefix)
        writer.name("minimum_amount_per_month")
        intAdapter.toJson(writer, value_.minimumAmountPerMonth)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("inst_data")
        listOfInstallmentsDetailAdapter.toJson(writer, value_.installmentsDetails)
        writer.name("detail")
        nullableListOfInstallmentsDetailAdapter.toJson(writer, value_.detailInstallments)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditCardInstallment)"
    }
}
