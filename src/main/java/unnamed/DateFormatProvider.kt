package unnamed

import com.google.gson.Gson
import com.ralverex.popchillapp.data.models.app.Domain

/**
 * The API base URL: the domain chosen in the debug tool (KEY_CONFIG_DEBUG_DOMAIN in the config
 * preferences), else the app's own API domain. Retrofit needs it to end in '/'.
 */
class DateFormatProvider : () -> String {
    override fun invoke(): String {
        val url = AppDependencies.prefsLazy.value.getString("KEY_CONFIG_DEBUG_DOMAIN")
            ?.let { Gson().fromJson(it, Domain::class.java).url }
            ?: "https://api-app.shop.example"
        return if (url.endsWith("/")) url else "$url/"
    }
}
