/*
 * Converts AppData to and from a JSON object and keeps AppData's Kotlin defaults for keys the JSON
 * leaves out. fromJson reads each recognised key into a local and clears one bit of mask for each
 * defaulted property it sees. After endObject, if every defaulted key appeared, it calls the
 * normal constructor. Otherwise it calls AppData's default-argument constructor through reflection
 * and passes mask, so absent properties take their defaults; that constructor is looked up once
 * and cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.meta

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppData>() {
    /**
     * The index of each name here is what selectName returns, and it also decides which mask bit
     * that property owns; for example, "campaign_ids" is index 3 and owns bit 0b00001000.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "advertiser_tracking_enabled",
            "application_tracking_enabled",
            "extinfo",
            "campaign_ids",
            "install_referrer",
            "installer_package",
            "url_schemes",
            "windows_attribution_id",
        )

    /**
     * Both tracking flags share this adapter; a JSON null for either flag is rejected rather than
     * replaced by the default true.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "advertiserTrackingEnabled",
        )

    /**
     * Used only for the required extinfo list, whose elements must be strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "extInfo",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "campaignIds",
        )

    /**
     * Reads the same element type as listOfStringAdapter, but for url_schemes, which may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "urlSchemes",
        )

    @Volatile
    private var constructorRef: Constructor<AppData>? = null

    override fun fromJson(reader: JsonReader): AppData {
        // false is only a placeholder: if the key is absent, its mask bit stays set and the
        // default constructor uses true instead.
        var advertiserTrackingEnabled: Boolean? = false
        var applicationTrackingEnabled: Boolean? = false
        var extInfo: List<String>? = null
        var campaignIds: String? = null
        var installReferrer: String? = null
        var installerPackage: String? = null
        var urlSchemes: List<String>? = null
        var windowsAttributionId: String? = null

        // A set bit marks a defaulted property that was absent from the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        advertiserTrackingEnabled = booleanAdapter.fromJson(reader)
                        if (advertiserTrackingEnabled == null) {
                            throw Util.unexpectedNull(
                                "advertiserTrackingEnabled",
                                "advertiser_tracking_enabled",
                                reader,
                            )
                        }

                        mask = mask and 0b00000001.inv()
                    }
                1 ->
                    {
                        applicationTrackingEnabled = booleanAdapter.fromJson(reader)
                        if (applicationTrackingEnabled == null) {
                            throw Util.unexpectedNull(
                                "applicationTrackingEnabled",
                                "application_tracking_enabled",
                                reader,
                            )
                        }

                        mask = mask and 0b00000010.inv()
                    }
                2 ->
                    {
                        // extinfo clears no mask bit because it has no default; if the key is
                        // absent, the error is raised only after the object ends.
                        extInfo =
                            listOfStringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "extInfo",
                                    "extinfo",
                                    reader,
                                )
                    }
                3 ->
                    {
                        campaignIds = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b00001000.inv()
                    }
                4 ->
                    {
                        installReferrer = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b00010000.inv()
                    }
                5 ->
                    {
                        installerPackage = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b00100000.inv()
                    }
                6 ->
                    {
                        urlSchemes = nullableListOfStringAdapter.fromJson(reader)
                        mask = mask and 0b01000000.inv()
                    }
                7 ->
                    {
                        windowsAttributionId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b10000000.inv()
                    }
                -1 -> {
                    // An unknown key and its whole value are skipped and clear no bit.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every defaulted property was present, so no defaults are needed
        if (mask == 0b11111011.inv()) {
            // Worked example: with all seven defaulted keys present, mask is -1 with bits 0, 1 and
            // 3–7 cleared, which equals 0b11111011.inv(). Bit 2 stays set because extInfo never
            // clears it. In this branch both flags were read and checked for null, so the casts to
            // Boolean hold.
            return AppData(
                advertiserTrackingEnabled = advertiserTrackingEnabled as Boolean,
                applicationTrackingEnabled = applicationTrackingEnabled as Boolean,
                extInfo = extInfo ?: throw Util.missingProperty("extInfo", "extinfo", reader),
                campaignIds = campaignIds,
                installReferrer = installReferrer,
                installerPackage = installerPackage,
                urlSchemes = urlSchemes,
                windowsAttributionId = windowsAttributionId,
            )
        } else {
            // Worked example: JSON with only extinfo and campaign_ids leaves bits 0, 1 and 4–7
            // set, so this branch runs. The parameter list mirrors AppData's properties followed
            // by the Int mask and the marker type, so any change to AppData's constructor must be
            // made here too.
            val localConstructor: Constructor<AppData> =
                this.constructorRef
                    ?: AppData::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter; any property whose mask bit is set
            // gets its declared default instead of the value passed here.
            return localConstructor.newInstance(
                advertiserTrackingEnabled,
                applicationTrackingEnabled,
                extInfo ?: throw Util.missingProperty("extInfo", "extinfo", reader),
                campaignIds,
                installReferrer,
                installerPackage,
                urlSchemes,
                windowsAttributionId,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AppData?,
    ) {
        // A null AppData is refused; wrap the adapter with nullSafe() to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Defaulted values are always written explicitly, so the output keeps them rather than
        // leaving them to a reader's defaults.
        writer.name("advertiser_tracking_enabled")
        booleanAdapter.toJson(writer, value_.advertiserTrackingEnabled)

        writer.name("application_tracking_enabled")
        booleanAdapter.toJson(writer, value_.applicationTrackingEnabled)

        writer.name("extinfo")
        listOfStringAdapter.toJson(writer, value_.extInfo)

        writer.name("campaign_ids")
        nullableStringAdapter.toJson(writer, value_.campaignIds)

        writer.name("install_referrer")
        nullableStringAdapter.toJson(writer, value_.installReferrer)

        writer.name("installer_package")
        nullableStringAdapter.toJson(writer, value_.installerPackage)

        writer.name("url_schemes")
        nullableListOfStringAdapter.toJson(writer, value_.urlSchemes)

        writer.name("windows_attribution_id")
        nullableStringAdapter.toJson(writer, value_.windowsAttributionId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppData)"
}
