/*
 * Reads and writes app configuration in the SHARED_PREF_KEY_CONFIG preferences file and stores
 * objects as JSON strings through GsonSerializer. Blocking getters are @Synchronized on the
 * instance, and getConfig takes the same monitor for its product read. The suspend methods move
 * reads and writes onto Dispatchers.IO. getConfig builds a Config from the individual getters.
 * selectLocaleForAccount picks a locale by country and stores it under KEY_CONFIG_CURRENT_LOCALE,
 * which getCurrentLocale reads back. The reads written out here return null when context is null.
 */
package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.AlertMessage
import com.ralverex.popchillapp.data.models.Config
import com.ralverex.popchillapp.data.models.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * [ConfigCache]：用於管理App配置並將其數據存儲到SharedPreferences的類。
 * 讀取配置時使用 synchronized。
 */
class ConfigCache(val context: Context?) {

    /**
     * 從區域設置清單中自動選擇帳戶的區域設置。
     *
     * @param locales 區域設置清單
     */
    fun selectLocaleForAccount(locales: List<Locale>) {
        //匹配目前的國家，否則用預設的TW
        val accessToken =
            context?.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)
                ?.getString("KEY_ACCOUNT_ACCESS_TOKEN", null)
        // With a saved access token, the country of the stored current locale is used first,
        // falling back to the device country. Without a token, the stored locale is ignored.
        val countryCode = if (!accessToken.isNullOrEmpty()) {
            getCurrentLocale()?.country ?: CountryUtils.getCurrentCountry()
        } else {
            AppLogger.log("Account not exist")
            CountryUtils.getCurrentCountry()
        }

        // 多個符合時取最後一個
        var matchedLocale: Locale? = null
        // map is used only for the assignment inside it. The list it returns is discarded.
        locales.map {
            if (it.country == countryCode) {
                matchedLocale = it
            }
        }
        // Uses the built-in TW locale when no entry's country equals countryCode.
        val selectedLocale = matchedLocale ?: defaultLocale
        selectedLocale?.let { locale ->
            putObjectIfPresent(locale, "KEY_CONFIG_CURRENT_LOCALE")
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    suspend fun deleteValue(key: String) {
        AppLogger.log("deleteValueFromConfig key: $key")
        withContext(Dispatchers.IO) {
            val config = context?.getSharedPreferences(
                "SHARED_PREF_KEY_CONFIG",
                Context.MODE_PRIVATE
            )
            config?.edit()?.remove(key)?.apply()
        }
    }

    /**
     * Returns null when context is null, when the key is missing (the "" default) or when the
     * stored string is empty. Otherwise it parses the JSON into AlertMessage.
     */
    @Synchronized
    fun getAlertMessage(): AlertMessage? {
        return context?.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG",
            Context.MODE_PRIVATE
        )?.getString("KEY_CONFIG_ALERT_MESSAGE", "")?.let {
            if (it.isNotEmpty()) {
                GsonSerializer().fromJson(AlertMessage::class.java, it)
            } else null
        }
    }

    /**
     * 回傳當前的[Config]
     */
    suspend fun getConfig(): Config {
        // The four reads run one after another, each in its own IO block.
        val isBeta = withContext(Dispatchers.IO) {
            isBeta()
        }
        val minStyles = withContext(Dispatchers.IO) {
            getMinStyles()
        }
        val minSelectedBrands = withContext(Dispatchers.IO) {
            getMinSelectedBrands()
        }
        val inviteReward = withContext(Dispatchers.IO) {
            shouldShowInviteRewards()
        }
        // The locale mapping, product and alert reads run on the caller's dispatcher, not on IO.
        val locales = getLocaleMapping()
        var productJson: JSONObject? = null
        // Uses the same instance monitor as the @Synchronized getters.
        synchronized(this) {
            context?.getSharedPreferences(
                "SHARED_PREF_KEY_CONFIG",
                Context.MODE_PRIVATE
            )
                ?.getString("KEY_CONFIG_PLACE_PRODUCT", "")?.let {
                    if (it.isNotEmpty()) {
                        // JSONObject throws JSONException on malformed text, and the exception
                        // propagates out of getConfig.
                        productJson = JSONObject(it)
                    }
                }
        }
        return Config(
            isBeta, minStyles, minSelectedBrands, inviteReward, locales,
            productJson,
            getAlertMessage()
        )
    }

