/*
 * Decodes template message JSON after checking its version, using the codec held by converterLazy.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import org.json.JSONObject

object SendbirdMessageParser {
    @JvmField
    val converterLazy = LazyFactory.createDefaultLazy(ConverterInitializer)

    @JvmStatic
    fun fromJson(json: String): TemplateMessage {
        val version = JSONObject(json).getInt("version")
        // Only versions 1 and 2 pass; e.g. 3 throws SendbirdException with code 0, and a missing
        // version makes getInt throw JSONException.
        if (version != 1 && version != 2) {
            throw SendbirdException(
                "unsupported version. current version = $version", 0
            )
        }
        val converon = converterLazy.value
        return converon.decodeFromString(
            FormatUtils.serializerOrThrow(
                converon.serializersModule,
                ClassDescriptors.describe(TemplateMessage::class.java)
            ), json
        ) as TemplateMessage
    }

}
