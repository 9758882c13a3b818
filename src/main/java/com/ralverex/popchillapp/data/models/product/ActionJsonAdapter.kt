/*
 * Reads and writes Action as a JSON object whose only mapped key is contact_seller. fromJson skips
 * unknown keys, throws on a JSON null and records in a mask whether the key appeared. If the key
 * was present, it calls the constructor directly. If not, it uses a cached reflective constructor
 * that applies the declared default of false. toJson always writes the key.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contact_seller")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showContactSeller")

    /**
     * Found on the first object that lacks contact_seller and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<Action>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Action").append(')')
        }

    override fun fromJson(reader: JsonReader): Action {
        var showContactSeller: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    showContactSeller = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showContactSeller", "contact_seller",
                            reader)
                    // Plain assignment clears bit 0 to mark the key as seen; a repeated key just
                    // sets the same mask again.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the else branch runs with bit 0 set, and the
        // constructor ignores the placeholder false in favour of its default.
        if (mask0 == 0xfffffffe.toInt()) {
            // Non-transient constructor
            return Action(
                showContactSeller = showContactSeller!!
            )
        }
        else {
            // Constructor with optional/transient parameters
            val localConstructor: Constructor<Action> = this.constructorRef ?:
                    Action::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                showContactSeller,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }



        writer.beginObject()
        writer.name("contact_seller")
        this.booleanAdapter.toJson(writer, value.showContactSeller)
        writer.endObject()
    }
}
