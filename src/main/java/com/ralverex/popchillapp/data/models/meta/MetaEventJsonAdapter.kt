/*
 * Reads and writes MetaEvent as a JSON object with nine snake_case keys, using one Moshi adapter
 * per property type. fromJson collects values into nullable locals and clears a mask bit for each
 * property that has a default. It then calls the plain constructor when every defaulted key was
 * seen. Otherwise it reflectively calls Kotlin's default-argument constructor, which fills in each
 * property whose bit is still set. toJson writes all nine keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaEventJsonAdapter(moshi: Moshi) : JsonAdapter<MetaEvent>() {
    /**
     * This order fixes the indices matched by fromJson's when branches, so reordering names
     * without renumbering the branches would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "event_name", "event_time", "event_id",
            "user_data", "custom_data", "event_source_url",
            "opt_out", "action_source", "app_data"
        )

    /**
     * Shared by event_name and action_source, which must both be non-null; the nullable variant
     * below serves event_id and event_source_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "eventName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "eventTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "eventId")

    private val metaUserDataAdapter: JsonAdapter<MetaUserData> =
        moshi.adapter(MetaUserData::class.java, emptySet(), "metaUserData")

    private val nullableCustomDataAdapter: JsonAdapter<CustomData?> =
        moshi.adapter(CustomData::class.java, emptySet(), "customData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "optOut")

    private val appDataAdapter: JsonAdapter<AppData> =
        moshi.adapter(AppData::class.java, emptySet(), "appData")

    @Volatile
    private var constructorRef: Constructor<MetaEvent>? = null

    override fun fromJson(reader: JsonReader): MetaEvent {
        var eventName: String? = null
        // The 0 is only a placeholder: when event_time is absent its mask bit stays set and the
        // constructor substitutes the current-time default.
        var eventTime: Long? = 0
        var eventId: String? = null
        var metaUserData: MetaUserData? = null
        var customData: CustomData? = null
        var eventSourceUrl: String? = null
        var optOut: Boolean? = null
        var actionSource: String? = null
        var appData: AppData? = null
        // Starts with all bits set, and reading a defaulted property clears the bit at its
        // parameter index, e.g. event_time at index 1 clears 0x2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("eventName", "event_name", reader)
                1 -> {
                    eventTime = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("eventTime", "event_time", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // An explicit null is accepted and still clears the bit, so the null is used
                    // in place of the default.
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                // Required keys without defaults (indices 0, 3 and 8) clear no bit and throw
                // unexpectedNull on an explicit JSON null; a repeated key keeps its last value.
                3 -> metaUserData = metaUserDataAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("metaUserData", "user_data", reader)
                4 -> {
                    customData = nullableCustomDataAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    eventSourceUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    optOut = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    // action_source has a default but may not be null, so a JSON null throws
                    // instead of falling back to "app".
                    actionSource = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("actionSource", "action_source", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> appData = appDataAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("appData", "app_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -247 is -1 with bits 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80 cleared (their sum 0xF6 is
        // 246), meaning every defaulted key was present; eventTime and actionSource were then
        // assigned non-null values, so their !! holds.
        if (mask == -247){
            return MetaEvent(
                eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
                eventTime!!,
                eventId,
                metaUserData ?: throw Util.missingProperty("metaUserData", "user_data", reader),
                customData,
                eventSourceUrl,
                optOut,
                actionSource!!,
                appData ?: throw Util.missingProperty("appData", "app_data", reader)
            )
        } else {
            // Otherwise the default-argument constructor is used: its extra Int takes the mask so
            // that set bits select defaults, and the trailing marker parameter is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MetaEvent> = constructorRef ?:
            MetaEvent::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                String::class.java, MetaUserData::class.java, CustomData::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                AppData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }


            // Missing required keys still throw missingProperty before the reflective call; a null
            // actionSource reaches it only while its bit is set, so the default replaces it.
            return localConstructor.newInstance(
                eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
                eventTime,
                eventId,
                metaUserData ?: throw Util.missingProperty("metaUserData", "user_data", reader),
                customData,
                eventSourceUrl,
                optOut,
                actionSource,
                appData ?: throw Util.missingProperty("appData", "app_data", reader),
                mask,
                null
            )
        }

    }

    /**
     * Every key is written, including optional ones holding null; whether those nulls appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MetaEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("event_time")
        longAdapter.toJson(writer, value_.eventTime)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("user_data")
        metaUserDataAdapter.toJson(writer, value_.metaUserData)
        writer.name("custom_data")
        nullableCustomDataAdapter.toJson(writer, value_.customData)
        writer.name("event_source_url")
        nullableStringAdapter.toJson(writer, value_.eventSourceUrl)
        writer.name("opt_out")
        nullableBooleanAdapter.toJson(writer, value_.optOut)
        writer.name("action_source")
        stringAdapter.toJson(writer, value_.actionSource)
        writer.name("app_data")
        appDataAdapter.toJson(writer, value_.appData)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the length of "GeneratedJsonAdapter(MetaEvent)".
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("MetaEvent").append(')')
        }
}
