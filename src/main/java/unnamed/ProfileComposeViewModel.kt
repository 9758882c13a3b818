/*
 * Holds a profile screen's state and the search of that user's closet. Profile data, flags and
 * filter badges live in one ProfileUiState flow that is changed by copy, while one-off effects go
 * through a buffered channel exposed as eventFlow. The closet search reads its user id, filter and
 * sort from SavedStateHandle keys. saveSearchUserId, applyFilter and applySortOption therefore
 * write those keys first and then cancel and relaunch the search on the IO dispatcher. Profile
 * loads mark loading, fetch from the repository and then load featured products in their own
 * coroutine.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Category
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileComposeViewModel(
    val stateStore: SavedStateHandle,
    val repository: AccountRepository2,
    val tracker: AppConfigRepository
) : AuthViewModel() {

    /**
     * With no replay and one buffer slot, tryEmit never suspends. It returns false and drops the
     * value if a collector has not yet taken the previous one.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refreshChannel.asSharedFlow()

    val onFollowLogger: (String) -> Unit = Analytics::logUserFollow
    private val onCouponCollectLogger: (String, String, String) -> Unit = Analytics::logUserCouponCollect
    private val onBannerClickLogger: (String) -> Unit = Analytics::logUserBannerClick

    // 內部異動狀態
    val profileState = MutableStateFlow(ProfileUiState())
    val profileStateFlow = profileState.asStateFlow()

    private val userIdState = MutableStateFlow<Int?>(null)
    val userIdStateFlow = userIdState.asStateFlow()

    private val followState = MutableStateFlow<Boolean?>(null)
    val followStateFlow = followState.asStateFlow()

    private val filterState = MutableStateFlow<List<Category>>(emptyList())
    val filterStateFlow = filterState.asStateFlow()

    /**
     * The mutable flow behind this is not kept, so the value stays an empty list.
     */
    val sortStateFlow = MutableStateFlow<List<FilterBrand>>(emptyList()).asStateFlow()

    private val errorMessageState = MutableStateFlow<Int?>(null)
    val errorMessageStateFlow = errorMessageState.asStateFlow()

    /**
     * Stays DEFAULT_PRICE_RANGE; applyFilter compares incoming price ranges against it.
     */
    val filterRangeStateFlow = MutableStateFlow(DEFAULT_PRICE_RANGE).asStateFlow()

    // 事件流
    private val eventChannel = Channel<ScreenEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector. Events sent while nobody collects wait
     * in the buffer.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Only restartSearch assigns this; the search launched in init is not stored here.
     */
    var searchJob: Job? = null
    var profileJob: Job? = null
    /**
     * Filter and sort changes reset this to 0, and the search requests page pageIndex + 1, so 0
     * means page 1.
     */
    var pageIndex = 0
    var pageOffset = 0

    /**
     * The three coroutines run without any ordering between them. The search returns at once if no
     * user id has been saved yet.
     */
    init {
        viewModelScope.launch {
            loadProfile()
        }

        viewModelScope.launch {
            categoryLoader()
        }

        viewModelScope.launch(Dispatchers.IO) {
            createSearchJob()
        }
    }

    // 載入 profile
    fun loadMyProfile(isRefresh: Boolean) {
        // A refresh shows the pull indicator instead of the full loading state.
        profileState.update {
            it.copy(
                isMyProfile = true,
                isLoading = !isRefresh,
                isFetchingRefresh = isRefresh
            )
        }
        viewModelScope.launch {
            val account = if (repository.localStore.isLoggedIn()) {
                repository.localStore.getAccountAll()
            } else {
                null
            }

            // When not logged in or no stored account exists, both loading flags are cleared and
            // nothing is fetched.
            if (account == null) {
                profileState.update {
                    it.copy(
                        isLoading = false,
                        isFetchingRefresh = false
                    )
                }
                return@launch
            }
            // Only the first load stores the account; later loads keep the cached one.
            if (profileState.value.account == null) {
                profileState.update {
                    it.copy(
                        account = account,
                    )
                }
            }
            // The userId is set before the fetch because loadProfileDetails reads it from the
            // state.
            profileState.update {
                it.copy(
                    userId = account.userId,
                )
            }
            val result = repository.getUserProfileFromApi(account.userId)
            when (result) {
                is Result.Success -> {
                    val userProfile = result.data
                    profileState.update {
                        it.copy(
                            userProfile = userProfile,
                            ratingInfo = userProfile.ratingInfo,
                            usernameDisplay = "@${userProfile.username}",
                            isLoading = false,
                            isFetchingRefresh = false,
                            followedCount = userProfile.stats.followerCount
                        )
                    }
                    // Featured products load in a separate coroutine, so the closet search below
                    // starts without waiting for them.
                    viewModelScope.launch {
                        loadProfileDetails()
                    }
                    // Goes through saveSearchUserId, which restarts the closet search for this
                    // user.
                    loadUserPosts(account.userId)
                }
                is Result.Failure -> {
                    profileState.update {
                        it.copy(
                            isLoading = false,
                            isFetchingRefresh = false
                        )
                    }
                    // "載入失敗" is used when the failure carries no message.
                    sendEvent(ScreenEffect.ShowError(result.message ?: "載入失敗"))
                }
            }
        }
    }

    // 切換封鎖狀態
    fun blockUser(isBlock: Boolean) {
        // Without a loaded userId, the call does nothing.
        val targetUserId = profileState.value.userId ?: return
        viewModelScope.launch {
            when (repository.blockUser(targetUserId, isBlock)) {
                is Result.Success -> {
                    sendEvent(if (isBlock) ScreenEffect.BlockSuccess else ScreenEffect.UnblockSuccess)
                    // After success, the profile is fetched again with the full loading state, so
                    // its flags come from the server.
                    loadUserProfileByUserId(targetUserId, isRefresh = false)
                }
                is Result.Failure -> sendEvent(if (isBlock) ScreenEffect.BlockFailed else ScreenEffect.UnblockFailed)
            }
        }
    }

    // 依 userId 使用 api 載入 user data
    fun loadUserProfileByUserId(userId: Int, isRefresh: Boolean) {
        // The userId is stored first, so loadProfileDetails reads the id being loaded.
        profileState.update {
            it.copy(
                userId = userId,
                isLoading = !isRefresh,
                isFetchingRefresh = isRefresh
            )
        }

        // 判斷 userId 是否是自己的
        val account = profileState.value.account
        // The comparison uses the cached account. If loadMyProfile has not stored one yet, isMine
        // is false.
        val isMine = account != null && account.userId == userId
        profileState.update {
            it.copy(
                isMyProfile = isMine
            )
        }

        viewModelScope.launch {

            val result = repository.getUserProfileFromApi(userId)
            when (result) {
                is Result.Success -> {
                    val userProfile = result.data
                    // Unlike loadMyProfile, this also fills the following, report and gift flags,
                    // and it does not start the closet search.
                    profileState.update {
                        it.copy(
                            userProfile = userProfile,
                            ratingInfo = userProfile.ratingInfo,
                            usernameDisplay = "@${userProfile.username}",
                            followedCount = userProfile.stats.followerCount,
                            isFollowing = userProfile.isFollowing,
                            isShowCanReport = userProfile.canReport,
                            hasNewFollowerGift = userProfile.hasNewFollowerGift,
                            isLoading = false,
                            isFetchingRefresh = false
                        )
                    }
                    viewModelScope.launch {
                        loadProfileDetails()
                    }
                }
                is Result.Failure -> {
                    profileState.update {
                        it.copy(
                            isLoading = false,
                            isFetchingRefresh = false
                        )
                    }
                    sendEvent(ScreenEffect.ShowError(result.message ?: "載入失敗"))
                }
            }
        }

    }

    fun restartSearch() {
        // The previous search is cancelled so that only the newest one writes closetProducts.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(
            Dispatchers.IO
        ) { createSearchJob() }
    }

    // 送入一次性事件
    fun sendEvent(effect: ScreenEffect) {
        // Launching lets non-suspending callers send; send suspends only while the buffer is full.
        viewModelScope.launch {
            eventChannel.send(effect)
        }
    }

    fun saveSearchUserId(id: Int) {
        // createSearchJob reads this key; without it, no search runs.
        stateStore["SEARCH_PRODUCTS_USER_ID"] = id
        restartSearch()
    }

    fun applyFilter(newFilter: Filter?) {
        // Passing null stores null, so the next search sends no filter values.
        stateStore["KEY_SEARCH_PRODUCTS_FILTER_OPTION"] = newFilter

        // Default when no filter is given, or when its price is unset or equals the current range,
        // every list is empty, and hasCoupon is empty or starts with 0. For example, hasCoupon =
        // [0] still counts as default.
        val isDefault = newFilter == null ||
                (newFilter.priceRange == filterRangeStateFlow.value || newFilter.priceRange == null) &&
                newFilter.conditions.isNullOrEmpty() &&
                newFilter.sizes.isNullOrEmpty() &&
                newFilter.categories.isNullOrEmpty() &&
                newFilter.brands.isNullOrEmpty() &&
                (newFilter.hasCoupon.isNullOrEmpty() ||
                        newFilter.hasCoupon.first() == 0)
        // hasCoupon [1] gives true, while [0] or an empty list gives false.
        val isCouponOnly = !newFilter?.hasCoupon.isNullOrEmpty() && newFilter?.hasCoupon?.firstOrNull() == 1
        val isBrandOnly = !newFilter?.brands.isNullOrEmpty()
        val isCategoryOnly = !newFilter?.categories.isNullOrEmpty()
        // True only when a price range is set and it differs from DEFAULT_PRICE_RANGE.
        val isPriceChangedOnly = newFilter?.priceRange != null && newFilter.priceRange != filterRangeStateFlow.value

        profileState.update { it.copy(
            showFilterBadge = !isDefault,
            filterCouponSelected = isCouponOnly,
            filterBrandSelected = isBrandOnly,
            filterCategorySelected = isCategoryOnly,
            filterPriceSelected = isPriceChangedOnly
        ) }
        // Paging resets before refreshChannel signals listeners and the search restarts.
        pageIndex = 0
        pageOffset = 0
        refreshChannel.tryEmit(Unit)
        restartSearch()
    }

    fun applySortOption(newSortId: String?) {
        val current = stateStore.get<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION")
        // An unchanged sort does nothing; a null sort is shown as "new", the same default the
        // search uses.
        if (current != newSortId) {
            stateStore["KEY_SEARCH_PRODUCTS_SORT_OPTION"] = newSortId
            profileState.update { it.copy(selectedSortId = newSortId ?: "new") }
            pageIndex = 0
            pageOffset = 0
            refreshChannel.tryEmit(Unit)
            restartSearch()
        }
    }

    fun loadUserPosts(id: Int) {
        viewModelScope.launch {
            loadUserPostsPage(id)
        }
    }

    /** The closet's products that the search found for the user, filter and sort in [stateStore]. */
    val closetProducts = MutableStateFlow<List<SearchResultProduct>>(emptyList())

    /** Emits when the user's closet filter and sort must be cleared. */
    val clearUserFilterTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the visitor has signed up from this screen. */
    val registeredSuccessfully = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Drops the closet's filter and sort and searches again. */
    fun clearUserFilterOption() {
        // applyFilter always restarts the search. applySortOption restarts it again only if a sort
        // was set, and that restart cancels the first one.
        applyFilter(null)
        applySortOption(null)
    }

    private suspend fun loadProfile() = LoadProfileContinuation(this).invoke(viewModelScope)

    private suspend fun categoryLoader() {
        val result = repository.getCategories()
        // Only Category items are kept; on failure the previous list stays.
        if (result is Result.Success) filterState.value = result.data.filterIsInstance<Category>()
    }

    /** The featured products of the profile's user. */
    private suspend fun loadProfileDetails() {
        val userId = profileState.value.userId ?: return
        // A thrown error or missing data both leave the featured products null.
        val products = runCatching { repository.remoteSource.getFeaturedProducts(userId).data?.products }.getOrNull()
        profileState.update { it.copy(featuredProducts = products) }
    }

    /** The first page of the user's closet: the search for their id. */
    private fun loadUserPostsPage(id: Int) = saveSearchUserId(id)

    /** Searches the closet of the user in [stateStore] with its filter and sort; no user, no search. */
    private suspend fun createSearchJob() {
        val userId = stateStore.get<Int>("SEARCH_PRODUCTS_USER_ID") ?: return
        val filter = stateStore.get<Filter>("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
        // The page size is 20. Lists are joined with commas, or sent as empty strings when absent,
        // and only the first hasCoupon value is sent.
        val response = try {
            repository.remoteSource.getUserClosetListV2(
                pageIndex + 1, 20, stateStore.get<String>("KEY_SEARCH_PRODUCTS_SORT_OPTION") ?: "new",
                filter?.priceRange?.second?.toInt(), filter?.priceRange?.first?.toInt(),
                filter?.categories?.joinToString(",").orEmpty(), filter?.sizes?.joinToString(",").orEmpty(),
                filter?.conditions?.joinToString(",").orEmpty(), userId, filter?.brands?.joinToString(",").orEmpty(),
                filter?.hasCoupon?.firstOrNull(),
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrowing lets restartSearch's cancel end this coroutine instead of reporting it as
            // an error.
            throw e
        } catch (e: Exception) {
            // On error, closetProducts keeps its previous list.
            return sendEvent(ScreenEffect.ShowError(e.message ?: "載入失敗"))
        }
        // Each search replaces the list with one page rather than appending to it.
        closetProducts.value = response.data?.items.orEmpty()
    }

}
