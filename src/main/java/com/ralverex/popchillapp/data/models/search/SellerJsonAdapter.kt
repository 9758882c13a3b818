/*
 * Converts Seller to and from a JSON object with four keys, using one Int adapter for seller_id
 * and a single String adapter shared by the three text fields. fromJson gathers each field into a
 * nullable local as keys arrive and skips unknown ones, then constructs Seller only when all four
 * were present and non-null. toJson writes the keys in the same order as the options list.
 */
package com.ralverex.popchillapp.data.models.search

import java.io.IOException
import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Seller>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("seller_id", "username", "display_name", "image")

    /**
     * Integer.TYPE requests the adapter for primitive int, which matches the non-null id property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "id")

    /**
     * Shared by userName, displayName and image, although the label passed here names only the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Seller {
        reader.beginObject()

        var id: Int? = null
        var userName: String? = null
        var displayName: String? = null
        var image: String? = null

        while (reader.hasNext()) {
            // The index follows the options order: 0 is seller_id, 1 is username, 2 is
            // display_name and 3 is image.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "seller_id", reader)

                1 -> userName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "username", reader)

                2 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)

                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
            }
        }
        reader.endObject()

        // For example, {"seller_id":7,"username":"a","display_name":"A","image":"i","x":0} yields
        // Seller(7, a, A, i) with x ignored. Dropping the image key instead throws a
        // missing-property error that names image.
        return Seller(
            id = id ?: throw Util.missingProperty("id", "seller_id", reader),
            userName = userName ?: throw Util.missingProperty("userName", "username", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Seller?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("seller_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        return FormatStrings.build(28, "GeneratedJsonAdapter(Seller)")
    }
}