    /**
     * Returns null if the context is null, if the key is missing or if the value is empty.
     * Otherwise it parses the stored JSON into a Locale.
     */
    @Synchronized
    fun getCurrentLocale(): Locale? {
        return context?.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG",
            Context.MODE_PRIVATE
        )
            ?.getString("KEY_CONFIG_CURRENT_LOCALE", "")?.let {
                if (it.isNotEmpty()) {
                    GsonSerializer().fromJson(Locale::class.java, it)
                } else null
            }
    }

    /**
     * [Locale] 列表型別
     */
    class LocaleListTypeToken : TypeToken<List<Locale>>()

    /**
     * The token's type keeps the List<Locale> element type available at runtime for parsing.
     */
    @Synchronized
    fun getLocaleMapping(): List<Locale>? {
        return context?.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG",
            Context.MODE_PRIVATE
        )
            ?.getString("KEY_CONFIG_LOCALE_MAPPING", "")?.let {
                if (it.isNotEmpty()) {
                    GsonSerializer().fromJson(it, LocaleListTypeToken().type)
                } else null
            }
    }

    /**
     * 取得config中的字串，不存在或為空時回傳null
     */
    @Synchronized
    fun getString(key: String): String? {
        return context?.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE
        )?.getString(key, "")?.let {
            if (it.isNotEmpty()) {
                it
            } else null
        }
    }

    suspend fun loadOnlineConfig() =
        withContext(Dispatchers.IO) {
            fetchOnlineConfig()
        }

    suspend fun loadRemoteConfig() =
        withContext(Dispatchers.IO) {
            fetchRemoteConfig()
        }

    /**
     * Writes one value with apply(). Only Boolean, String, Int and Long are handled. Any other
     * value, including null, throws before apply(), so nothing is written.
     */
    fun putValue(data: Any?, key: String) {
        context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
            ?.let { preferences ->
                preferences.edit().run {
                    when (data) {
                        is Boolean -> putBoolean(key, data)
                        is String -> putString(key, data)
                        is Int -> putInt(key, data)
                        is Long -> putLong(key, data)
                        else -> throw Exception("ConfigCache - Unknown type for casting")
                    }
                    apply()
                }
            }
    }

    /**
     * putAll runs on the IO dispatcher.
     */
    suspend fun saveConfig(config: Config) {
        withContext(Dispatchers.IO) {
            putAll(config)
        }
    }

    /**
     * 只在能取得SharedPreferences的情況下更新
     */
    suspend fun putObjectToConfig(key: String, data: Any?) {
        // Because of the "" default, getString does not return null when the key is absent. The
        // JSON of data is therefore written whenever the preferences can be obtained, whether or
        // not the key was already set.
        withContext(Dispatchers.IO) {
            context?.getSharedPreferences(
                "SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE
            )?.getString(key, "")?.let {
                putValue(GsonSerializer().toJson(data), key)
            }
        }
    }

    /**
     * Does the same write as putObjectToConfig, but on the calling thread.
     */
    fun putObjectIfPresent(data: Any?, key: String) {
        context?.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE
        )?.getString(key, "")?.let {
            putValue(GsonSerializer().toJson(data), key)
        }
    }

    suspend fun getMinStyles(): Int = ConfigCacheMinStylesCoroutine(this).invokeSuspend()

    fun getLastCheckedTimestamp(): Long = LastCheckedTimestampCoroutine(this).invokeSuspend()

    /** Stores now as the time the app last checked for an update. */
    fun updateTimestamp() {
        context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)?.edit()
            ?.putLong("KEY_CONFIG_LAST_CHECKED_TIMESTAMP", System.currentTimeMillis())?.apply()
    }

    suspend fun getMinSelectedBrands(): Int = MinSelectedBrandsContinuation(this).run()

    suspend fun shouldShowInviteRewards(): Boolean = ShowInviteRewardsSuspend(this)()

    fun putAll(config: Config) = ConfigPutAllLambda(this, config)()

    /**
     * The saved ShopBack id, or null.
     */
    fun fetchRemoteConfig(): String? = ShopbackIdReader(this).read()

    /**
     * The recently viewed products, or null.
     */
    suspend fun fetchOnlineConfig(): Any? = ProductRecordLoader(this).getProductRecord()

    /**
     * Makes the locale of [country] in the saved mapping the current one.
     */
    suspend fun updateCountry(country: String) = SetLocaleByCountrySuspend(this, country)()

    /**
     * Fallback locale used by selectLocaleForAccount when no entry matches.
     */
    val defaultLocale = Locale(
        "+886",
        "TW",
        "TWD",
        "zh-TW",
        "台灣",
    )
}
