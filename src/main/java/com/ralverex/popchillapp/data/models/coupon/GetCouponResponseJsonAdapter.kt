/*
 * Turns a JSON object with the string keys "message" and "coupon_scope" into a GetCouponResponse,
 * and writes one back out with the same two keys. fromJson reads the keys in any order through the
 * options table. It rejects a JSON null for either key, skips unknown keys, and throws if either
 * key never appeared. toJson always writes both keys, message first.
 */
package com.ralverex.popchillapp.data.models.coupon

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCouponResponse>() {
    /**
     * The order of this list sets the indices that selectName returns: 0 for "message" and 1 for
     * "coupon_scope".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "coupon_scope")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    override fun fromJson(reader: JsonReader): GetCouponResponse {
        return reader.run {
            beginObject()
            var message: String? = null
            var scope: String? = null
            while (hasNext()) {
                // A repeated key overwrites the earlier value. The result -1 means the key is not
                // in options.
                when (selectName(options)) {
                    0 -> message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        this,
                    )
                    1 -> scope = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "scope",
                        "coupon_scope",
                        this,
                    )
                    -1 -> {
                        skipName()
                        // Both skips are needed so the reader moves past the unknown name and its
                        // value and stops at the next name.
                        skipValue()
                    }
                }
            }
            endObject()
            // A key that never appeared leaves its local null, and the error here reports both the
            // Kotlin name and the JSON name.
            GetCouponResponse(
                message = message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    this,
                ),
                scope = scope ?: throw Util.missingProperty("scope", "coupon_scope", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCouponResponse?) {
        writer.run {
            if (value_ == null) {
                Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
                return
            }
            beginObject()
            name("message")
            stringAdapter.toJson(writer, value_.message)
            name(
                "coupon_scope",
            )
            stringAdapter.toJson(writer, value_.scope)
            endObject()
        }
    }

    override fun toString(): String = FormatStrings.build(39, "GeneratedJsonAdapter(GetCouponResponse)")
}
