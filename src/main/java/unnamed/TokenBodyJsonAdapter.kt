/*
 * Moshi adapter that turns TokenBody into JSON and back. fromJson reads the object once and
 * records in mask0 which of the four defaulted properties were present. That mask then decides
 * between the plain constructor and Kotlin's default-argument constructor, which is found by
 * reflection once and cached in constructorRef. One nullable String adapter serves all five plain
 * string properties.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TokenBody>() {
    /**
     * The index of each name here is its case label in fromJson, so reordering these names without
     * reordering the cases would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "phone", "password", "grant_type", "refresh_token", "device_info", "time", "recaptcha_token")

    private val countryCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val grantTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "grantType")

    private val deviceInfoAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "deviceInfo")

    private val timeAdapter: JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "time")

    /**
     * The default-argument constructor, looked up on first need. If two threads race, both do the
     * lookup and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TokenBody>? = null

    override fun fromJson(reader: JsonReader): TokenBody? {
        var countryCode: String? = null
        var phoneNo: String? = null
        var password: String? = null
        var grantType: String? = null
        var refreshToken: String? = null
        var deviceInfo: Map<String, String>? = null
        var time: Map<String, Int>? = null
        var recaptchaToken: String? = null
        // All 32 bits start set. Each defaulted key that is found clears the bit for its
        // constructor parameter index: grant_type clears bit 3, device_info bit 5, time bit 6 and
        // recaptcha_token bit 7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    countryCode = countryCodeAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    phoneNo = countryCodeAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    password = countryCodeAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    // A JSON null here throws instead of falling back to "password"; only an
                    // absent key gets the default.
                    grantType = grantTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType", "grant_type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    continue
                }
                4 -> {
                    refreshToken = countryCodeAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so deviceInfo ends up null
                    // rather than the Build-based default map.
                    mask0 = mask0 and 0xffffffdf.toInt()
                    continue
                }
                6 -> {
                    time = timeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                    continue
                }
                7 -> {
                    recaptchaToken = countryCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xffffff17 has exactly bits 3, 5, 6 and 7 clear, so it matches only when all four
        // defaulted keys were present. The cast holds because bit 3 is cleared only after a
        // non-null grantType is stored.
        return if (mask0 == 0xffffff17.toInt()) {
            TokenBody(countryCode, phoneNo, password, grantType as String, refreshToken, deviceInfo, time, recaptchaToken)
        } else {
            // Example: JSON holding only phone and grant_type leaves mask0 at 0xfffffff7. Kotlin's
            // synthetic constructor treats the still-set bits 5, 6 and 7 as "use the default",
            // which gives the Build-based deviceInfo and a null time and recaptchaToken. The
            // trailing null fills the DefaultConstructorMarker slot.
            val localConstructor: Constructor<TokenBody>? = constructorRef
            if (localConstructor == null) {
                val constructor = TokenBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }.newInstance(countryCode, phoneNo, password, grantType, refreshToken, deviceInfo, time, recaptchaToken, mask0, null)
        }
    }

    /**
     * Writes all eight names in declaration order. Null values go through nullable adapters, so
     * whether they appear as null or are left out follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TokenBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("country_code")
            countryCodeAdapter.toJson(writer, value_.countryCode)
            writer.name("phone")
            countryCodeAdapter.toJson(writer, value_.phoneNo)
            writer.name("password")
            countryCodeAdapter.toJson(writer, value_.password)
            writer.name("grant_type")
            grantTypeAdapter.toJson(writer, value_.grantType)
            writer.name("refresh_token")
            countryCodeAdapter.toJson(writer, value_.refreshToken)
            writer.name("device_info")
            deviceInfoAdapter.toJson(writer, value_.deviceInfo)
            writer.name("time")
            timeAdapter.toJson(writer, value_.time)
            writer.name("recaptcha_token")
            countryCodeAdapter.toJson(writer, value_.recaptchaToken)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 31 is the exact length: 21 characters of prefix, 9 for TokenBody and 1 for the closing
        // parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(", "TokenBody", ")")
        return stringBuilder.toString()
    }
}
