/*
 * Converts SaveProductBody to and from a JSON object with the keys product_no and action. Each
 * value is delegated to a Long or Boolean adapter, which is taken once from the supplied Moshi
 * when the adapter is built. Reading accepts the fields in any order, holds them in nullable
 * locals, and builds the object only after the closing brace, so both keys must be present.
 * Writing always emits both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveProductBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveProductBody>() {

    /**
     * The index order here sets the branch numbers in fromJson: 0 is product_no and 1 is action.
     */
    private val options = JsonReader.Options.of("product_no", "action")
    private val productNoAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "productNo")
    private val followAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "follow")

    override fun fromJson(reader: JsonReader): SaveProductBody {
        var productNo: Long? = null
        var follow: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. A repeated key overwrites the earlier value,
            // so the last one wins.
            when (reader.selectName(options)) {
                0 -> productNo = productNoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("productNo", "product_no", reader)
                1 -> follow = followAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("follow", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SaveProductBody(
            productNo = productNo ?: throw com.squareup.moshi.internal.Util.missingProperty("productNo", "product_no", reader),
            follow = follow ?: throw com.squareup.moshi.internal.Util.missingProperty("follow", "action", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveProductBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_no")
        productNoAdapter.toJson(writer, value_.productNo)
        writer.name("action")
        followAdapter.toJson(writer, value_.follow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveProductBody)"
}
