/*
 * Hosts the app's main screen: a bottom navigation bar over a navigation graph, plus routing for
 * deep links and push-notification links, connectivity tracking and the notification-permission
 * prompt. onCreate binds the layout and registers the network callback and listeners. It then
 * observes the view model and picks the graph's start destination from a first-launch preference.
 * Links from the intent are handled only on a fresh creation, never on recreation. The lifecycle
 * overrides share flags: stopped and consentCache decide whether onNewIntent processes a link, and
 * networkRestored tells onAvailable whether it is seeing a reconnect.
 */
package com.ralverex.popchillapp.ui.main.views

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.data.models.user.UnRead
import com.ralverex.popchillapp.notification.NotificationWorker
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import com.ralverex.popchillapp.ui.listing.ListProductActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit
import unnamed.ACTIVATE_ACTIVITY
import unnamed.ActionDispatcher3
import unnamed.AppCallbackAdapter
import unnamed.ActivityMainBinding
import unnamed.AppLogger
import unnamed.AppUpdatePrompt
import unnamed.BaseActivity
import unnamed.BottomNavInsetsListener
import unnamed.CampaignObserver
import unnamed.ConfigCache
import unnamed.DeepLinkSession
import unnamed.DeepLinkType
import unnamed.DispatchingFunction1
import unnamed.FallbackLink
import unnamed.FcmDedupeCoroutine
import unnamed.FeatureFlags
import unnamed.GlobalLiveData
import unnamed.HomeButtonClickListener
import unnamed.IgnoreLink
import unnamed.InitStateHandler
import unnamed.JsonHandler
import unnamed.KeyboardVisibilityHelper
import unnamed.LinkPair
import unnamed.ListingProductInfoObserver
import unnamed.MainActivityCallback
import unnamed.MainActivityNavListener
import unnamed.MainActivityNavigationCallback
import unnamed.MainActivityResultHandler
import unnamed.MainViewModel
import unnamed.MessageEvent2
import unnamed.MessageEventType as MessageKind
import unnamed.NavDestinationColorListener
import unnamed.NetworkConnectivityChecker
import unnamed.NotificationSettingsClickListener
import unnamed.PendingLinkResumeCoroutine
import unnamed.SecondaryCampaignObserver
import unnamed.SettingsRepository
import unnamed.SnackbarHelper
import unnamed.SwitchFunction12
import unnamed.TypedCallback
import unnamed.UiHelper
import unnamed.classifyLink
import unnamed.getCampaignBanner
import unnamed.getQueryParam
import unnamed.navigateToCampaign
import unnamed.normalizeHost
import unnamed.openShortLink
import unnamed.sendbirdInit
import unnamed.setExploreBadge
import unnamed.stripLocalePrefix
import unnamed.toBuyerOrderUri
import unnamed.toCollectionUri
import unnamed.toProductUri
import unnamed.toSearchUri

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * The cast assumes the inflated layout holds a NavHostFragment under this id. The first read
     * comes after setContentView in onCreate, so the fragment already exists.
     */
    val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }
    val mainViewModel: MainViewModel by viewModel()
    val settingsRepository: SettingsRepository by inject()

    /**
     * Read by onBackPressed: while it names the message, listing or account tab, back switches to
     * explore instead of leaving.
     */
    var selectedTabId = R.id.home_fragment
    /**
     * Timestamp in milliseconds of the last back press that showed the exit hint; the exit window
     * is measured from it.
     */
    var lastBackPressTime = 0L
    var backPressPending = false
    /**
     * Set just before a back press programmatically selects the explore tab.
     */
    var homeTabPending = false

    val connectivityHelper by lazy { NetworkConnectivityChecker(this) }
    /**
     * Registered as a property initializer, so it runs at construction, before the activity
     * starts, which registerForActivityResult requires.
     */
    val intentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MainActivityResultHandler(this),
        )
    var layoutListener: KeyboardVisibilityHelper? = null
    /**
     * Set by onLost so the next onAvailable treats the network as regained rather than first seen,
     * then cleared by onAvailable.
     */
    var networkRestored = false

    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // ConnectivityManager calls back off the main thread; launching in lifecycleScope
            // moves the work to the main dispatcher.
            lifecycleScope.launch {
                // Without update info yet, only the fetch is done. With update info loaded, a full
                // refresh happens only after a loss: a new fetch, a RefreshData event for
                // subscribers and a view-model reload.
                if (mainViewModel.appUpdateStrategy.value != null) {
                    if (networkRestored) {
                        mainViewModel.getAppUpdateInfo()
                        val eventBus = EventBus.getDefault()
                        val event = MessageEvent2(MessageKind.RefreshData)
                        event.prepare()
                        eventBus.post(event)
                        mainViewModel.viewModelScope.launch {
                            mainViewModel.reloadAfterReconnect()
                        }
                    }
                } else {
                    mainViewModel.getAppUpdateInfo()
                }
                // Cleared in both branches, so only the first onAvailable after a loss counts as a
                // reconnect.
                networkRestored = false
            }
        }

        override fun onLost(network: Network) {
            SnackbarHelper.show(binding.root, getString(R.string.no_internet_toast))
            // Marks the next onAvailable as a reconnect.
            networkRestored = true
            lifecycleScope.launch {
                // Re-shows the update prompt only when update info has already been loaded.
                val strategy = mainViewModel.appUpdateStrategy.value
                if (strategy != null) {
                    AppUpdatePrompt.show(this@MainActivity, strategy)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Deep-link session handling runs only on a fresh creation, only when the session hasn't
        // handled a link yet, and only when the intent carries data.
        if (bundle == null && !DeepLinkSession.isHandled() && intent?.data != null) {
            DeepLinkSession.handle(this)
        }

        // Window flags and bar colors are set before the content view is attached.
        setupWindowInsets()

        val contentView = layoutInflater.inflate(R.layout.activity_main, null, false)
        binding = ActivityMainBinding.bind(contentView)
        setContentView(binding.root)

        // From API 35 the bottom bar pads itself from the system insets on top of a base padding.
        // Below that, the listener gets the flag as false.
        val bottomNavInsetsEnabled = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
        val basePadding = resources.getDimensionPixelSize(R.dimen.bottom_navigation_padding)
        binding.bottomNavigation.setFitsSystemWindows(false)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.bottomNavigation,
            BottomNavInsetsListener(bottomNavInsetsEnabled, basePadding)
        )
        // Asks for an inset pass now, so the listener applies padding without waiting for the next
        // layout change.
        ViewCompat.requestApplyInsets(binding.bottomNavigation)

        // The keyboard helper exists only below API 35; onPause, onResume and onDestroy all reach
        // it through a null check.
        layoutListener = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            KeyboardVisibilityHelper(this)
        } else {
            null
        }

        // Registered after binding is set, because onLost reads binding.root; the matching
        // unregister is in onDestroy.
        connectivityHelper.connectivityManager.registerDefaultNetworkCallback(networkCallback)

        val navController = navHostFragment.navController
        // Destination listeners run in the order they are added, so this one runs before
        // MainActivityNavListener.
        navController.addOnDestinationChangedListener(
            NavDestinationColorListener(setOf(R.id.home_fragment, R.id.nav_account), this)
        )

        with(binding.bottomNavigation) {
            // Separate handlers for picking a new tab and re-picking the current one.
            setOnItemSelectedListener(MainActivityCallback(this@MainActivity, navController))
            setOnItemReselectedListener(MainActivityNavigationCallback(this@MainActivity, navController))
        }

        navController.addOnDestinationChangedListener(MainActivityNavListener(this))

        binding.btnHome.setOnClickListener(HomeButtonClickListener(this))

        with(mainViewModel) {
            appUpdateStrategy.observe(this@MainActivity, SwitchFunction12(this@MainActivity, 0)::invoke)

            // Copied into the view model only when the extra is present, so an existing value is
            // kept when the intent has none.
            val parcel = intent.extras?.get("loginEntryType") as? LoginEntryType
            if (parcel != null) {
                loginEntryType.value = parcel
            }

            campaign.observe(this@MainActivity, CampaignObserver(this@MainActivity, this))

            secondaryCampaign.observe(this@MainActivity, SecondaryCampaignObserver(this@MainActivity, 1))

            listingProductInfo.observe(this@MainActivity, ListingProductInfoObserver(this@MainActivity, 0))

            userBadgeInfo.observe(this@MainActivity, DispatchingFunction1(this@MainActivity, 0)::invoke)
        }

        val graph = navHostFragment.findNavController().navInflater.inflate(R.navigation.nav_main)
        Locale("+886", "TW", "TWD", "zh-TW", "\u53f0\u7063")

        // A missing preference file or key counts as a first launch, because the lookup defaults
        // to true.
        val prefs: SharedPreferences? = getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
        val showDialogFirstTime =
            prefs == null || prefs.getBoolean("KEY_CONFIG_FIRST_LAUNCH", true)

        val mainNavController = navHostFragment.findNavController()
        // A first launch starts at language setting and runs first-launch setup; later launches
        // start at explore. The start destination has to be chosen before setGraph applies the
        // graph.
        if (showDialogFirstTime) {
            graph.setStartDestination(R.id.nav_language_setting)

            mainViewModel.viewModelScope.launch {
                mainViewModel.initFirstLaunch()
            }
        } else {
            graph.setStartDestination(R.id.nav_explore)
        }

        mainNavController.setGraph(graph, null)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least resumed, and pauses
            // collection otherwise.
            val flow = mainViewModel.sendbirdReady.asStateFlow().flowWithLifecycle(
                this@MainActivity.lifecycle,
                Lifecycle.State.RESUMED
            )
            flow.collect { tab: DepartureType? ->
                if (tab != null) {
                    AppLogger.logDebug("Main - departure type: $tab")
                    // Any departure type other than MAIN replaces this screen with ProfileActivity
                    // and passes the type along. MAIN only logs.
                    if (tab != DepartureType.MAIN) {
                        val intent = Intent(this@MainActivity, ProfileActivity::class.java)
                        val tabRequest = bundleOf(
                            kotlin.Pair("departureType", tab)
                        )
                        intent.putExtras(tabRequest)
                        finish()
                        startActivity(intent)
                    }
                    // Reset to null after handling, so the same value doesn't fire again when
                    // collection restarts on the next resume.
                    mainViewModel.sendbirdReady.value = null
                }
            }
        }

        // Each startup task runs in its own coroutine in lifecycleScope, so none waits on another,
        // and all are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            setExploreBadge()
        }
        lifecycleScope.launch {
            HandleOnesignalEventCoroutine(this@MainActivity)()
        }
        lifecycleScope.launch {
            FcmDedupeCoroutine(this@MainActivity).run()
        }
        lifecycleScope.launch {
            sendbirdInit()
        }
        lifecycleScope.launch {
            PendingLinkResumeCoroutine(this@MainActivity).run()
        }

        GlobalLiveData.counter.observe(this, TypedCallback(this, 0)::invoke)

        // A non-null bundle means recreation, for example after rotation.
        val savedInstanceNotNull = bundle != null
        val fcmAppLink = intent.getStringExtra("app_link")
        val fcmWebLink = intent.getStringExtra("web_link")

        // On recreation both links are dropped, so a push link opened once is not replayed. Blank
        // extras count as absent: an app_link of "" gives a null appLink and no navigation.
        val links = if (savedInstanceNotNull) {
            LinkPair(null, null)
        } else {
            LinkPair(
                appLink = fcmAppLink?.takeIf { it.isNotBlank() },
                webLink = fcmWebLink?.takeIf { it.isNotBlank() },
            )
        }

        AppLogger.logDebug("FcmLink Test - isRecreated: $savedInstanceNotNull, links: $links")

        // The app link goes to the nav graph as a deep-link URI; the web link opens in a web view.
        // Both run if both are present.
        links.appLink?.let { appLink: String ->
            navHostFragment.findNavController().navigate(Uri.parse(appLink))
        }

        links.webLink?.let { url: String ->
            UiHelper.openWebView(this, url, false)
        }

        val isRecreated = bundle != null

        RalveRexApp.initStateLiveData.observe(this@MainActivity, InitStateHandler(isRecreated, this)::invoke)

        // Intent data is routed only on a fresh creation, matching the push-link rule above.
        if (bundle == null) {
            intent?.data?.let { incomingData ->
                deleteShopBackId("uni")
                AppLogger.logDebug("DeepLink Test - intent data: $incomingData")
                AppLogger.logDebug("DeepLink Test - scheme: ${incomingData.scheme}, host: ${incomingData.host}, path: ${incomingData.pathSegments}")

                // Check if URL needs normalization
                val originalUrl = incomingData.toString()
                val normalizedUrl = normalizeHost(originalUrl)
                // Compares against the original string to tell whether normalizeHost changed
                // anything. That result later decides between ignoring the link and falling back.
                val urlWasNormalized = normalizedUrl != incomingData.toString()

                // Re-parse normalized URL if needed
                val processedUri = if (urlWasNormalized) {
                    android.net.Uri.parse(normalizedUrl)
                } else {
                    incomingData
                }

                // Custom-scheme links keep their path. Any other scheme has its locale prefix
                // removed using the cached locale mapping before being classified.
                val isCustomScheme = processedUri.scheme == "ralverex"
                val normalizedUri = if (isCustomScheme) {
                    processedUri
                } else {
                    processedUri.stripLocalePrefix(ConfigCache(this).getLocaleMapping())
                }

                val isListing = processedUri.host == "listing"
                val linkType = if (!isCustomScheme) normalizedUri.classifyLink() else null
                // Branch order matters: custom-scheme listing links come first, then classified
                // web links of a supported type. Next, on a later launch an unchanged URL is
                // ignored. Everything else falls back to raw navigation.
                val linkAction = when {
                    isCustomScheme && isListing -> JsonHandler(DeepLinkType.LISTING)
                    !isCustomScheme && linkType != null && FeatureFlags.SUPPORTED_TYPES.contains(linkType) -> JsonHandler(linkType)
                    // Unchanged link on a later launch needs no handling
                    !showDialogFirstTime && !urlWasNormalized -> IgnoreLink
                    else -> FallbackLink
                }

                when (linkAction) {
                    IgnoreLink -> {}

                    // The fallback navigates with processedUri, which still has its locale prefix,
                    // not with normalizedUri.
                    FallbackLink -> navHostFragment.findNavController().navigate(processedUri)

                    is JsonHandler -> when (linkAction.type) {
                        DeepLinkType.LISTING -> {
                            // Only the custom scheme demands login here; a logged-out user goes to
                            // the entry screen, told to continue to listing.
                            if (isCustomScheme && !mainViewModel.mainRepository.accountCache.isLoggedIn()) {
                                openEntryScreen(false, true)
                            } else {
                                // A custom-scheme listing link whose last path segment is 123
                                // opens product 123. A missing or non-numeric segment becomes -1,
                                // which openListingProduct treats as a special case.
                                val productId = normalizedUri.lastPathSegment?.toLongOrNull() ?: -1L
                                openListingProduct(productId)
                            }
                        }
                        DeepLinkType.PRODUCT -> navHostFragment.findNavController().navigate(normalizedUri.toProductUri())
                        DeepLinkType.MY_PURCHASE -> navHostFragment.findNavController().navigate(normalizedUri.toBuyerOrderUri())
                        DeepLinkType.REDIRECT -> openShortLink(this@MainActivity, normalizedUri.toString())
                        DeepLinkType.SEARCH -> navHostFragment.findNavController().navigate(normalizedUri.toSearchUri())
                        DeepLinkType.COLLECTIONS -> navHostFragment.findNavController().navigate(normalizedUri.toCollectionUri())
                        DeepLinkType.KYC_RALVEREX -> openActivateScreen(true)
                        DeepLinkType.KYC_NEWEB -> openActivateScreen(false)
                        DeepLinkType.TIER_CAMPAIGN -> {
                            val bannerId = normalizedUri.getCampaignBanner()
                            navigateToCampaign(navHostFragment.findNavController(), bannerId)
                        }
                        else -> {}
                    }
                }
            }
        }

        RalveRexApp.eventLiveData.observe(this@MainActivity, ActionDispatcher3(this, 2)::invoke)

        // Notification permission is requested at runtime from Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                PackageManager.PERMISSION_GRANTED -> {}
                else -> {
                    // When no rationale is needed, the system dialog is requested. When a
                    // rationale is needed, a snackbar offers a shortcut to the settings screen
                    // instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        Snackbar.make(binding.root, "Notification blocked", Snackbar.LENGTH_LONG).apply {
                            setAction("Settings", NotificationSettingsClickListener(this@MainActivity))
                            show()
                        }
                    }
                }
            }
        }

        // Runs only while no deferred deep link is recorded as processed. A pending conversion
        // flag is consumed and cleared once; without it, the stored id is deleted with reason
        // "reset".
        if (!(application as RalveRexApp).deferredDeepLinkProcessed) {
            if (RalveRexApp.conversionHandled) {
                RalveRexApp.conversionHandled = false
            } else {
                deleteShopBackId("reset")
            }
        }
    }

    /**
     * Declared after onCreate in the source, but as a property initializer it still runs at
     * construction, before onCreate.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        AppCallbackAdapter(this)
    )

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent, so later reads of intent and DeepLinkSession.handle see
        // the new one.
        setIntent(intent)

        // Links are processed here only when the activity was stopped. The snapshot taken in
        // onRestart wins over a fresh session check; a null snapshot falls back to that check.
        if (stopped) {
            val shouldProcess = consentCache ?: (!DeepLinkSession.isHandled())
            if (shouldProcess && intent.data != null) {
                DeepLinkSession.handle(this)
            }
        }
    }

    /**
     * True from onStop until the next onResume.
     */
    var stopped = false

    override fun onDestroy() {
        // Drops the helper's view references so it holds no views after destruction.
        layoutListener?.let { helper ->
            helper.contentChild = null
            helper.contentRoot = null
            helper.viewTreeObserver = null
        }
        super.onDestroy()

        // Unregister network callback
        connectivityHelper.connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onPause() {
        layoutListener?.let { helper ->
            if (helper.viewTreeObserver!!.isAlive) {
                helper.viewTreeObserver!!.removeOnGlobalLayoutListener(helper.observer)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        layoutListener?.let { helper ->
            val observer = helper.viewTreeObserver
            // A stored observer can die when the view tree changes. A null or dead one is replaced
            // with the content child's current observer before the listener is re-added.
            if (observer == null || !observer.isAlive) {
                helper.viewTreeObserver = helper.contentChild?.viewTreeObserver
            }
            helper.viewTreeObserver!!.addOnGlobalLayoutListener(helper.observer)
        }
        super.onResume()

        // Resuming ends the stopped state and discards the onRestart snapshot, so a later
        // onNewIntent while resumed does nothing.
        stopped = false
        consentCache = null

        // Check network and refresh data if needed
        if (connectivityHelper.isNetworkAvailable()) {
            if (mainViewModel.mainRepository.accountCache.isLoggedIn()) {
                mainViewModel.viewModelScope.launch {
                    mainViewModel.refreshUserInfo()
                }
            }

            mainViewModel.getAppUpdateInfo()

            if (mainViewModel.mainRepository.accountCache.isLoggedIn()) {
                val activeJob = mainViewModel.initJob
                // Cancels an unfinished badge fetch from an earlier resume, so only the newest one
                // keeps running.
                if (activeJob != null && activeJob.isActive) {
                    activeJob.cancel(null)
                }

                mainViewModel.initJob = mainViewModel.viewModelScope.launch {
                    mainViewModel.getUserBadgeInfo()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        consentCache = null
    }

    /**
     * Tri-state: null means no snapshot, and true or false holds the session state seen in
     * onRestart.
     */
    var consentCache: Boolean? = null

    override fun onRestart() {
        consentCache = !DeepLinkSession.isHandled()
        super.onRestart()
    }

    /**
     * Unwraps links nested in the legacy_applink query parameter. An unwrapped link is opened
     * in-app when it is on the main web host, and in a web view otherwise. With an initial depth
     * of 0, calls for depths 0 through 10 proceed and depth 11 returns after a warning.
     */
    fun handleLegacyAppLink(uri: android.net.Uri, depth: Int) {
        if (depth > 10) {
            AppLogger.logWarning("Legacy app link recursion limit exceeded (depth: $depth)")
            return
        }

        val legacyUri = Uri.parse(getQueryParam(uri, "legacy_applink"))

        // Recursively handle legacy_applink only if:
        // 1. It's from the main web host
        // 2. It has query parameters
        // 3. Those query parameters contain legacy_applink
        val hasMoreNesting = legacyUri.host == "www.shop.example" &&
                !legacyUri.query.isNullOrEmpty() &&
                getQueryParam(legacyUri, "legacy_applink").isNotEmpty()

        if (hasMoreNesting) {
            handleLegacyAppLink(legacyUri, depth + 1)
            return
        }

        // Only navigate in-app if the URI is from the main web host
        if (legacyUri.host == "www.shop.example") {
            navHostFragment.findNavController().navigate(legacyUri)
        } else {
            // Other URIs open in a web view instead
            UiHelper.openWebView(this@MainActivity, legacyUri.toString(), false)
        }
    }

    override fun onBackPressed() {
        when {
            backPressPending -> {
                // The window is 5 * 400 = 2000 ms. With the last hint at 10000, a press at 11500
                // finishes the activity, while a press at 12500 shows the hint again and restarts
                // the window.
                val backPressDeadline = lastBackPressTime + (5 * 400)
                val now = System.currentTimeMillis()
                if (backPressDeadline > now) {
                    when {
                        // Only on API 29 is the activity closed with finishAfterTransition; every
                        // other level uses finish.
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> finishAfterTransition()
                        else -> finish()
                    }
                } else {
                    SnackbarHelper.show(
                        binding.root,
                        getString(R.string.press_back_to_exit)
                    )
                    lastBackPressTime = System.currentTimeMillis()
                }
            }

            // Sub-tabs go back to the explore tab
            selectedTabId == R.id.nav_message ||
                    selectedTabId == R.id.nav_list_product ||
                    selectedTabId == R.id.nav_account -> {
                homeTabPending = true
                binding.bottomNavigation.selectedItemId = R.id.nav_explore
            }

            else -> {
                // Any other tab falls through to the default back behaviour.
                super.onBackPressed()
            }
        }
    }

    /**
     * Deletes the stored id through the view model when the active network reports validated
     * internet access, and otherwise only clears it locally. Validated means the system confirmed
     * the network actually reaches the internet, not just that it is connected.
     */
    fun deleteShopBackId(reason: String) {
        AppLogger.logDebug("deleteShopBackId reason: $reason")
        if (reason == "uni") {
            (application as RalveRexApp).deferredDeepLinkProcessed = true
        }
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                mainViewModel.viewModelScope.launch {
                    mainViewModel.deleteShopBackId(reason)
                }
                // Returns so the local-only clear below doesn't also run.
                return
            }
        }

        mainViewModel.viewModelScope.launch {
            mainViewModel.clearShopBackId()
        }
    }

    /**
     * Reads the success and failed arrays from an upload result. A missing or empty array does
     * nothing. One result can both post a video-status update and schedule a failure notification.
     */
    fun handleUploadResult(key: String, uploadResult: JSONObject) {
        val successList = uploadResult.optJSONArray("success")
        val failedList = uploadResult.optJSONArray("failed")
        if (successList != null && successList.length() > 0) {
            val eventBus = EventBus.getDefault()
            val event = MessageEvent2(MessageKind.UpdateVideoStatus)
            event.extras.putString("key_string", key)
            eventBus.post(event)
        }
        if (failedList != null && failedList.length() > 0) {
            val cronJobData =
                workDataOf("title" to "影片上傳失敗", "message" to "請重新再試")
            // Shows the failure notification through WorkManager after a 10 ms delay, instead of
            // posting it directly from here.
            val workRequest =
                OneTimeWorkRequest.Builder(
                    NotificationWorker::class.java,
                )
                    .setInitialDelay(10, TimeUnit.MILLISECONDS)
                    .setInputData(cronJobData)
                    .build()

            WorkManager.getInstance(this).enqueue(workRequest)
        }
    }

    companion object {
        @JvmStatic
        fun parseUnRead(jsonData: JSONObject): UnRead {
            return UnRead(
                badgeAll = jsonData.optBoolean("badge_all", false),
                badgeOrder = jsonData.optBoolean("badge_order", false),
                myBargains = jsonData.optBoolean("my_bargains", false),
                receiveBargains = jsonData.optBoolean("receive_bargains", false),
                couponAll = jsonData.optBoolean("coupon_all", false),
                couponSpecify = jsonData.optBoolean("coupon_specify", false),
                payoutNotification = jsonData.optBoolean("payout_notification", false),
            )
        }
    }

    /**
     * Hides the badge of the mapped tab and then clears the state behind it. Codes 100, 102 and
     * 104 map to their own tabs. Any other code, including 101, maps to the live tab.
     * getOrCreateBadge creates a badge if none exists just to hide it.
     */
    fun onTabRequest(tabId: Int) {
        binding.bottomNavigation.getOrCreateBadge(
            when (tabId) {
                100 -> R.id.nav_notification
                102 -> R.id.nav_explore
                104 -> R.id.nav_account
                else -> R.id.nav_live
            }
        )
            .isVisible = false

        when (tabId) {
            100 -> {
                // Clearing the notification badge runs on the IO dispatcher; the other codes only
                // null out view-model values.
                mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                    mainViewModel.clearNotificationBadge()
                }
            }

            101 -> {
                mainViewModel.userState.value = null
            }

            102 -> {
                mainViewModel.loginFlag.value = null
            }
        }
    }

    /**
     * Opens the account entry screen through intentLauncher with a right-to-left slide. The two
     * flags are merged into the same extras. Offline, it shows the no-internet hint and does
     * nothing else.
     */
    fun openEntryScreen(
        needRelaunch: Boolean,
        navigateToListing: Boolean
    ) {
        if (!connectivityHelper.isNetworkAvailable()) {
            SnackbarHelper.show(
                binding.root,
                getString(R.string.no_internet_toast)
            )
            return
        }

        val intent = Intent(this, EntryActivity::class.java).apply {
            putExtras(
                bundleOf(
                    kotlin.Pair("need_relaunch", needRelaunch)
                )
            )
            putExtras(
                bundleOf(
                    kotlin.Pair("navigate_to_listing", navigateToListing)
                )
            )
        }

        intentLauncher.launch(intent)
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Opens the listing product activity for a specific product.
     * If productNo is -1, the view model handles the request instead.
     *
     * @param productNo The product number to display
     */
    fun openListingProduct(productNo: Long) {
        // The -1 case comes from the deep-link path when the listing id isn't a number; it goes to
        // the view model instead of the listing screen.
        if (productNo == -1L) {
            mainViewModel.viewModelScope.launch {
                mainViewModel.loadListingDraft(productNo)
            }
            return
        }

        // Create intent with productNo bundle
        val intent = Intent(this@MainActivity, ListProductActivity::class.java).apply {
            putExtras(bundleOf(kotlin.Pair("productNo", productNo)))
        }

        // Launch activity
        intentLauncher.launch(intent)
    }

    /**
     * Launches the listing screen for any number, -1 included, without the special case in
     * openListingProduct.
     */
    fun openProductListing(productNo: Long) {
        val intent = Intent(this@MainActivity, ListProductActivity::class.java).apply {
            putExtras(bundleOf(kotlin.Pair("productNo", productNo)))
        }
        intentLauncher.launch(intent)
    }

    /**
     * Open activate screen for KYC verification or code verification.
     * @param isKyc If true, open for KYC verification. If false, open for code verification.
     */
    fun openActivateScreen(isKyc: Boolean) {
        // The target is resolved from a class-name string, so a name that doesn't resolve fails
        // only when the launch happens.
        val intent = Intent().setClassName(this, ACTIVATE_ACTIVITY).apply {
            putExtras(bundleOf(kotlin.Pair("isKyc", isKyc)))
        }
        intentLauncher.launch(intent)
    }

    /**
     * Maps tab codes to menu items as onTabRequest does. showDot gives a colored Material dot
     * badge offset 12 px vertically and 10 px horizontally. Otherwise a NEW text label is shown
     * inside the item view.
     */
    fun updateTabBadge(tabId: Int, showDot: Boolean) {
        val bottomNavigation = binding.bottomNavigation
        val itemId = when (tabId) {
            100 -> R.id.nav_notification
            102 -> R.id.nav_explore
            104 -> R.id.nav_account
            else -> R.id.nav_live
        }
        val label: String? = if (!showDot) "NEW" else null

        if (showDot) {
            val badge = bottomNavigation.getOrCreateBadge(itemId)
            badge.backgroundColor = bottomNavigation.context.getColor(R.color.badgeBackground)
            badge.verticalOffset = 12
            badge.horizontalOffset = 10
            badge.isVisible = true
            return
        }

        // The "NEW" label is a text view inflated into the menu item on first use
        var labelView: TextView? = null
        // Finds the menu item's own view. The label layout is inflated into it on the first call
        // and found again on later calls.
        val itemView: ViewGroup? = bottomNavigation.findViewById(itemId)
        if (itemView != null) {
            labelView = itemView.findViewById(R.id.menu_badge_text)
            if (labelView == null) {
                LayoutInflater.from(itemView.context).inflate(R.layout.view_bottom_nav_badge, itemView, true)
                labelView = itemView.findViewById(R.id.menu_badge_text)
            }
        }

        if (labelView != null) {
            if (!label.isNullOrEmpty()) {
                labelView.visibility = View.VISIBLE
                labelView.text = label
                return
            }
            labelView.visibility = View.GONE
        }
    }

    /**
     * From API 35 the window draws edge to edge with transparent system bars. Below that the decor
     * fits the system windows and the bars take theme colors. Status bar icons are set light and
     * navigation bar icons dark in both cases.
     */
    private fun setupWindowInsets() {
        val isStatusAreaHidden = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM
        WindowCompat.setDecorFitsSystemWindows(window, !isStatusAreaHidden)

        with(window) {
            statusBarColor =
                if (isStatusAreaHidden) Color.TRANSPARENT else getColor(R.color.backgroundTransparent)
            navigationBarColor =
                if (isStatusAreaHidden) Color.TRANSPARENT else getColor(R.color.backgroundPrimary)

            val insetsController = WindowInsetsControllerCompat(this, this.decorView)

            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = true
        }
    }
}
