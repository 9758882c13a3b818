/*
 * Holds the home screen's state for a tabbed feed: the tab list, one HomeTabUiState per tab keyed
 * by the tab's enName, the selected index and a one-off global error. loadHomepageTabConfig
 * fetches the tab list and then calls selectTab, which clamps the index and calls loadTab for a
 * tab that has no state yet. loadTab fetches the tab's sections, builds paged product streams,
 * carries over data from the previous sections at the same positions and launches one job per
 * section by component. When either load fails with a network error, it falls back to the JSON
 * that an earlier successful load stored in keyValueCache under the same key. Save and
 * coupon-claim actions run in their own coroutines and write their results back into the same
 * state.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.Sections
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All writes to _uiState go through update, which applies each transform atomically, so coroutines
 * running on DefaultDispatcher do not overwrite each other's copies of the state.
 */
class HomeComposeViewModel(
    private val userSession: AuthSessionManager,
    private val productRepository: NotificationRepository,
    private val homeRepository: HomeRepository,
    private val couponRepository: AccountRepository2,
    private val keyValueCache: ConfigCache,
) : BaseViewModel() {
    /**
     * Bound reference to the analytics call; it is invoked only after a coupon claim succeeds,
     * with the item id as a string, the code (or null) and the source "home".
     */
    private val couponClaimTracker: (String, String?, String) -> Unit = AnalyticsLogger2::logUserCouponCollect

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * selectTab writes the same clamped value both here and into uiState.selectedTabIndex, so
     * collectors can observe just the index without the whole state.
     */
    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex.asStateFlow()

    /**
     * setSaveEnabled is the path that also updates pendingRefresh; writing value directly leaves
     * pendingRefresh as it is.
     */
    val saveEnabled = MutableStateFlow(true)
    /**
     * Set on every disable and consumed on the next enable, so a disable/enable cycle emits
     * exactly one retry, however many disables came in between. For example, false, false, true
     * emits once, and a further true emits nothing.
     */
    private var pendingRefresh = false
    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled.value = enabled
        if (!enabled) {
            pendingRefresh = true
        } else if (pendingRefresh) {
            pendingRefresh = false
            // tryEmit never suspends. With no collector the signal is simply dropped, because the
            // flow has no replay.
            retryChannel.tryEmit(Unit)
        }
    }

    /**
     * The one extra buffer slot lets tryEmit succeed while a collector is busy. A second signal
     * sent before the first is taken is not queued, which is enough because the signal carries no
     * data.
     */
    private val retryChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val retryFlow: SharedFlow<Unit> = retryChannel.asSharedFlow()

    /**
     * Only "product_list" sections with a non-empty url get a stream, so an empty or unmatched
     * list yields an empty map. Entries are keyed by url, so two sections with the same url
     * collapse into one entry, and associate keeps the later one. cachedIn(viewModelScope) shares
     * the loaded pages among collectors and keeps them for the life of the view model.
     */
    private suspend fun HomeComposeViewModel.loadProductLists(sections: List<Section>): Map<String, ProductListFlow> {
        return sections
            .filter { it.component == "product_list" && !it.url.isNullOrEmpty() }
            .associate { section ->
                val url = section.url!!
                AppLogger.info("getProductListStream - url: $url")
                val productFlow = withContext(DefaultDispatcher) {
                    getProductListStream(
                        repository = homeRepository,
                        endpoint = url,
                        keyValueCache = keyValueCache
                    )
                }
                    .cachedIn(viewModelScope)
                // Inside the associate lambda, this is the view-model receiver, so each
                // ProductListFlow gets the view model itself.
                url to ProductListFlow(productFlow, this)
            }
    }

    /**
     * Launches one viewModelScope coroutine for each section whose component matches, passing the
     * section's position in this list. handleLoadTabSuccess stores a same-order mapping of this
     * list, so these indices line up with the tab's stored sections. Sections with an unlisted
     * component launch nothing, including "product_list", which loadProductLists handles instead.
     * Url-based components are skipped when url is null.
     */
    private fun dispatchSectionActions(tabConfig: TabConfig, sections: List<Section>) {
        sections.forEachIndexed { index, section ->
            when (section.component) {
                "event_user_collection", "user_collection" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            GroupUsersProductsCoroutine(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }

                "product_row" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            HomeListProductsJob(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }

                "product_save_row" -> {
                    // Unlike the other branches, this component launches without a url.
                    viewModelScope.launch {
                        SaveProductRowCoroutine(
                            homeComposeViewModel = this@HomeComposeViewModel,
                            tabConfig = tabConfig,
                            sectionIndex = index
                        )
                    }
                }

                "closet_promote" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            ClosetPromoteCoroutine(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }

                "video_carousel" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            VideoCarouselCoroutine(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }

                "image_text_two_rows", "event_image_square_row", "image_rectangle_row",
                "image_square_rows", "image_circle_row", "image_carousel" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            ImageSectionCoroutine(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }

                "store_coupon_rows" -> {
                    section.url?.let { url ->
                        viewModelScope.launch {
                            GetHomeDealsCoroutine(
                                homeComposeViewModel = this@HomeComposeViewModel,
                                url = url,
                                tabConfig = tabConfig,
                                sectionIndex = index
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces only the section at sectionIndex. An out-of-range index never matches in
     * mapIndexed, so the list is left unchanged. An unknown tabConfigId is ignored by
     * updateTabSection.
     */
    fun updateSectionPage(
        tabConfigId: String,
        sectionIndex: Int,
        transform: (Section) -> Section,
    ) {
        updateTabSection(tabConfigId) { tabState ->
            tabState.copy(
                sections = tabState.sections.mapIndexed { index, section ->
                    if (index == sectionIndex) transform(section) else section
                }
            )
        }
    }

    /**
     * Rebuilds the tab's entry under tabConfig.enName. isLoading and errorMessage always take the
     * arguments, which default to false and null, so any call that omits them clears loading and
     * error. sections, productListFlows and savedOverrides fall back to the current value and then
     * to empty when passed null, so null can't clear them; an empty collection does. The claiming
     * codes and the scroll index and offset are always carried over from the current entry. For
     * example, the error path in loadTab passes only errorMessage, which keeps the existing
     * sections and flows and sets isLoading to false.
     */
    private fun updateTabState(
        tabConfig: TabConfig,
        isLoading: Boolean = false,
        errorMessage: String? = null,
        sections: List<Section>? = null,
        productListFlows: Map<String, ProductListFlow>? = null,
        savedOverrides: Map<String, Boolean?>? = null,
    ) {
        _uiState.update { state ->
            val current = state.tabsState[tabConfig.enName]
            state.copy(
                tabsState = state.tabsState + (tabConfig.enName to HomeTabUiState(
                    config = tabConfig,
                    isLoading = isLoading,
                    errorMessage = errorMessage,
                    sections = sections ?: current?.sections ?: emptyList(),
                    productListFlows = productListFlows ?: current?.productListFlows ?: emptyMap(),
                    savedOverrides = savedOverrides ?: current?.savedOverrides ?: emptyMap(),
                    claimingHomeDealCouponCodes = current?.claimingHomeDealCouponCodes
                        ?: emptySet(),
                    savedScrollIndex = current?.savedScrollIndex ?: 0,
                    savedScrollOffset = current?.savedScrollOffset ?: 0,
                ))
            )
        }
    }

    /**
     * Does nothing when the tab has no entry yet, so transforms never create a tab. tabConfigId is
     * matched against the enName keys that updateTabState writes.
     */
    private fun updateTabSection(
        tabConfigId: String,
        transform: (HomeTabUiState) -> HomeTabUiState,
    ) {
        _uiState.update { state ->
            val current = state.tabsState[tabConfigId] ?: return@update state
            state.copy(tabsState = state.tabsState + (tabConfigId to transform(current)))
        }
    }

    /**
     * Returns early for a coupon that is already claimed, a blank code or a logged-out user. The
     * code is added to claimingHomeDealCouponCodes before the request and removed after either
     * outcome, so the UI can show that the claim is in progress. If the tab has no state entry,
     * those updates are ignored but the request is still sent.
     */
    fun claimHomeDealCoupon(tabConfigId: String, coupon: TierCampaignHomeDealCoupon) {
        val couponItemCode = coupon.couponItemCode
        if (coupon.isClaimed || couponItemCode.isNullOrBlank()) return
        if (!couponRepository.localStore.isLoggedIn()) return
        updateTabSection(tabConfigId) {
            it.copy(claimingHomeDealCouponCodes = it.claimingHomeDealCouponCodes + couponItemCode)
        }
        viewModelScope.launch {
            when (val result = couponRepository.createUserCoupon(couponItemCode)) {
                is ApiOutcome.Success -> {
                    couponClaimTracker(coupon.couponItemId.toString(), couponItemCode.takeIf { it.isNotBlank() }, "home")
                    updateTabSection(tabConfigId) {
                        it.markHomeDealCouponClaimed(coupon)
                    }
                }

                is ApiOutcome.Failure -> {
                    // The failure goes to globalError and stays there until clearError runs; a
                    // null message falls back to a fixed text.
                    _uiState.update {
                        it.copy(
                            globalError = UiState.GeneralError(
                                result.message ?: "領券失敗，請稍後再試"
                            )
                        )
                    }
                }
            }
            // This runs after both branches, so the code leaves the claiming set whether the claim
            // succeeded or failed.
            updateTabSection(tabConfigId) {
                it.copy(claimingHomeDealCouponCodes = it.claimingHomeDealCouponCodes - couponItemCode)
            }
        }
    }

    /**
     * Returns early when logged out. Each call launches its own coroutine and nothing cancels an
     * earlier one, so two taps within 500 ms both update the cache and both reach the repository,
     * in the order their delays end. The local saved cache is written before the request and is
     * left as written whatever the outcome.
     */
    fun onSaveClick(product: UserProductDisplay, desiredSaved: Boolean) {
        if (!userSession.localStore.isLoggedIn()) return

        viewModelScope.launch {
            try {
                delay(500)
                if (desiredSaved) {
                    homeRepository.accountCache.addSavedProduct(product.no)
                } else {
                    homeRepository.accountCache.removeSavedProduct(product.no)
                }

                when (val result =
                    withContext(DefaultDispatcher) {
                        SaveProductCoroutine(
                            homeRepository = homeRepository,
                            no = product.no,
                            saveProduct = desiredSaved,
                        )
                    }) {
                    is ApiOutcome.Success -> {
                        // A success carries its own code: 0 is logged as done, 1 shows the
                        // server's message through postMessage, and any other value is only
                        // logged.
                        when (result.data.code) {
                            0 -> AppLogger.info(
                                if (desiredSaved) {
                                    "SaveProduct ${product.no} Success!"
                                } else "UnSaveProduct ${product.no} Success!"
                            )

                            1 -> {
                                postMessage(result.data.message)
                            }

                            else -> {
                                AppLogger.error("SaveProduct $result")
                            }
                        }
                    }

                    is ApiOutcome.Failure -> {
                        ErrorHandler.handleError(
                            viewModel = this@HomeComposeViewModel,
                            errorKind = result.errorType
                        )
                    }
                }
            } catch (e: Exception) {
                // The catch also receives the cancellation thrown into delay or the request when
                // viewModelScope is cancelled, and logs it.
                AppLogger.error("SaveProduct Error: $e")
            }
        }
    }

    fun isLoggedIn(): Boolean = userSession.localStore.isLoggedIn()

    /**
     * Sets the loading flag and clears the old error before the request. On success it caches the
     * list under "getHomepageTabConfig", publishes it and selects the stored index. That index is
     * clamped if the list shrank, and selecting it triggers loadTab for a tab that has no state
     * yet.
     */
    fun loadHomepageTabConfig() {
        _uiState.update { it.copy(isTabConfigLoading = true, tabConfigError = null) }

        viewModelScope.launch(DefaultDispatcher) {
            when (val outcome = withContext(DefaultDispatcher) {
                HomepageTabConfigCoroutine(homeRepository = homeRepository)
            }) {
                is ApiOutcome.Success -> {
                    keyValueCache.putObjectToConfig(
                        key = "getHomepageTabConfig",
                        value = outcome.data
                    )
                    _uiState.update {
                        it.copy(
                            isTabConfigLoading = false,
                            tabConfigs = outcome.data,
                            tabConfigError = null
                        )
                    }
                    if (outcome.data.isNotEmpty()) {
                        // Re-selects the stored index so the first load starts loading a tab and a
                        // reload keeps the user's tab.
                        selectTab(_uiState.value.selectedTabIndex)
                    }
                }

                is ApiOutcome.Failure -> {
                    // Only network errors use the cached list. Other failure kinds report the
                    // error and clear the tabs, even when a cache exists.
                    if (outcome.errorType == ErrorType.ErrorKind.NetworkError) {
                        val cachedJson = keyValueCache.getString("getHomepageTabConfig")
                        if (cachedJson != null) {
                            val cachedConfig = GsonSerializer().fromJson<List<TabConfig>>(
                                cachedJson,
                                object : TypeToken<List<TabConfig>>() {}.type
                            )
                            _uiState.update {
                                it.copy(
                                    isTabConfigLoading = false,
                                    tabConfigs = cachedConfig,
                                    tabConfigError = null
                                )
                            }
                            if (cachedConfig.isNotEmpty()) {
                                selectTab(_uiState.value.selectedTabIndex)
                            }
                        } else {
                            ErrorHandler.handleError(
                                viewModel = this@HomeComposeViewModel,
                                errorKind = outcome.errorType,
                                backendMessage = outcome.message
                            )
                            _uiState.update {
                                it.copy(
                                    isTabConfigLoading = false,
                                    tabConfigs = emptyList(),
                                    tabConfigError = outcome.message
                                )
                            }
                        }
                    } else {
                        ErrorHandler.handleError(
                            viewModel = this@HomeComposeViewModel,
                            errorKind = outcome.errorType,
                            backendMessage = outcome.message
                        )
                        _uiState.update {
                            it.copy(
                                isTabConfigLoading = false,
                                tabConfigs = emptyList(),
                                tabConfigError = outcome.message
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Without force, a tab whose sections are non-empty is not refetched. A tab that exists but
     * has empty sections is fetched again. Loading is shown while the existing sections, flows and
     * overrides stay visible. A successful response is stored under enName, which is the same key
     * the network-error fallback reads.
     */
    fun loadTab(tabConfig: TabConfig, force: Boolean) {
        val existing = _uiState.value.tabsState[tabConfig.enName]
        if (!force && existing?.sections?.isNotEmpty() == true) return

        updateTabState(
            tabConfig = tabConfig,
            isLoading = true,
            sections = existing?.sections,
            productListFlows = existing?.productListFlows,
            savedOverrides = existing?.savedOverrides
        )

        viewModelScope.launch(DefaultDispatcher) {
            when (val response = withContext(DefaultDispatcher) {
                GetConfigWithEndPointFunction(
                    repository = homeRepository,
                    endPoint = tabConfig.apiEndPoint
                )
            }) {
                is ApiOutcome.Success -> {
                    AppLogger.info("loadTab tab: ${tabConfig.apiEndPoint}, sections: ${response.data.sections}")
                    // The network-error branch below decodes the value at this key as Sections, so
                    // it always holds the last successful response.
                    keyValueCache.putObjectToConfig(tabConfig.enName, response.data)
                    val products = loadProductLists(response.data.sections)

                    handleLoadTabSuccess(
                        tabConfig = tabConfig,
                        sections = response.data.sections,
                        productListFlows = products,
                        existing = existing,
                        dispatch = ::dispatchSectionActions
                    )
                }

                is ApiOutcome.Failure -> {
                    if (response.errorType == ErrorType.ErrorKind.NetworkError) {
                        val cachedJson = keyValueCache.getString(tabConfig.enName)
                        if (cachedJson != null) {
                            // The cached response goes through the same stream-building and merge
                            // as a live one, so the tab behaves the same offline apart from what
                            // the section jobs can fetch.
                            val cachedSections = GsonSerializer().fromJson(Sections::class.java, cachedJson)
                            val products = loadProductLists(cachedSections.sections)

                            handleLoadTabSuccess(
                                tabConfig = tabConfig,
                                sections = cachedSections.sections,
                                productListFlows = products,
                                existing = existing,
                                dispatch = ::dispatchSectionActions
                            )
                        } else {
                            ErrorHandler.handleError(
                                viewModel = this@HomeComposeViewModel,
                                errorKind = response.errorType,
                                backendMessage = response.message
                            )
                            // Only the message is passed, so the tab keeps its earlier sections
                            // and flows, stops loading and shows the fallback text when the
                            // response has no message.
                            updateTabState(
                                tabConfig = tabConfig,
                                errorMessage = response.message
                                    ?: "連線失敗，請檢查網路或稍候再試"
                            )
                        }
                    } else {
                        ErrorHandler.handleError(
                            viewModel = this@HomeComposeViewModel,
                            errorKind = response.errorType,
                            backendMessage = response.message
                        )
                        updateTabState(tabConfig = tabConfig, errorMessage = response.message)
                    }
                }
            }
        }
    }

    /**
     * existing is the snapshot taken when loadTab started. For example, with old [image_carousel,
     * product_row] and new [product_row, product_row], index 0 changed component and is taken as
     * new, while index 1 keeps the old row's listProducts and the other fetched fields until its
     * relaunched job writes again.
     */
    private inline fun handleLoadTabSuccess(
        tabConfig: TabConfig,
        sections: List<Section>,
        productListFlows: Map<String, ProductListFlow>,
        existing: HomeTabUiState?,
        crossinline dispatch: (TabConfig, List<Section>) -> Unit,
    ) {
        val oldSections = existing?.sections.orEmpty()
        // Keep data already fetched for a section when the same component stays at that position
        val mappedSections = sections.mapIndexed { i, newSection ->
            val oldSection = oldSections.getOrNull(i)
            if (oldSection != null && oldSection.component == newSection.component) {
                newSection.copy(
                    sectionEvent = oldSection.sectionEvent,
                    users = oldSection.users,
                    closetPromote = oldSection.closetPromote,
                    listProducts = oldSection.listProducts,
                    recentViewedProducts = oldSection.recentViewedProducts,
                    listScoredProducts = oldSection.listScoredProducts,
                    homeDeals = oldSection.homeDeals
                )
            } else {
                newSection
            }
        }

        updateTabState(
            tabConfig = tabConfig,
            sections = mappedSections,
            productListFlows = productListFlows
        )
        // Jobs are launched for every matching section after each successful load, forced reloads
        // included, and they get the unmerged list, whose order matches the stored one.
        dispatch(tabConfig, sections)
    }

    /**
     * Clears only globalError; tabConfigError and the per-tab error messages are untouched.
     */
    fun clearError() {
        _uiState.update { it.copy(globalError = null) }
    }

    /**
     * With no tabs loaded it returns without changing the index. Otherwise the index is clamped,
     * so with 3 tabs an index of 5 becomes 2 and -1 becomes 0.
     */
    fun selectTab(index: Int) {
        val currentTabs = _uiState.value.tabConfigs
        if (currentTabs.isEmpty()) return
        val safeIndex = index.coerceIn(0, currentTabs.size - 1)
        _uiState.update { it.copy(selectedTabIndex = safeIndex) }
        _selectedTabIndex.value = safeIndex
        val tab = currentTabs[safeIndex]

        // A tab loads here only when it has no entry at all. A tab whose entry holds an error and
        // no sections is not retried by selecting it.
        if (_uiState.value.tabsState[tab.enName] == null) {
            loadTab(tab, false)
        }
    }

}
