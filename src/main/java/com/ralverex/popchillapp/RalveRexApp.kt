/*
 * Sets up process-wide services at app start: Coil image loading with a custom memory cache, a
 * global crash handler, Koin, notification channels, Sendbird chat for a cached user, and the
 * attribution, push, deep-link, remote-config and session-recording SDKs, in a fixed order inside
 * onCreate. The companion object holds LiveData fields shared across the app, including the access
 * token filled during startup. AppsFlyer conversion results arrive later through the listener
 * field, which logs them, sends them on an IO coroutine and keeps the latest map. Resources from
 * this context are forced to font scale 1, and trim-memory callbacks shrink Coil's cache.
 */
package com.ralverex.popchillapp

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import androidx.lifecycle.MutableLiveData

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.memory.MemoryCache
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.applinks.AppLinkData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.app.Domain
import com.ralverex.popchillapp.data.models.sendbird.InitState
import com.ralverex.popchillapp.utils.RecaptchaTokenProvider
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.sendbird.uikit.SendbirdUIKit

import io.branch.referral.Branch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

import unnamed.AccountCache
import unnamed.Analytics
import unnamed.AppContextHolder
import unnamed.AppInstanceIdLogger
import unnamed.AppLogger
import unnamed.AppsFlyerDeepLinkHandler
import unnamed.CampaignOrCacheAction
import unnamed.ClarityActivityCallbacks
import unnamed.ConversionTrackingSender
import unnamed.DeferredLinkHandler
import unnamed.FailureLogger
import unnamed.GlobalExceptionHandler
import unnamed.InitOneSignalCoroutine
import unnamed.SendbirdUIKitAdvancedTheme
import unnamed.StartupDispatcher
import unnamed.VideoPlayerPool

open class RalveRexApp : Application() {
    companion object {
        var conversionHandled: Boolean = false
        var remoteConfigReady: Boolean = false
        @JvmField
        val initStateLiveData = MutableLiveData<InitState>()
        val integerLiveData: MutableLiveData<Int> = MutableLiveData()
        val domainLiveData: MutableLiveData<Domain> = MutableLiveData()

        init {
            MutableLiveData<Any>()
            MutableLiveData<Any>()
        }

        val eventLiveData: MutableLiveData<Event<String>> = MutableLiveData()
        val screenStateLiveData: MutableLiveData<INotificationClickEvent> = MutableLiveData()
        @JvmField
        val urlLiveData: MutableLiveData<String> = MutableLiveData()
        /**
         * Set on the main thread in onCreate from AccountCache, so observers get the cached access
         * token from the start of each process.
         */
        val tokenLiveData: MutableLiveData<String> = MutableLiveData()

        /**
         * Requests the app instance id on the analytics executor and logs the result.
         */
        @JvmStatic
        fun fetchAppInstanceId() {
            // The holder creates the shared analytics instance once, under its lock.
            val analytics = Analytics.FirebaseAnalyticsHolder.getInstance()!!
            // AppInstanceIdLogger is notified once the task completes, on success or failure; this
            // call itself returns at once.
            analytics.appInstanceId.addOnCompleteListener(AppInstanceIdLogger())
        }
    }

    /**
     * Null until onConversionDataSuccess receives a non-null map; each later success replaces it.
     */
    var conversionData: Map<String, Any>? = null
    /**
     * Changed only by the non-organic first-launch branch below: false becomes true, and true is
     * reset to false.
     */
    var deferredDeepLinkProcessed: Boolean = false

