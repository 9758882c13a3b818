/*
 * Converts Badge to and from JSON objects with Moshi. fromJson walks the object's names once,
 * matches each against options by index, and fills local holders. It checks that the required
 * holders are present only after endObject. toJson writes the four keys in a fixed order. The
 * index in each when branch must match the position of its key in options.
 */
package com.ralverex.popchillapp.data.models.profile

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "icon_background_color",
        "badge_background_color", "text"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "badgeColor")

    override fun fromJson(reader: JsonReader): Badge {
        var id: Int? = null
        var color: String? = null
        var badgeColor: String? = null
        var title: String? = null

        reader.beginObject()
        // A key that appears twice keeps its last value, because each match overwrites its holder.
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for any other key; for
            // example "text" gives 3.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws unexpectedNull at once, whereas an
                    // absent id throws missingProperty only after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "icon_background_color", reader)
                }
                2 -> {
                    // badge_background_color accepts an explicit null and stays null when the key
                    // is absent.
                    badgeColor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id, color and title must each have been seen; badgeColor is passed through as it is.
        return Badge(
            id ?: throw Util.missingProperty("id", "id", reader),
            color ?: throw Util.missingProperty("color", "icon_background_color", reader),
            badgeColor,
            title ?: throw Util.missingProperty("title", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Badge?) {
        // A null Badge is not written; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        with(writer) {
            beginObject()
            name("id")
            intAdapter.toJson(this, value.id)
            name("icon_background_color")
            stringAdapter.toJson(this, value.color)
            name("badge_background_color")
            // badgeColor may be null here, so it goes through the nullable adapter.
            nullableStringAdapter.toJson(this, value.badgeColor)
            name("text")
            stringAdapter.toJson(this, value.title)
            endObject()
        }
    }

    override fun toString(): String = FormatStrings.build(27, "GeneratedJsonAdapter(Badge)")
}
