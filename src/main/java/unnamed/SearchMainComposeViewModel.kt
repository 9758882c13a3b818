/*
 * Holds search-screen state as private MutableStateFlows and exposes each one read-only. Init
 * starts three collectors: recent search terms from the repository, changes to the query and
 * recent searched users. On tab 1 a non-empty query runs a user search, whose paged results land
 * in uiState; each new search cancels the one before it. Selecting tab 0 with a query sends a
 * one-time navigation event through a buffered channel, while selecting another tab reruns the
 * user search. Every collector runs in viewModelScope and stops when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchMainComposeViewModel(
    internal val repository: SearchRepository,
    userRepository: UserRepository
) : ViewModel() {


    /**
     * Left public and mutable so the screen writes the query directly; the collector in init
     * reacts to every new value.
     */
    val searchQuery = MutableStateFlow<String?>(null)
    val searchQueryState = searchQuery.asStateFlow()

    private val selectedTab = MutableStateFlow(0)
    val selectedTabState = selectedTab.asStateFlow()

    private val recentSearchTerms = MutableStateFlow<List<Any>>(emptyList())
    val recentSearchTermsState = recentSearchTerms.asStateFlow()

    private val topRecentSearchTerms = MutableStateFlow<List<Any>>(emptyList())
    val topRecentSearchTermsState = topRecentSearchTerms.asStateFlow()

    private val recentUsers = MutableStateFlow<List<Any>>(emptyList())
    val recentUsersState = recentUsers.asStateFlow()

    private val searchResults = MutableStateFlow<List<Any>>(emptyList())
    val searchResultsState = searchResults.asStateFlow()

    private val suggestedUsers = MutableStateFlow<List<Any>>(emptyList())
    val suggestedUsersState = suggestedUsers.asStateFlow()

    private val trendingItems = MutableStateFlow<List<Any>>(emptyList())
    val trendingItemsState = trendingItems.asStateFlow()

    private val uiState = MutableStateFlow(PagingData.empty<com.ralverex.popchillapp.data.models.search.RecentSearchedUser>())

    val uiStateFlow = uiState.asStateFlow()

    private val isSearchActive = MutableStateFlow(false)
    val isSearchActiveState = isSearchActive.asStateFlow()

    // 일회성 이벤트 Channel
    val searchEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * Each event is received by only one collector, and the buffer lets send go through without
     * suspending until it fills.
     */
    val searchEventsFlow = searchEvents.receiveAsFlow()

    init {
        loadRecentSearchTerms()
        viewModelScope.launch {
            // The tab is read when a query arrives, so switching tabs alone does not rerun this
            // branch; onTabSelected handles that. Tabs other than 0 and 1 are ignored here, and
            // the initial null query on tab 0 simply clears isSearchActive.
            searchQueryState.collect { query ->
                when (selectedTab.value) {
                    0 -> {
                        isSearchActive.value = false
                    }
                    1 -> {
                        recentSearchTerms.value = emptyList()
                        isSearchActive.value = !query.isNullOrEmpty()
                        if (!query.isNullOrEmpty()) {
                            searchUsers(query)
                        }
                    }
                }
            }
        }
        loadRecentUsers()
    }

    fun loadRecentSearchTerms() {
        viewModelScope.launch {
            repository.recentSearchesFlow.collect { terms ->
                // Keep at most three terms
                topRecentSearchTerms.value = if (terms.size > 3) terms.subList(0, 3) else terms
            }
        }
    }

    fun loadRecentUsers() {
        viewModelScope.launch {
            // Recent searched users from the repository are written to suggestedUsers, not to
            // recentUsers.
            repository.recentSearchedUsersFlow.collect { recents ->
                suggestedUsers.value = recents
            }
        }
    }

    /**
     * Reset by the next searchUsers, so it affects one search only.
     */
    var skipNextSearch = false

    var secondarySearchFlag = false

    /** Set once the term from the arguments is applied, so a recreated view does not apply it again. */
    var isSearching = false

    /**
     * Holds the running user search so that a newer query can cancel it before starting its own.
     */
    private var searchJob: Job? = null

    fun searchUsers(query: String) {
        skipNextSearch = false
        searchJob?.cancel()
        // The repository call runs on the IO dispatcher, and cachedIn shares the paged data within
        // viewModelScope; collecting keeps uiState updated until this job is cancelled.
        searchJob = viewModelScope.launch {
            val liveResults = withContext(Dispatchers.IO) { repository.searchUsers(query) }
            liveResults.cachedIn(viewModelScope).collect { uiState.value = it }
        }
    }

    fun onTabSelected(tabIndex: Int) {
        // The tab is stored first so that the query collector in init uses the new tab for later
        // queries.
        selectedTab.value = tabIndex
        when (tabIndex) {
            0 -> {
                isSearchActive.value = false
                val query = searchQuery.value
                if (!query.isNullOrEmpty()) {
                    // Sending can suspend once the buffer is full, so it runs in its own
                    // coroutine.
                    viewModelScope.launch {
                        searchEvents.send(NavigationEvent.NavigateToProductResults(query))
                    }
                }
            }

            else -> {
                // Any tab other than 0 behaves like the user tab: with the query "cat" it marks
                // search active and searches users, and with an empty query it clears the active
                // flag.
                recentSearchTerms.value = emptyList()
                val query = searchQuery.value
                if (!query.isNullOrEmpty()) {
                    isSearchActive.value = true
                    searchUsers(query)
                } else {
                    isSearchActive.value = false
                }
            }
        }
    }

    // 일회성 이벤트 타입 정의
    sealed class SearchEvent {
        data class NavigateToSearchResults(val query: String) : SearchEvent()
    }

}