    val appsFlyerConversionListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {
            // Only a non-null message is logged; no state on this instance changes.
            override fun onConversionDataFail(errorMessage: String?) {
                errorMessage?.let { it ->
                    AppLogger.debug("onConversionDataFail: " + it)
                }
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                if (conversionData != null) {
                    val attributedTouchType = conversionData["af_status"]
                    AppLogger.debug("onConversionDataSuccess ::$attributedTouchType")
                    AppLogger.debug("Conversion Data: " + conversionData)

                    // A missing af_status gives null, whose toString() is "null", so that case
                    // falls to the organic branch.
                    if (attributedTouchType.toString() == "Non-organic") {
                        val isFirstTime = conversionData["is_first_launch"]

                        // is_first_launch must equal the Boolean true; a value such as the string
                        // "true" is not equal and is treated as not first launch.
                        if (isFirstTime == true) {
                            AppLogger.debug("First time launching")
                            if (deferredDeepLinkProcessed) {
                                AppLogger.debug(
                                    "Deferred deep link was already processed by UDL. The DDL processing in GCD can be skipped."
                                )
                                deferredDeepLinkProcessed = false
                            } else {
                                deferredDeepLinkProcessed = true
                            }
                        } else {
                            AppLogger.debug("Conversion: Not First Launch")
                        }
                    } else {
                        AppLogger.debug("Conversion: This is an organic install.")
                    }

                    // The send runs on IO in a new scope not tied to any lifecycle, for organic
                    // and non-organic data alike, before the map is stored on the instance.
                    CoroutineScope(Dispatchers.IO).launch {
                        ConversionTrackingSender(conversionData).send()
                    }

                    this@RalveRexApp.conversionData = conversionData
                    return
                }
                // Reached only with a null map; conversionData keeps its previous value.
                AppLogger.debug("Conversion Failed: ")
            }

            // App-open attribution is not used.
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            }

