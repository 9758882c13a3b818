// The backend stand-in, not the real API server: the config area (getConfig).
package backend

/** The app config that getConfig serves; the alert message is chosen by the request's X-POP-Locale. */
class ConfigArea : Area {
    var inviteOnly = false
    var minStyles = 3
    var minBrands = 1
    var inviteReward = true
    val locales: MutableList<Map<String, String>> = mutableListOf(
        locale("+886", "TW", "TWD", "zh-TW", "台灣"),
        locale("+852", "HK", "HKD", "zh-HK", "香港"),
    )
    var placeProduct: Map<String, Any?>? = null

    /** Chat alert text by locale; "zh-TW" is the fallback. */
    val chatAlerts: MutableMap<String, String> = mutableMapOf("zh-TW" to "請勿在聊天室外交易")

    override fun routes() = listOf(Route("GET", "getConfig") { call -> Reply.ok(config(call.headers["x-pop-locale"])) })

    fun config(locale: String?): Map<String, Any?> {
        val alert = chatAlerts[locale] ?: chatAlerts["zh-TW"]
        return mapOf(
            "invite_only" to inviteOnly,
            "user_interest_styles_min" to minStyles,
            "user_interest_brands_min" to minBrands,
            "invite_reward" to inviteReward,
            "country_code_locale_mapping" to locales,
            "place_product" to placeProduct,
            "alert_msg" to alert?.let { mapOf("chat" to it) },
        )
    }

    private fun locale(code: String, country: String, currency: String, locale: String, name: String) =
        mapOf("country_code" to code, "country" to country, "currency" to currency, "locale" to locale, "country_name" to name)
}
