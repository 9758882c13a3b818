/*
 * Backs a debug settings screen. At construction it reads stored config values from the config
 * shared preferences, each read under a lock on configStore, and publishes them as LiveData. It
 * then loads the user's display label into a StateFlow from viewModelScope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.app.Domain
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DebugToolViewModel(val appRepository: AppRepository,
                         val configStore: ConfigCache,
                         val testAccountUseCase: AuthSessionManager2
): BaseViewModel() {
    val isDebugEnabled = MutableLiveData<Boolean>()

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val connectionState = MutableStateFlow(ConnectionMode.DEFAULT)
    val accessTokenTime = MutableLiveData<String>()
    val refreshTokenTime = MutableLiveData<String>()
    val homePageUrl = MutableLiveData<String>()
    val apiDomain = MutableLiveData<Domain>()
    val apiDomainLabel = "Api Domain"
    /**
     * Mutable holder for writes; userNameFlow is its read-only view for observers.
     */
    val userNameState = MutableStateFlow("")
    val userNameFlow = userNameState.asStateFlow()

    init {
        // A stored non-empty JSON string wins; otherwise a Domain is built from the built-in API
        // base URL.
        val domain = synchronized(configStore) {
            val context = configStore.context
            val sharedPreferences = context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
            val string = sharedPreferences?.getString("KEY_CONFIG_DEBUG_DOMAIN", "")
            if (!string.isNullOrEmpty()) {
                GsonSerializer().fromJson(Domain::class.java, string)
            } else {
                // host label between "//" and the domain suffix
                val start = "https://api-app.shop.example".indexOf("//") + 2
                val end = "https://api-app.shop.example".indexOf(".shop") - 1
                Domain("https://api-app.shop.example".substring(start..end), "https://api-app.shop.example", true)
            }
        }
        apiDomain.set(domain)
        // Token times are stored as ints and published as text. The values 3000 and 6000 are used
        // when there is no context or no stored value.
        val accessTime = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
                ?.getInt("KEY_CONFIG_ACCESS_TOKEN_TIME", 3000) ?: 3000
        }
        accessTokenTime.set(accessTime.toString())
        val refreshTime = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
                ?.getInt("KEY_CONFIG_REFRESH_TOKEN_TIME", 6000) ?: 6000
        }
        refreshTokenTime.set(refreshTime.toString())
        val homePage = synchronized(configStore) {
            configStore.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
                ?.getString("KEY_CONFIG_HOME_PAGE_UEL", "https://www.shop.example") ?: "https://www.shop.example"
        }
        homePageUrl.set(homePage)
        // userNameState stays empty until this coroutine sets it, and the coroutine is cancelled
        // with the view model. A logged-in user without a display name is shown as "userId" plus
        // the ID. A logged-out user gets a fixed placeholder string.
        viewModelScope.launch {
            userNameState.value =
                    if(appRepository.accountCache.isLoggedIn()){
                        appRepository.accountCache.getUserData()?.displayName ?:"userId ${appRepository.accountCache.getUserId()}"
                    } else {
                        "未登入"
                    }
        }
    }
}