            override fun onAttributionFailure(errorMessage: String?) {
            }
        }

    override fun onCreate() {
        super.onCreate()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // Built and registered before the other SDKs start, so later Coil.imageLoader(this) calls,
        // such as the one in onTrimMemory, get this loader and its cache.
        val imageLoaderBuilder = ImageLoader.Builder(this)
        val componentsBuilder = ComponentRegistry.Builder()
        val decoderFactory = BitmapFactoryDecoder.Factory()
        componentsBuilder.add(decoderFactory)
        imageLoaderBuilder.components(componentsBuilder.build())
        // Coil calls this initializer on first cache use; the result is cast, so anything that is
        // not a MemoryCache throws ClassCastException at that point.
        imageLoaderBuilder.memoryCache {
            CampaignOrCacheAction(1, this, activityManager).invoke() as MemoryCache
        }
        val imageLoader = imageLoaderBuilder.build()
        Coil.setImageLoader(imageLoader)

        // The previous default handler is read before replacing it and handed to the new one.
        Thread.setDefaultUncaughtExceptionHandler(
            GlobalExceptionHandler(
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

        // Start Koin once with the app's declaration.
        val appDeclaration = StartupDispatcher(this, 1)
        // startKoin throws if a Koin application is already running, so this must run once per
        // process, which Application.onCreate gives.
        GlobalContext.startKoin { appDeclaration.invoke(this) }
        AppContextHolder.context = applicationContext

        val RECAPTCHA_ENTERPRISE_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
        // RecaptchaTokenProvider is initialized only when the site key constant is non-blank.
        if (!RECAPTCHA_ENTERPRISE_SITE_KEY.isBlank()) {
            RecaptchaTokenProvider.initialize(this)
        }

        // Channels exist only from API 26; creating a channel whose id already exists keeps the
        // user's settings and updates only its name and description, so doing this on every start
        // does not reset user choices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val commonMessagesChannel = NotificationChannel(
                getString(R.string.notification_channel_common_id),
                getString(R.string.notification_channel_common_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            commonMessagesChannel.description = getString(R.string.notification_channel_common_description)

            val promotionsChannel = NotificationChannel(
                getString(R.string.notification_channel_promotions_id),
                getString(R.string.notification_channel_promotions_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            promotionsChannel.description = getString(R.string.notification_channel_promotions_description)

            val channels = listOf(commonMessagesChannel, promotionsChannel)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Register channels with the system
            for (channel in channels) {
                notificationManager.createNotificationChannel(channel)
            }
        }

        tokenLiveData.value = AccountCache(this).getAccessToken()
        val userData = AccountCache(this@RalveRexApp).getUserData()
        // With no cached user, Sendbird setup and the Crashlytics user id are both skipped.
        if (userData != null) {
            var sendBirdAccessToken: String? = ""
            val sharedPreferences =
                this.getSharedPreferences("SHARED_PREF_KEY_APP", MODE_PRIVATE)
            if (sharedPreferences != null) {
                sendBirdAccessToken = sharedPreferences.getString(
                    "KEY_APP_SENDBIRD_ACCESS_TOKEN",
                    ""
                )
            }
            // Sendbird is started only with a non-empty stored token; an exception is logged as a
            // warning and startup continues, and the Crashlytics user id below is set either way.
            try {
                if (!sendBirdAccessToken.isNullOrEmpty()) {
                    val appTheme = SendbirdUIKitAdvancedTheme(sendBirdAccessToken, userData)
                    SendbirdUIKit.init(appTheme, this)
                }
            } catch (e: Exception) {
                AppLogger.warn("Sendbird - failed to init sendbird")
            }
            val crashlytics = FirebaseCrashlytics.getInstance()
            val userId = userData.userId.toString()
            crashlytics.setUserId(userId)
        }

        // Start the deep-link SDK only once.
        Branch.getAutoInstance(this)

        OneSignal.Debug.logLevel = com.onesignal.debug.LogLevel.NONE
        // The log level is set before initWithContext so it applies from the SDK's first call.
        OneSignal.initWithContext(this@RalveRexApp, "YOUR_ONESIGNAL_APP_ID")

        // The remaining OneSignal setup is launched on IO only after initWithContext has returned.
        CoroutineScope(Dispatchers.IO).launch {
            InitOneSignalCoroutine().run()
        }
        AppLinkData.fetchDeferredAppLinkData(this, DeferredLinkHandler())

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(
            "YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener,
            this
        )
        // The deep-link listener is subscribed before start so links resolved during startup reach
        // it.
        appsFlyer.subscribeForDeepLink(AppsFlyerDeepLinkHandler())
        appsFlyer.start(this)
        fetchAppInstanceId()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Until fetched values are activated, reading this key yields true from these defaults.
        val defaults: Map<String, Any> = mapOf(
            "embedded_photo_picker_enabled" to true,
        )
        // Remote config stores its defaults as strings.
        remoteConfig.setDefaultsAsync(defaults)
        // Only fetch failures are handled, by FailureLogger; a successful fetch has no listener
        // here.
        FirebaseRemoteConfig.getInstance()
            .fetch()
            .addOnFailureListener(FailureLogger(3))

        VideoPlayerPool.appContext = applicationContext
        val config = ClarityConfig(
            "YOUR_CLARITY_PROJECT_ID",
            null,
            LogLevel.None
        )

        Clarity.initialize(applicationContext, config)

        // Registered after Clarity.initialize, so these callbacks run against an initialized SDK.
        registerActivityLifecycleCallbacks(ClarityActivityCallbacks())
    }

    /**
     * Update app resources configuration if font scaling has changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here goes through the getResources override below, which logs the
        // scale and builds a scale-1 configuration context.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Make 1.0 the default font scaling for Resources obtained from this Application Context.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // The configuration is copied so the shared Resources object is not changed.
        val configuration = Configuration(resources.configuration)
        if (configuration.fontScale == 1f) {
            return resources
        }
        AppLogger.warn("fontScale - " + configuration.fontScale)
        configuration.fontScale = 1f
        // With fontScale 1.3, the log shows "fontScale - 1.3" and a new configuration context with
        // scale 1 supplies the Resources; this happens on every call while the system scale is not
        // 1.
        return createConfigurationContext(configuration).resources
    }

    // Called when the UI is hidden or a low memory situation occurs.
    override fun onTrimMemory(level: Int) {
        // super runs for every level, including those that skip the cache trim below.
        super.onTrimMemory(level)

        // Only handle levels from UI hidden up to, but not including, background.
        when (level) {
            in TRIM_MEMORY_UI_HIDDEN until TRIM_MEMORY_BACKGROUND -> 40
            else -> null // Keep the cache as is otherwise.
        }?.let { exactSize ->
            // Trim the memory cache as the background level does, which empties it.
            Coil.imageLoader(this).memoryCache?.apply {
                // exactSize holds a trim level, not a byte count; the size is read first so the
                // log shows before and after.
                val beforeSize = size
                // Levels 20 to 39 pass 40 here, so level 20 trims as if at background; levels 40,
                // 60 or 80 give null and leave this cache alone.
                trimMemory(exactSize)
                AppLogger.debug(
                    "Coil - UI hidden (level $level), " +
                            "bitmap cache $beforeSize" + " -> ${size} bytes"
                )
            }
        }
    }
}
