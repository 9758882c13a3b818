/*
 * Persists and reads one signed-in account's data in a private SharedPreferences file named by
 * SHARED_PREF_KEY_ACCOUNT: tokens and their expiry numbers, session and user ids, profile fields,
 * a JSON list of saved product ids and a JSON chat config. Most reads and the saved-list edits
 * lock on the instance monitor, through either @Synchronized or synchronized(this), so a list
 * edit's read-modify-write is not interleaved with another locked access on the same instance.
 * Gson converts the saved list and the chat config to and from JSON strings. Every write goes
 * through Editor.apply(), which updates memory at once and writes to disk in the background. Every
 * method handles a null context by returning null, returning a default or doing nothing.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ChatConfig
import com.ralverex.popchillapp.data.models.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountCache(val context: Context?) {

    suspend fun getAccountAll(): Account? {
        return withContext(Dispatchers.IO) {
            val accessToken = getAccessToken()
            val refreshToken = synchronized(this@AccountCache) {
                context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                    ?.getString(KEY_ACCOUNT_REFRESH_TOKEN, null)
            }
            if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank()) {
                val userId = getUserId()
                val sessionId = synchronized(this@AccountCache) {
                    context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                        ?.getInt(KEY_ACCOUNT_SESSION_ID, -1)
                } ?: -1
                val expires = getAccessTokenExpires()
                val refreshExpires = synchronized(this@AccountCache) {
                    context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                        ?.getInt(KEY_ACCOUNT_REFRESH_TOKEN_EXPIRES, 0)
                }
                Account(userId, accessToken, refreshToken, sessionId, expires, refreshExpires)
            } else {
                null
            }
        }
    }

    /**
     * Returns -1 when no user id is stored or the context is null.
     */
    @Synchronized
    fun getUserId(): Int {
        return context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
            ?.getInt(KEY_ACCOUNT_USER_ID, -1) ?: -1
    }

    @Synchronized
    fun getAccessToken(): String? {
        return context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
            ?.getString(KEY_ACCOUNT_ACCESS_TOKEN, null)
    }

    /**
     * Returns 0 when the key is missing, and null only when the context is null.
     */
    @Synchronized
    fun getAccessTokenExpires(): Int? {
        return context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
            ?.getInt(KEY_ACCOUNT_ACCESS_TOKEN_EXPIRES, 0)
    }

    /**
     * A missing or empty stored value and a null context both yield null; otherwise the JSON array
     * is parsed, so "[3,7]" gives [3, 7]. The anonymous TypeToken subclass keeps the List<Long>
     * type argument, so Gson builds Long elements.
     */
    @Synchronized
    fun getSavedProductIds(): List<Long>? {
        val savedJson = context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
            ?.getString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, "")
        val type = object : TypeToken<List<Long>>() {}.type
        return savedJson?.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, type)
        }
    }

    /**
     * Reads, appends and writes back under the instance lock. Duplicates are not filtered: with
     * "[3]" stored, adding 3 writes "[3,3]". With nothing stored the list starts empty, so adding
     * 5 writes "[5]". Does nothing when the context is null.
     */
    @Synchronized
    fun addSavedProduct(productId: Long) {
        val productIdListJson =
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, "")
        productIdListJson?.let {
            val type = object : TypeToken<List<Long>>() {}.type
            val productIdList = if (it.isEmpty()) ArrayList() else ArrayList(Gson().fromJson<List<Long>>(it, type))
            productIdList.add(productId)
            saveProductIdList(Gson().toJson(productIdList))
        }
    }

    /**
     * Removes only the first matching id, so "[3,3]" becomes "[3]". An absent id rewrites the list
     * unchanged, and with nothing stored it writes "[]".
     */
    @Synchronized
    fun removeSavedProduct(productId: Long) {
        val productIdListJson =
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, "")
        productIdListJson?.let {
            val type = object : TypeToken<List<Long>>() {}.type
            val productIdList =
                if (it.isEmpty()) ArrayList() else ArrayList(Gson().fromJson<List<Long>>(it, type))
            productIdList.remove(productId)
            saveProductIdList(Gson().toJson(productIdList))
        }
    }

    /**
     * Returns null when no config is stored or the context is null. A config saved as null by
     * saveChatConfig is stored as the JSON text null, which Gson parses back to null.
     */
    @Synchronized
    fun getChatConfig(): ChatConfig? {
        val productIdListJson =
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_USER_CHAT_CONFIG, "")
        productIdListJson?.let {
            if (it.isNotEmpty()) {
                val type = object : TypeToken<ChatConfig>() {}.type
                return Gson().fromJson(it, type)
            }
        }
        return null
    }

    /**
     * Checks only the access token, unlike getAccountAll, which also needs a refresh token. A
     * whitespace-only token counts as logged in here because only null or empty is rejected.
     */
    fun isLoggedIn(): Boolean {
        val token = getAccessToken()
        return if (token.isNullOrEmpty()) {
            AppLogger.info("Account not exist")
            false
        } else {
            true
        }
    }

    /**
     * Overwrites the saved-list JSON without parsing it; addSavedProduct and removeSavedProduct
     * call it while they already hold the instance lock.
     */
    fun saveProductIdList(productIdListJson: String) {
        val editor = context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)?.edit()
        editor?.putString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, productIdListJson)
        editor?.apply()
    }

    /**
     * Returns null unless both the display name and the avatar URL are stored, so after
     * saveUserData(null) it yields null. Point is fixed at 0, and the locale fields come from
     * ConfigCache, with a fixed fallback for each null value.
     */
    fun getUserData(): UserData? {
        val id = getUserId()
        val username = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_USERNAME, null)
        }
        val displayName = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_DISPLAY_NAME, null)
        }
        val avatarUrl = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_USER_AVATAR_URL, null)
        }
        // Holds the parsed id list, or null when none is stored.
        val productSavedListJsonString = getSavedProductIds()
        val email = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getString(KEY_ACCOUNT_EMAIL, "") ?: ""
        }
        val iosMasterKey = ""
        val androidMasterKey = ""
        val point = 0

        val hasKyc = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getBoolean(KEY_ACCOUNT_USER_HAS_KYC, false) ?: false
        }
        val isOldNewebUser = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getBoolean(KEY_ACCOUNT_USER_IS_OLD_NEWEBUSER, false) ?: false
        }
        val spmFlag = synchronized(this) {
            context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
                ?.getInt(KEY_ACCOUNT_USER_SPM_FLAG, 0) ?: 0
        }


        return if (displayName != null && avatarUrl != null) {
            // Retrieve locale-based data from ConfigCache
            val locale = ConfigCache(context).getCurrentLocale()
            val phoneCountryCode = locale?.countryCode ?: "+886"
            val currency = locale?.currency ?: "TWD"
            val localeString = locale?.locale ?: "zh-TW"
            val country = locale?.country ?: "TW"

            UserData(id,
                username,
                displayName,
                avatarUrl,
                email,
                iosMasterKey,
                androidMasterKey,
                "",
                productSavedListJsonString,
                point,
                phoneCountryCode,
                currency,
                localeString,
                country,
                hasKyc,
                isOldNewebUser,
                spmFlag)
        } else {
            null
        }
    }

    /**
     * Does nothing when the context is null. A null userData stores null for the three name fields
     * and the email, false for both flags and 0 for spmFlag. All these edits share one editor and
     * take effect together on apply.
     */
    fun saveUserData(userData: UserData?) {
        val editor = context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)?.edit() ?: return

        editor.putString(KEY_ACCOUNT_USERNAME, userData?.username)
        editor.putString(KEY_ACCOUNT_DISPLAY_NAME, userData?.displayName)
        editor.putString(KEY_ACCOUNT_USER_AVATAR_URL, userData?.avatarUrl)

        val productIdListJsonString = context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)
            ?.getString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, null)

        // Keep the locally saved product list if one already exists
        if (productIdListJsonString.isNullOrEmpty()) {
            // Runs only when no local list exists; a null list in userData then stores null for
            // this key.
            editor.putString(KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST, userData?.productSavedListJsonString)
        }
        editor.putString(KEY_ACCOUNT_EMAIL, userData?.email)
        editor.putBoolean(KEY_ACCOUNT_USER_HAS_KYC, userData?.hasKyc ?: false)
        editor.putBoolean(KEY_ACCOUNT_USER_IS_OLD_NEWEBUSER, userData?.isOldNewebUser ?: false)
        editor.putInt(KEY_ACCOUNT_USER_SPM_FLAG, userData?.spmFlag ?: 0)

        editor.apply()

        AppLogger.info("Account - put username: ${userData?.username}")
        AppLogger.info("Account - put display name: ${userData?.displayName}")
        AppLogger.info("Account - put user avatar url: ${userData?.avatarUrl}")
        AppLogger.info("Account - put user product saved list: ${userData?.productSavedListJsonString}")
    }

    /**
     * Serializes the whole config with Gson and replaces any stored config.
     */
    fun saveChatConfig(chatConfig: ChatConfig?) {
        val editor = context?.getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)?.edit()
        editor?.putString(KEY_ACCOUNT_USER_CHAT_CONFIG, Gson().toJson(chatConfig))
        editor?.apply()
    }

    companion object {
        private const val SHARED_PREF_KEY_ACCOUNT = "SHARED_PREF_KEY_ACCOUNT"
        private const val KEY_ACCOUNT_ACCESS_TOKEN = "KEY_ACCOUNT_ACCESS_TOKEN"
        private const val KEY_ACCOUNT_ACCESS_TOKEN_EXPIRES = "KEY_ACCOUNT_ACCESS_TOKEN_EXPIRES"
        private const val KEY_ACCOUNT_REFRESH_TOKEN = "KEY_ACCOUNT_REFRESH_TOKEN"
        private const val KEY_ACCOUNT_REFRESH_TOKEN_EXPIRES = "KEY_ACCOUNT_REFRESH_TOKEN_EXPIRES"
        private const val KEY_ACCOUNT_SESSION_ID = "KEY_ACCOUNT_SESSION_ID"
        private const val KEY_ACCOUNT_USER_ID = "KEY_ACCOUNT_USER_ID"
        private const val KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST = "KEY_ACCOUNT_USER_PRODUCT_SAVED_LIST"
        private const val KEY_ACCOUNT_USER_CHAT_CONFIG = "KEY_ACCOUNT_USER_CHAT_CONFIG"
        private const val KEY_ACCOUNT_USERNAME = "KEY_ACCOUNT_USERNAME"
        private const val KEY_ACCOUNT_DISPLAY_NAME = "KEY_ACCOUNT_DISPLAY_NAME"
        private const val KEY_ACCOUNT_USER_AVATAR_URL = "KEY_ACCOUNT_USER_AVATAR_URL"
        private const val KEY_ACCOUNT_EMAIL = "KEY_ACCOUNT_EMAIL"
        private const val KEY_ACCOUNT_USER_HAS_KYC = "KEY_ACCOUNT_USER_HAS_KYC"
        private const val KEY_ACCOUNT_USER_IS_OLD_NEWEBUSER = "KEY_ACCOUNT_USER_IS_OLD_NEWEBUSER"
        private const val KEY_ACCOUNT_USER_SPM_FLAG = "KEY_ACCOUNT_USER_SPM_FLAG"
    }
}
