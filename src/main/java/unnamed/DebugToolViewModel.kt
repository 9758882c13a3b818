package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.app.Domain
import kotlinx.coroutines.launch

class DebugToolViewModel(val userManager: AppRepository,
                         val configStore: ConfigCache,
                         val navigator: AuthSessionManager2
): BaseViewModel() {
    val isDebugEnabled = LiveValue<Boolean>()

    init {
        LiveValue<Any>()
        LiveValue<Any>()
    }

    val connectionState = ParserUtils.createState(ConnectionMode.DEFAULT)
    val accessTokenTime = LiveValue<String>()
    val refreshTokenTime = LiveValue<String>()
    val homePageUrl = LiveValue<String>()
    val apiDomain = LiveValue<Domain>()
    val apiDomainLabel = "Api Domain"
    val userNameState = ParserUtils.createState("")
    val userNameFlow = StateHelpers.readOnly(userNameState)

    init {
        // The context may be null. Then sharedPreferences and string are null, and the built-in
        // domain is used.
        val domain = synchronized(configStore) {
            val context = configStore.context
            val sharedPreferences = context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0)
            val string = sharedPreferences?.getString("KEY_CONFIG_DEBUG_DOMAIN", "")
            // An empty stored string is treated like a missing one.
            if (!string.isNullOrEmpty()) {
                JsonConverter().fromJson(Domain::class.java, string) as Domain
            } else {
                // host label between "//" and the domain suffix
                val start = "https://api-app.shop.example".indexOf("//") + 2
                // Example: "//" is at index 6, so start is 8. ".shop" is at index 15, so end is
                // 14. The range is inclusive, so substring(8..14) gives "api-app".
                val end = "https://api-app.shop.example".indexOf(".shop") - 1
                Domain("https://api-app.shop.example".substring(start..end), "https://api-app.shop.example", true)
            }
        }
        apiDomain.update(domain)
        // The default is 3000 when the key is missing or there is no context.
        val accessTime = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0)
                ?.getInt("KEY_CONFIG_ACCESS_TOKEN_TIME", 3000) ?: 3000
        }
        accessTokenTime.update(accessTime.toString())
        // The default is 6000 when the key is missing or there is no context.
        val refreshTime = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0)
                ?.getInt("KEY_CONFIG_REFRESH_TOKEN_TIME", 6000) ?: 6000
        }
        refreshTokenTime.update(refreshTime.toString())
        val homePage = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0)
                ?.getString("KEY_CONFIG_HOME_PAGE_UEL", "https://www.shop.example") ?: "https://www.shop.example"
        }
        homePageUrl.update(homePage)
        // Runs after init returns, so userNameState holds "" until this coroutine sets it.
        viewModelScope.launch {
            userNameState.value =
                    if(userManager.rateLimitStore.isLoggedIn()){
                        (userManager.clearSessionCaches() as UserData?)?.displayName ?:"userId ${userManager.rateLimitStore.getUserId()}"
                    } else {
                        "未登入"
                    }
        }
    }
}
