package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.ralverex.popchillapp.data.models.search.Seller

class SearchUsersViewModel(
    val savedStateHandle: SavedStateHandle,
    val searchRepository: SearchRepository
) :
    BaseViewModel() {

    /**
     * The live data is built once, when this view model is created.
     */
    val recentSearchedUsers = searchRepository.recentSearchedUsersFlow.asLiveData()

    val query = MutableLiveData<String>()

    init {
        // Init blocks run in declaration order, so this reads the saved flag before the later
        // block sets it to true.
        savedStateHandle.get<Boolean>("showKeyboard")
    }

    val isLoading = MutableLiveData(true)
    val showEmptyState = MutableLiveData(false)
    val recentSearches = MutableLiveData<List<RecentSearchedUser>>()
    private val sellers = MutableLiveData<List<Seller>>()
    private val resultState = MutableStateFlow<PagingData<RecentSearchedUser>?>(null)
    val result = resultState.asStateFlow()
    /** The user tapped in the list, kept under KEY_SELECT_USER, which the screen clears once it acts on it. */
    val selectedUser = savedStateHandle.getLiveData<RecentSearchedUser?>("KEY_SELECT_USER")

    /** The scope the search runs in; each new scope searches the typed name again. */
    val scope = MutableLiveData<String>()

    init {
        viewModelScope.launch { searchUsersRecommendedCoroutine(this@SearchUsersViewModel) }
        savedStateHandle["showKeyboard"] = true
    }

    private var searchJob: Job? = null
    /**
     * Each call cancels the previous search, so only the last keyword within the delay window
     * reaches the repository.
     */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // debounce input before querying
            delay(350)
            // Loading goes true for every new keyword and false only once that keyword's first
            // page arrives.
            isLoading.postValue(true)
            // The paging flow is cached in viewModelScope so collectors of result keep the loaded
            // pages.
            searchRepository.searchUsers(query).cachedIn(viewModelScope).collect {

                isLoading.postValue(false)
                resultState.value = it
            }
        }
    }

    /** Searches the typed name again (within [scope]); nothing is typed, nothing is searched. */
    suspend fun getSearchResult(scope: String) {
        query.value?.trim()?.takeIf { it.isNotEmpty() }?.let { search(it) }
    }

    /** Drops the pending search and the results of the last one while the name is being typed. */
    fun clearText() {
        searchJob?.cancel()
        isLoading.postValue(false)
        resultState.value = null
    }

}
