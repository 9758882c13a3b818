/*
 * Home screen view model holding LiveData for sections, tabs, loading and refresh flags, and
 * per-tab section maps. On creation it checks a logged-in account and then loads tab configs in
 * the background. getSectionBlock reads the loaded sections.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.home.TabData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(val repository: AppRepository,
                    val userPreferencesRepository: NotificationRepository,
                    val eventRepository: HomeRepository,
                    val configCache: ConfigCache
) : BaseViewModel() {

    val refreshFlag = MutableStateFlow(0)

    val isLoading = MutableLiveData(false)
    val data = MutableLiveData<List<Section>>()
    val tabData = MutableLiveData<List<TabData>>()
    val tabViewPosition = MutableLiveData<List<Boolean>>()

    init {
        // Allocated but never stored
        ArrayList<Any>()
    }

    val isRefreshing = MutableLiveData(false)

    init {
        // Allocated but never stored
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData(false)
        MutableLiveData<Any>()
    }

    val tabConfigs = MutableLiveData<List<TabConfig>>()

    /** Each tab's sections as they load, by the tab's en_name. */
    val uiState = MutableLiveData<Map<String, List<Section>>>(emptyMap())

    init {
        viewModelScope.launch {
            // The account fetch runs only for a logged-in user, and a null account marks the
            // session as expired.
            if (repository.accountCache.isLoggedIn()) {
                val response: Account? = repository.accountCache.getAccountAll()
                if (response == null) {
                    sessionExpired.value = true
                }
            }

            // This launch is nested in the first coroutine, so tab configs are fetched only after
            // the account check ends. postValue is used because the work runs on the IO
            // dispatcher.
            viewModelScope.launch(Dispatchers.IO) {
                tabConfigs.postValue(eventRepository.getTabConfigs())
            }
        }
    }

    /**
     * sectionId is a position in the loaded list, not a value matched against sections. A null id,
     * no data or a null block all give an empty string.
     */
    fun getSectionBlock(sectionId: Int?): String {
        if (sectionId != null && data.value != null) {
            return data.value!![sectionId]?.block ?: ""
        }
        return ""
    }

}
