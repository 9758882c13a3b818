/*
 * Converts ClosetPromote to and from a JSON object with six snake_case keys. Three delegates do
 * the value work: a Long adapter for user_id, one String adapter shared by the four text keys, and
 * a List<ClosetProduct> adapter for products. fromJson collects each value into a nullable local
 * and skips unknown keys. Only after endObject does it check that all six arrived. toJson writes
 * the six keys in declaration order.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ClosetPromoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClosetPromote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
        "username", "display_name", "title", "image", "products")

    /**
     * The value is read through JsonReader.nextLong, so a fractional number or one outside the
     * Long range fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * Built from a parameterized List type, so Moshi supplies its collection adapter and reads
     * each element with whatever adapter it holds for ClosetProduct.
     */
    private val listOfClosetProductAdapter: JsonAdapter<List<ClosetProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClosetProduct::class.java),
        emptySet(), "products")

    public override fun fromJson(reader: JsonReader): ClosetPromote {
        // The locals are nullable, with userId boxed, so a key that never appeared can be told
        // apart from one that was read.
        var userId: Long? = null
        var username: String? = null
        var displayName: String? = null
        var title: String? = null
        var image: String? = null
        var products: List<ClosetProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws JsonDataException on an explicit JSON null, naming both the
                // property and its key, for example userId and user_id.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                    "display_name", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                5 -> products = listOfClosetProductAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so {"user_id": 5} on its own fails on
        // username first.
        return ClosetPromote(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
                reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClosetPromote?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("products")
        listOfClosetProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    /**
     * The capacity 35 is the 21-character prefix, 13 for ClosetPromote and one for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ClosetPromote").append(')')
        }
}
