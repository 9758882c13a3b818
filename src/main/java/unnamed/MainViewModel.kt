/*
 * Holds the main screen's shared state for user data, badges, campaigns, update prompts and the
 * Sendbird access token, and starts its loading. Repository and API calls write into private
 * MutableLiveData or MutableStateFlow holders, and screens read these through public properties.
 * Creating the view model starts the token fetch and chat-status work when an account is logged
 * in. It also reads the first-launch flag to decide whether to run the home promote, and it loads
 * the product promote and badge info. initSendbirdEssentials emits only after both a non-empty
 * token and the user data are present.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.ListingProductInfo
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class MainViewModel(
    val mainRepository: AppRepository,
    val appRepository: AppConfigRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    val userState: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    /**
     * Starts at 0 and is changed here only by setUnreadCount, which ignores null.
     */
    val unreadCount: MutableStateFlow<Int> =
        MutableStateFlow(0)
    /**
     * clearNotificationBadge resets it to null; currentUserId mirrors it as LiveData.
     */
    val userId: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    val loginFlag: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    /**
     * One extra buffer slot lets tryEmit succeed for a pending event while a collector is still
     * busy; with no subscribers an emission is dropped, since there is no replay.
     */
    val badgeEvent =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val campaignEvent =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventChannel =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    var initJob: Job? = null
    /**
     * Kept so a new retrieveSendbirdAccessToken call can cancel a fetch that is still running.
     */
    private var sendbirdAccessTokenJob: Job? = null

    private val _appUpdateStrategy = MutableLiveData<AppUpdateStrategy>()
    /**
     * Starts at HOME so observers get a value at once.
     */
    private val _loginEntryType = MutableLiveData<LoginEntryType>(LoginEntryType.HOME)
    val _campaign = MutableLiveData<Campaign>()
    private val _secondaryCampaign = MutableLiveData<Campaign>()
    private val _alertVisibility = MutableLiveData<Boolean>()
    /**
     * Stays null until a fetch returns a non-empty token, and acts as one of the two inputs of
     * initSendbirdEssentials.
     */
    private val _sendbirdAccessToken = MutableStateFlow<String?>(null)
    private val _userBadgeInfo = MutableLiveData<UserBadgeInfo>()
    /**
     * Null until refreshUserInfo maps the user's next step to a DepartureType.
     */
    private val _sendbirdReady =  MutableStateFlow<DepartureType?>(null)
    val _userData = MutableStateFlow<UserData?>(null)
    private val _listingProductInfo = MutableLiveData<ListingProductInfo>()

    val appUpdateStrategy: LiveData<AppUpdateStrategy> get() = _appUpdateStrategy
    /**
     * Typed as MutableLiveData, so holders of this property can also write the backing value.
     */
    val loginEntryType: MutableLiveData<LoginEntryType> get() = _loginEntryType
    val campaign: LiveData<Campaign> get() = _campaign
    val secondaryCampaign: MutableLiveData<Campaign> get() = _secondaryCampaign
    val listingProductInfo: MutableLiveData<ListingProductInfo> get() = _listingProductInfo
    val userBadgeInfo: MutableLiveData<UserBadgeInfo> get() = _userBadgeInfo
    val sendbirdReady: MutableStateFlow<DepartureType?> get() = _sendbirdReady

    val badgeFlow = badgeEvent.asSharedFlow()
    val campaignFlow = campaignEvent.asSharedFlow()
    val eventFlow = eventChannel.asSharedFlow()

    // Emits the access token together with the user data once both are available
    val initSendbirdEssentials = combine(_sendbirdAccessToken.asStateFlow(), _userData.asStateFlow()) { token, userData ->
        if (token == null || userData == null) return@combine null
        // Pairs are emitted once both inputs are non-null; filterNotNull drops the nulls, and
        // distinctUntilChanged drops a pair equal to the previous one, so a token arriving before
        // the user yields nothing until the user is set.
        token to userData
    }.distinctUntilChanged().filterNotNull()

    init {
        // Only a logged-in account fetches the token and runs the chat-status coroutine at
        // creation.
        if (mainRepository.accountCache.isLoggedIn()) {
            retrieveSendbirdAccessToken()
            viewModelScope.launch {
                UserChatStatusCoroutine(this@MainViewModel).invokeSuspend()
            }
        }

        // Defaults to true, so a missing context or preferences file counts as a first launch and
        // skips the home promote.
        var isFirstLaunch = true
        appRepository.configStore.run {
            // Holding configStore's monitor keeps this read from interleaving with other code that
            // synchronizes on the same store.
            synchronized(this) {
                context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
                    ?.let { isFirstLaunch = it.getBoolean("KEY_CONFIG_FIRST_LAUNCH", true) }
            }
        }

        // initFirstLaunch writes false under this key name, so the promote runs from a later
        // creation onward.
        if (!isFirstLaunch) {
            viewModelScope.launch {
                HomeInterstitialPromoteAction(this@MainViewModel).run()
            }
        }

        // The two loads run as separate children of viewModelScope; its supervisor job keeps a
        // failure in one from cancelling the other.
        viewModelScope.launch {
            getProductInterstitialPromote()
        }

        viewModelScope.launch {
            getUserBadgeInfo()
        }
    }

    fun badgeRead(key: String) {
        // The cached badge info is updated locally first, and only then is the server told.
        viewModelScope.launch(Dispatchers.Default) {
            _userBadgeInfo.value?.run {
                val cacheUnroadItem = unRead
                // Each known key clears its single flag, so "coupon_all" sets couponAll to false;
                // an unknown key yields null and the cached info is kept as it is.
                val unreadItem = when (key) {
                            "badge_order" -> cacheUnroadItem.copy(
                                badgeOrder = false
                            )

                            "receive_bargains" -> cacheUnroadItem.copy(
                                receiveBargains = false
                            )

                            "coupon_specify" -> cacheUnroadItem.copy(
                                couponSpecify = false
                            )

                            "coupon_all" -> cacheUnroadItem.copy(
                                couponAll = false
                            )

                            "payout_notification" -> cacheUnroadItem.copy(
                                payoutNotification = false
                            )

                            "my_bargains" -> cacheUnroadItem.copy(
                                myBargains = false
                            )

                            "badge_all" -> cacheUnroadItem.copy(
                                badgeAll = false
                            )

                            else -> null
                }
                val userBadgeInfo = unreadItem?.let {
                    copy(
                        unRead = unreadItem
                    )
                } ?: this

                //更新紅點狀態
                userBadgeInfo.apply {
                    // The summary flags are recomputed in place: after clearing couponAll with
                    // couponSpecify still true, myCouponHasUnRead stays true.
                    unRead.myCouponHasUnRead = unRead.couponAll || unRead.couponSpecify
                    unRead.myBargainsHasUnRead = unRead.myBargains || unRead.receiveBargains
                }

                // LiveData.value may only be set on the main thread, so the write hops to Main
                // from the Default coroutine.
                viewModelScope.launch(Dispatchers.Main) {
                    _userBadgeInfo.value = userBadgeInfo
                }
            }
            // The server call runs even when no badge info is cached or the key is unknown, and
            // its result is not used.
            apiResult(Dispatchers.IO) { ApiOutcome.Success(AppDependencies.appState.markBadgeRead(key).data) }
        }
    }

    fun getAppUpdateInfo() {
        viewModelScope.launch {
            val appVersionResult = appRepository.fetchAppVersion()

            when (appVersionResult) {
                is ApiOutcome.Success -> {
                    val result = appVersionResult.value

                    // Type 1 is published only while hasCompletedDeprecationProcess is false,
                    // after the check date is recorded on IO; every other type is published at
                    // once.
                    when(result.updateType) {
                        // update type 1: alert only when the update check allows it
                        1 -> {
                            val needAlert = withContext(Dispatchers.Default) {
                                !appRepository.hasCompletedDeprecationProcess
                            }

                            if (needAlert) {
                                withContext(Dispatchers.IO) {
                                    appRepository.updateLastForceUpgradeCheckDate()
                                }

                                _appUpdateStrategy.value = result }
                        }
                        else -> { _appUpdateStrategy.value = result }
                    }
                }

                is Result.Failure -> {
                    // A failure is only logged, and _appUpdateStrategy keeps its last value.
                    AppLogger3.d("Error")
                }
            }
        }
    }

    fun retrieveSendbirdAccessToken() {
        AppLogger3.d("sendbirdATJob has initialized: ${sendbirdAccessTokenJob != null}")
        // Cancelling the earlier job means only the latest fetch can write the token.
        if (sendbirdAccessTokenJob != null) {
            sendbirdAccessTokenJob?.cancel()
        }

        sendbirdAccessTokenJob = viewModelScope.launch(Dispatchers.Default) {
            when (val tokenResult = appRepository.fetchSendbirdAccessToken()) {
                is ApiOutcome.Success -> {
                    val token = tokenResult.value
                    // An empty string counts as no token, so _sendbirdAccessToken keeps its
                    // previous value.
                    val validToken = if (token.isNotEmpty()) {
                        token
                    } else null

                    validToken?.let { _sendbirdAccessToken.value = it }
                }
                is Result.Failure -> {
                    AppLogger3.d("retrieve failed")
                }
            }
        }
    }

    /** Notes that the first launch has been handled, so later starts skip the language setting. */
    suspend fun initFirstLaunch() = withContext(Dispatchers.IO) {
        appRepository.configStore.putValue(false, "KEY_CONFIG_FIRST_LAUNCH")
    }

    /** Loads the signed-in user's badge info into [userBadgeInfo]. */
    suspend fun getUserBadgeInfo() = UserBadgeInfoLoader(this).load()

    /** After the network comes back, the user and the badges are loaded again. */
    suspend fun reloadAfterReconnect() {
        // A logged-out account skips both reloads.
        if (mainRepository.accountCache.isLoggedIn()) {
            refreshUserInfo()
            getUserBadgeInfo()
        }
    }

    /**
     * Loads the signed-in user, keeps it in the account cache and [_userData], and sets
     * [sendbirdReady] to the screen the user's next step names (MAIN when it names none).
     */
    suspend fun refreshUserInfo() {
        when (val result = apiResult(Dispatchers.IO) { ApiOutcome.Success(AppDependencies.sessionStore.getUser().data) }) {
            is ApiOutcome.Success -> {
                val user: UserData? = result.data
                // The user is cached before _userData changes, so collectors of
                // initSendbirdEssentials see data that is already stored.
                mainRepository.accountCache.saveUserData(user)
                _userData.value = user
                // For example, "interestStyle" maps to SELECT_STYLES, while a null user or any
                // unlisted value maps to MAIN.
                _sendbirdReady.value = when (user?.next) {
                    "interestBrand" -> DepartureType.SELECT_BRANDS
                    "interestStyle" -> DepartureType.SELECT_STYLES
                    "profile" -> DepartureType.PROFILE
                    else -> DepartureType.MAIN
                }
            }
            is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
        }
    }

    /** Loads the listing info of [productNo] into [listingProductInfo]. */
    suspend fun loadListingDraft(productNo: Long) = GetListingProductInfoCoroutine(this, productNo)()

    /** Forgets the stored ShopBack id; [reason] is only logged. */
    suspend fun deleteShopBackId(reason: String) {
        AppLogger3.d("deleteShopBackId reason: $reason")
        // Because the argument is the repository and not a String, this resolves to the other
        // deleteShopBackId overload and does not recurse.
        deleteShopBackId(appRepository)
    }

    /** Forgets the stored ShopBack id. */
    suspend fun clearShopBackId() = deleteShopBackId(appRepository)

    /** The explore tab was opened: its badge goes, here and on the server. */
    suspend fun clearNotificationBadge() {
        // userId is cleared locally before the server call, so observers update even if the call
        // fails.
        userId.value = null
        apiResult(Dispatchers.IO) { ApiOutcome.Success(AppDependencies.appState.markBadgeRead("explore").data) }
    }

    /** Whether the server's badge info marks the explore tab new. */
    suspend fun hasExploreBadge(): Boolean =
        (apiResult(Dispatchers.IO) { ApiOutcome.Success(AppDependencies.appState.getUserBadgeInfo().data) } as? ApiOutcome.Success)
            ?.data?.new?.explore == true

    /** Sets [loginFlag] while the home badge is due. */
    suspend fun checkHomeBadgeTimestamp() = HomeBadgeTimestampCheck(this)()

    /** [userId] for the screens that observe it as LiveData (the bargain tabs). */
    val currentUserId: LiveData<Int?> = userId.asLiveData()

    /** Logs a view of the screen [screenName] (a tab of a screen, as the bargain pages log theirs). */
    fun logScreen(screenName: String) = Analytics.logScreenView(screenName, null)

    /** The list of my products (sell or play) that the last product deletion came from. */
    var sourceKey: String = ""
    /**
     * Null means no deletion is pending; since a StateFlow skips equal values, posting the same
     * product number twice in a row emits once.
     */
    private val merchantSellProductDeleteEvent = MutableStateFlow<Long?>(null)
    private val merchantPlayProductDeleteEvent = MutableStateFlow<Long?>(null)

    /** Holds a product deleted from my sell products until my profile entry consumes it (null). */
    fun updateMerchantSellProductDeleteEvent(productNo: Long?) { merchantSellProductDeleteEvent.value = productNo }

    /** Holds a product deleted from my play products until my profile entry consumes it (null). */
    fun updateMerchantPlayProductDeleteEvent(productNo: Long?) { merchantPlayProductDeleteEvent.value = productNo }

    fun setUnreadCount(unreadCountCache: Int?) {
        // Null leaves the current count unchanged.
        unreadCountCache?.let { unreadCount.value = it }
    }

    /**
     * Read once during construction, after the init block since initializers run in declaration
     * order; it does not follow later login changes.
     */
    val configValue: Int = mainRepository.accountCache.getUserId()
}
