/*
 * Maps Campaign to and from a twelve-key JSON object through Moshi, using one delegate adapter per
 * value type, each resolved once in the constructor. fromJson collects each key into a nullable
 * local and constructs Campaign after endObject. The keys id, action, started_at and ended_at are
 * required, and the other eight may be absent or null. toJson writes all twelve keys in a fixed
 * order and passes optional fields to their adapters even when they are null.
 */
package com.ralverex.popchillapp.data.models.app

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
    /**
     * Each position here is a branch number in fromJson, so inserting a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "image",
        "text",
        "ad_id",
        "show_interval",
        "app_link",
        "web_link",
        "is_webview",
        "action",
        "started_at",
        "ended_at",
        "title"
    )

    /**
     * id uses a non-null Int; the name argument only labels error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    /**
     * The boxed Int type lets a JSON null decode to null; this adapter is shared by ad_id and
     * show_interval.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "adId"
    )

    /**
     * The boxed Boolean lets is_webview be null, and Campaign.link treats null the same as false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isWebView"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance must supply one or this
     * constructor fails; started_at and ended_at share it.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "startsAt"
    )

    private val nullableTitleAdapter: JsonAdapter<Title?> = moshi.adapter(
        Title::class.java, emptySet(), "title"
    )

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): Campaign {
        // After the loop, a null optional slot could mean the key was absent or explicitly null;
        // the code treats both cases the same.
        var id: Int? = null
        var imageUrl: String? = null
        var text: String? = null
        var adId: Int? = null
        var showInterval: Int? = null
        var appLink: String? = null
        var webLink: String? = null
        var isWebView: Boolean? = null
        var action: String? = null
        var startsAt: Date? = null
        var endsAt: Date? = null
        var title: Title? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id fails here at once, while an absent id fails only after
                // endObject.
                0 -> id = (
                    intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                    )
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> adId = nullableIntAdapter.fromJson(reader)
                4 -> showInterval = nullableIntAdapter.fromJson(reader)
                5 -> appLink = nullableStringAdapter.fromJson(reader)
                6 -> webLink = nullableStringAdapter.fromJson(reader)
                7 -> isWebView = nullableBooleanAdapter.fromJson(reader)
                // action accepts any string, including an empty one; only null or absence is
                // rejected.
                8 -> action = (
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "action",
                            "action",
                            reader
                        )
                    )
                // Which date text is accepted depends entirely on the Date adapter that Moshi
                // supplies.
                9 -> startsAt = (
                    dateAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "startsAt",
                            "started_at", reader
                        )
                    )
                10 -> endsAt = (
                    dateAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "endsAt",
                            "ended_at", reader
                        )
                    )
                11 -> title = nullableTitleAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are consumed with their values so that newer server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"action":"open","started_at":…,"ended_at":…} yields a Campaign
        // whose other eight fields are null and whose link is "".
        return Campaign(
            id = id ?: throw missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            text = text,
            adId = adId,
            showInterval = showInterval,
            appLink = appLink,
            webLink = webLink,
            isWebView = isWebView,
            action = action ?: throw missingProperty("action", "action", reader),
            startsAt = startsAt ?: throw missingProperty("startsAt", "started_at", reader),
            endsAt = endsAt ?: throw missingProperty("endsAt", "ended_at", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: Campaign?) {
        // Only a non-null Campaign can be written; a null one needs the nullSafe() wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("ad_id")
        nullableIntAdapter.toJson(writer, value.adId)
        writer.name("show_interval")
        nullableIntAdapter.toJson(writer, value.showInterval)
        writer.name("app_link")
        nullableStringAdapter.toJson(writer, value.appLink)
        writer.name("web_link")
        nullableStringAdapter.toJson(writer, value.webLink)
        writer.name("is_webview")
        // Whether a null optional field appears in the output depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.isWebView)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("started_at")
        dateAdapter.toJson(writer, value.startsAt)
        writer.name("ended_at")
        dateAdapter.toJson(writer, value.endsAt)
        writer.name("title")
        nullableTitleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Campaign)"
}
