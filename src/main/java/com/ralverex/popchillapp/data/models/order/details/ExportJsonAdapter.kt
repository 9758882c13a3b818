/*
 * Reads and writes Export objects as JSON with Moshi, mapping snake_case keys such as is_export
 * and export_type to its properties. fromJson gathers each known key into a local variable and
 * then builds Export in one of two ways: the plain constructor, or a reflectively found
 * constructor that fills in defaults. A bitmask that records whether identification_type appeared
 * decides which one is used. idNumber and idType are not constructor arguments, so they are
 * assigned on the built object afterwards. toJson writes the same eight keys back through the
 * three shared delegate adapters.
 */
package com.ralverex.popchillapp.data.models.order.details

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Export>() {
    /**
     * The order of these names fixes the index that selectName returns, so the when branches in
     * fromJson must stay in step with it; a name that doesn't match gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_export", "export_type",
        "formal_url", "identification_number", "identification_number_unmask",
        "identification_type", "idNumber", "idType")

    /**
     * Uses the primitive boolean type, so a JSON null for is_export reaches the elvis in fromJson
     * and throws unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isExport")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * One nullable delegate serves all six optional string keys, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "formalUrl")

    /**
     * Caches the reflective constructor lookup. Volatile makes a cached reference visible to other
     * threads, and two threads that race only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Export>? = null

    /**
     * 28 is the exact length of "GeneratedJsonAdapter(Export)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Export").append(')')
    }

    override fun fromJson(reader: JsonReader): Export {
        var isExport: Boolean? = null
        var type: String? = null
        var formalUrl: String? = null
        var identificationNumber: String? = null
        var identificationNumberUnmask: String? = null
        var identificationType: String? = null
        // Starts with all bits set (-1), meaning every defaultable parameter is missing; only bit
        // 5 (identificationType) is ever cleared.
        var mask0 = -1
        var idNumber: String? = null
        // The Set flags tell an absent key apart from an explicit JSON null, which still assigns
        // null.
        var idNumberSet = false
        var idType: String? = null
        var idTypeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> isExport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isExport", "is_export", reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "export_type", reader)

                2 -> formalUrl = nullableStringAdapter.fromJson(reader)
                3 -> identificationNumber = nullableStringAdapter.fromJson(reader)
                4 -> identificationNumberUnmask = nullableStringAdapter.fromJson(reader)
                5 -> {
                    identificationType = nullableStringAdapter.fromJson(reader)
                    // Clear bit 5: identificationType was read and its default is not used.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    idNumber = nullableStringAdapter.fromJson(reader)
                    idNumberSet = true
                }
                7 -> {
                    idType = nullableStringAdapter.fromJson(reader)
                    idTypeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: Export
        // Equality holds only when identification_type was read: -1 and 0xffffffdf gives
        // 0xffffffdf (-33). In that case every argument is known, so the plain constructor is
        // used.
        if (mask0 == 0xffffffdf.toInt()) {
            result = Export(
                isExport = isExport ?: throw Util.missingProperty("isExport", "is_export", reader),
                type = type ?: throw Util.missingProperty("type", "export_type", reader),
                formalUrl = formalUrl,
                identificationNumber = identificationNumber,
                identificationNumberUnmask = identificationNumberUnmask,
                identificationType = identificationType
            )
        } else {
            // Synthetic constructor that applies the default for identificationType.
            val localConstructor: Constructor<Export> = this.constructorRef
                ?: Export::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter. A missing is_export or export_type still
            // throws missingProperty before the call.
            result = localConstructor.newInstance(
                isExport ?: throw Util.missingProperty("isExport", "is_export", reader),
                type ?: throw Util.missingProperty("type", "export_type", reader),
                formalUrl,
                identificationNumber,
                identificationNumberUnmask,
                identificationType,
                mask0,
                null
            )
        }
        // Left untouched when the key was absent, so whatever value Export gives idNumber at
        // construction survives.
        if (idNumberSet) {
            result.idNumber = idNumber
        }
        if (idTypeSet) {
            result.idType = idType
        }
        return result
    }

    override fun  toJson(
        writer: JsonWriter,
        value_: Export?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the options order, and all eight properties, including idNumber and idType,
        // are passed to the writer on each call.
        writer.beginObject()
        writer.name("is_export")
        booleanAdapter.toJson(writer, value_.isExport)
        writer.name("export_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("formal_url")
        nullableStringAdapter.toJson(writer, value_.formalUrl)
        writer.name("identification_number")
        nullableStringAdapter.toJson(writer, value_.identificationNumber)
        writer.name("identification_number_unmask")
        nullableStringAdapter.toJson(writer, value_.identificationNumberUnmask)
        writer.name("identification_type")
        nullableStringAdapter.toJson(writer, value_.identificationType)
        writer.name("idNumber")
        nullableStringAdapter.toJson(writer, value_.idNumber)
        writer.name("idType")
        nullableStringAdapter.toJson(writer, value_.idType)
        writer.endObject()
    }
}
