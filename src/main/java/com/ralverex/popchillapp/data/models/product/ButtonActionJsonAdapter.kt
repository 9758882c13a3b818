/*
 * Converts ButtonAction values to and from JSON with the keys enable and text through Moshi.
 * fromJson tracks in a bitmask which defaulted parameters were read. If enable was read, it calls
 * the constructor directly. Otherwise it calls the synthetic defaults constructor reflectively so
 * that Kotlin applies the default false. text is required on both paths.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonActionJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonAction>() {
    private val options = JsonReader.Options.of("enable", "text")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(),
            "enable")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(),
            "text")

    /**
     * The constructor is looked up once and cached. Volatile makes the stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonAction>? = null

    override fun fromJson(reader: JsonReader): ButtonAction {
        var enable: Boolean? = false
        var text: String? = null
        // Bit 0 stands for enable, and a set bit tells the defaults constructor to use the default
        // value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enable",
                                    "enable", reader)

                    // Clearing bit 0 marks enable as supplied by the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text",
                                    "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when enable was read, mask0 is -1 with bit 0 cleared, which is -2, so the
        // direct path runs. When enable is absent, mask0 stays -1 and the reflective path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ButtonAction(enable = enable!!, text = text
                    ?: throw Util.missingProperty("text", "text", reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<ButtonAction> = this.constructorRef
                    ?: ButtonAction::class.java.getDeclaredConstructor(
                    java.lang.Boolean.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the constructor signature: the two properties, then the mask,
            // then null for the marker parameter.
            constructor.newInstance(enable,
                    text
                            ?: throw Util.missingProperty("text", "text", reader),
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ButtonAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ButtonAction").append(')')
        }
    }
}
