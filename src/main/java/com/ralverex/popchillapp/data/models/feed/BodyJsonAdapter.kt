/*
 * Reads and writes Body as a JSON object with the keys type, images, more and follow_button.
 * fromJson scans the keys once and sends each to a sub-adapter by its index in the options table,
 * storing the results in nullable locals. After endObject it checks that type and images were
 * seen, then builds the Body. toJson writes all four keys in the same order, including more and
 * follow_button when they are null. The String, List<Image>, More and FollowButton adapters come
 * from the supplied Moshi at construction, so that Moshi must be able to adapt all of them.
 */
package com.ralverex.popchillapp.data.models.feed

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "images", "more",
            "follow_button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * newParameterizedType makes Moshi resolve a list adapter whose elements go through the Image
     * adapter, rather than using a raw List.
     */
    private val listOfImageAdapter: JsonAdapter<List<Image>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    private val nullableMoreAdapter: JsonAdapter<More?> = moshi.adapter(More::class.java, emptySet(),
            "more")

    private val nullableFollowButtonAdapter: JsonAdapter<FollowButton?> =
            moshi.adapter(FollowButton::class.java, emptySet(), "followButton")

    override fun fromJson(reader: JsonReader): Body {
        reader.beginObject()
        var type: String? = null
        var images: List<Image>? = null
        var more: More? = null
        var followButton: FollowButton? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For type and images, an explicit null throws unexpectedNull here, while a
                // missing key is only detected at construction and throws missingProperty instead.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> images = listOfImageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("images", "images", reader)
                // For more and followButton, a JSON null and an absent key both leave the property
                // null.
                2 -> more = nullableMoreAdapter.fromJson(reader)
                3 -> followButton = nullableFollowButtonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"x","images":[]} gives Body(type="x", images=[], more=null,
        // followButton=null), while dropping "images" throws missingProperty.
        return Body(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            more = more, followButton = followButton)
    }

    /**
     * A null Body is passed to Assertions.fail and never written, so callers that need nulls must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Body?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("images")
        listOfImageAdapter.toJson(writer, value_.images)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.name("follow_button")
        nullableFollowButtonAdapter.toJson(writer, value_.followButton)
        writer.endObject()
    }

    override fun toString(): String = FormatStrings.build(26, "GeneratedJsonAdapter(Body)")
}
