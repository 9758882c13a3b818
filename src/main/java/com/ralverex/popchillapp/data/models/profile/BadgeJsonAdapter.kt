package com.ralverex.popchillapp.data.models.profile

import unnamed.Assertions
import unnamed.FormatStrings
import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class BadgeJsonAdapter(moshi: npc) : tz9<Badge>() {

    /**
     * The name order sets the indices matched in fromJson: 0 id, 1 icon_background_color, 2
     * badge_background_color, 3 text.
     */
    private val options: l2a.a = l2a.a.a(
        "id", "icon_background_color",
        "badge_background_color", "text"
    )

    private val intAdapter: tz9<Int> =
        moshi.c(Int::class.java, emptySet(), "id")

    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "color")

    private val nullableStringAdapter: tz9<String?> =
        moshi.c(String::class.java, emptySet(), "badgeColor")

    override fun fromJson(reader: l2a): Badge {
        // Every field starts null, so a key missing from the JSON is caught after the loop.
        var id: Int? = null
        var color: String? = null
        var badgeColor: String? = null
        var title: String? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> {
                    // An explicit JSON null for id, color or title throws at once. Only
                    // badge_background_color may be null.
                    id = intAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
                }
                1 -> {
                    color = stringAdapter.fromJson(reader) ?: throw zwl.l("color", "icon_background_color", reader)
                }
                2 -> {
                    badgeColor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        // A required key missing from the object throws here. A missing badge_background_color
        // just leaves badgeColor null.
        return Badge(
            id ?: throw zwl.g("id", "id", reader),
            color ?: throw zwl.g("color", "icon_background_color", reader),
            badgeColor,
            title ?: throw zwl.g("title", "text", reader)
        )
    }

    override fun toJson(writer: j3a, value: Badge?) {
        // A null Badge is refused rather than written; nullable values need the null-safe wrapper
        // named in the message.
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        with(writer) {
            // Writes the same four keys that fromJson reads.
            d()
            p("id")
            intAdapter.toJson(this, value.id)
            p("icon_background_color")
            stringAdapter.toJson(this, value.color)
            p("badge_background_color")
            nullableStringAdapter.toJson(this, value.badgeColor)
            p("text")
            stringAdapter.toJson(this, value.title)
            m()
        }
    }

    /**
     * 27 is the length of "GeneratedJsonAdapter(Badge)": 20 characters plus 7.
     */
    override fun toString(): String = FormatStrings.withCapacity(27, "GeneratedJsonAdapter(Badge)")
}
