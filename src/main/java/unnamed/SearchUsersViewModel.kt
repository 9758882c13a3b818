package unnamed

import androidx.lifecycle.MutableLiveData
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
    private val savedStateHandle: twh,
    private val searchRepository: SearchRepository
) :
    BaseViewModel() {

    /**
     * The deferred is built once, when this view model is created.
     */
    val recentSearchedUsers = searchRepository.recentSearchedUsers.toDeferred()

    val query = MutableLiveData<String>()

    init {
        // Init blocks run in declaration order, so this reads the saved flag before the later
        // block sets it to true.
        f3l.a(savedStateHandle.b("showKeyboard"))
    }

    val isLoading = MutableLiveData(true)
    val showEmptyState = MutableLiveData(false)
    val recentSearches = MutableLiveData<List<RecentSearchedUser>>()
    private val sellers = MutableLiveData<List<Seller>>()
    private val resultState = MutableStateFlow<PagingData<Seller>?>(null)
    val result = resultState.asStateFlow()
    val selectedUser = MutableLiveData<RecentSearchedUser>()

    init {
        viewModelScope.launch { }
        savedStateHandle.e(true, "showKeyboard")
    }

    private var searchJob: Job? = null
    /**
     * Each call cancels the previous search, so only the last keyword within the delay window
     * reaches the repository.
     */
    fun search(keyword: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // debounce input before querying
            delay(350)
            // Loading goes true for every new keyword and false only once that keyword's first
            // page arrives.
            isLoading.postValue(true)
            // The paging flow is cached in viewModelScope so collectors of result keep the loaded
            // pages.
            searchRepository.searchUsers(keyword).cachedIn(viewModelScope).collect {

                isLoading.postValue(false)
                resultState.value = it
            }
        }
    }

}
