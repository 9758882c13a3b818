package com.ralverex.popchillapp

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log

import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.AppsFlyerConversionListener
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.internal.b
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.app.Domain
import com.ralverex.popchillapp.data.models.sendbird.InitState
import com.ralverex.popchillapp.utils.RecaptchaTokenProvider

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject
import org.koin.core.error.KoinAppAlreadyStartedException

import unnamed.AccountCache
import unnamed.AnalyticsExecutor
import unnamed.AppCallbackAdapter
import unnamed.AppContextHolder
import unnamed.AppInstanceIdCallable
import unnamed.AppInstanceIdLogger
import unnamed.AppLogger
import unnamed.AppTheme
import unnamed.AppsFlyerDeepLinkHandler
import unnamed.CampaignOrCacheAction
import unnamed.ChannelConfigHelper
import unnamed.ClarityActivityCallbacks
import unnamed.ConversionTrackingSender
import unnamed.CoroutineBuilders
import unnamed.CoroutineScopeFactory
import unnamed.CurrentSessionManager
import unnamed.CustomDecoder
import unnamed.DeepLinkSdk
import unnamed.DeepLinkSdkUtil
import unnamed.DefaultDispatcherHolder
import unnamed.DeferredLinkHandler
import unnamed.FailureLogger
import unnamed.FirebaseAnalyticsHolder
import unnamed.FirebaseAppHolder
import unnamed.FirebaseComponentType
import unnamed.FirebaseTokenInitTask
import unnamed.GlobalExceptionHandler
import unnamed.ImageComponents
import unnamed.ImageLoaderHolder
import unnamed.ImageLoaderSpec
import unnamed.InitOneSignalCoroutine
import unnamed.IoDispatcher
import unnamed.KoinApplicationBuilder
import unnamed.KoinContextHolder
import unnamed.KoinInstanceHolder
import unnamed.LazyFactory
import unnamed.ListFactory
import unnamed.LiveValue
import unnamed.LogVerbosity
import unnamed.NotificationChannelFactory
import unnamed.PreinstallDataReader
import unnamed.RemoteConfigExecutor
import unnamed.RemoteConfigSuccessHandler
import unnamed.ResourceHolder
import unnamed.ScreenState
import unnamed.SdkHelper
import unnamed.SendbirdEventListener
import unnamed.StartupDispatcher
import unnamed.UserIdentityUpdate
import unnamed.VideoPlayerPool

class RalveRexApp : Application() {
    companion object {
        var conversionHandled: Boolean = false
        var remoteConfigReady: Boolean = false
        val initStateLiveData = LiveValue<InitState>()
        val integerLiveData: LiveValue<Int> = LiveValue()
        val domainLiveData: LiveValue<Domain> = LiveValue()

        init {
            LiveValue<Any>()
            LiveValue<Any>()
        }

        val eventLiveData: LiveValue<Event<String>> = LiveValue()
        val screenStateLiveData: LiveValue<ScreenState> = LiveValue()
        val urlLiveData: LiveValue<String> = LiveValue()
        val tokenLiveData: LiveValue<String> = LiveValue()

        /**
         * Requests the app instance id on the analytics executor and logs the result.
         */
        @JvmStatic
        fun fetchAppInstanceId() {
            // The outer null check skips the lock once analytics exists. The inner one stops two
            // threads that both passed the first check from creating it twice.
            if (FirebaseAnalyticsHolder.analytics == null) {
                synchronized(FirebaseAnalyticsHolder.lock) {
                    if (FirebaseAnalyticsHolder.analytics == null) {
                        val firebaseApp = FirebaseAppHolder.getInstance()
                        firebaseApp.checkNotDeleted()
                        FirebaseAnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.context)
                    }
                }
            }
            // This cannot be null here, because the block above assigns it under the lock whenever
            // it was missing.
            val analytics = FirebaseAnalyticsHolder.analytics!!
            val task: Task<String> = try {
                // The executor is created lazily under the FirebaseAnalytics class lock so every
                // caller shares one. It has at most one thread, which idles out after 30 seconds,
                // and it queues up to 100 tasks.
                val executor = synchronized(FirebaseAnalytics::class.java) {
                    if (analytics.b == null) {
                        analytics.b = AnalyticsExecutor(
                            0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100)
                        )
                    }
                    analytics.b
                }
                Tasks.call(executor, AppInstanceIdCallable(analytics))
            } catch (e: RuntimeException) {
                analytics.a.zzD(5, "Failed to schedule task for getAppInstanceId", null, null, null)
                Tasks.forException(e)
            }
            task.addOnCompleteListener(AppInstanceIdLogger())
        }
    }

    var conversionData: Map<String, Any>? = null
    var deferredDeepLinkProcessed: Boolean = false

    val appsFlyerConversionListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {
            override fun onConversionDataFail(p0: String?) {
                p0?.let { it ->
                    AppLogger.debug("onConversionDataFail: " + it)
                }
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                if (conversionData != null) {
                    val attributedTouchType = conversionData["af_status"]
                    AppLogger.debug("onConversionDataSuccess ::$attributedTouchType")
                    AppLogger.debug("Conversion Data: " + conversionData)

                    // The comparison goes through toString, so a missing af_status becomes "null"
                    // and takes the organic branch.
                    if (attributedTouchType.toString() == "Non-organic") {
                        val isFirstTime = conversionData["is_first_launch"]

                        // Only the Boolean true counts. A missing key or the string "true" takes
                        // the not-first-launch branch.
                        if (isFirstTime == true) {
                            AppLogger.debug("First time launching")
                            // The flag is toggled. If it is already set, this call clears it;
                            // otherwise it sets it.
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

                    // The send runs on the IO dispatcher and is given the map directly, before the
                    // map is stored on the app.
                    CoroutineBuilders.startAsyncWithDefaults(
                        CoroutineScopeFactory.createScope(IoDispatcher.instance),
                        null,
                        null,
                        ConversionTrackingSender(conversionData, null),
                        3
                    )

                    // The map is stored only when it is non-null. A null map logs a failure and
                    // leaves the previous value in place.
                    this@RalveRexApp.conversionData = conversionData
                    return
                }
                AppLogger.debug("Conversion Failed: ")
            }
        }

    override fun onCreate() {
        super.onCreate()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        val imageLoaderBuilder = ImageLoaderSpec.Builder(this)
        val componentsBuilder = ImageComponents.Builder()
        val decoderFactory = CustomDecoder.Factory()
        componentsBuilder.decoderFactories.add(decoderFactory)
        imageLoaderBuilder.componentRegistry = componentsBuilder.build()
        imageLoaderBuilder.memoryCacheFactory =
            LazyFactory.createDefaultLazy(CampaignOrCacheAction(1, this, activityManager))
        val imageLoader = imageLoaderBuilder.build()
        // The loader is published under the holder's class lock.
        synchronized(ImageLoaderHolder::class.java) {
            ImageLoaderHolder.imageLoader = imageLoader
        }

        // The previous default handler is passed in, so it is wrapped rather than replaced.
        // Installing it this early means failures in the rest of onCreate reach it.
        Thread.setDefaultUncaughtExceptionHandler(
            GlobalExceptionHandler(
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

        // Start Koin once with the app's declaration.
        val appDeclaration = StartupDispatcher(this, 1)
        // The check and the assignment share one lock, so a second start throws instead of
        // replacing the context. Koin is published before the declaration runs, and eager
        // instances are created only after the modules are declared.
        synchronized(KoinContextHolder) {
            val koinApplication = KoinApplicationBuilder()
            if (KoinContextHolder.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            KoinContextHolder.koin = koinApplication.koin
            appDeclaration.invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }
        AppContextHolder.context = applicationContext

        val RECAPTCHA_ENTERPRISE_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
        if (!RECAPTCHA_ENTERPRISE_SITE_KEY.isBlank()) {
            RecaptchaTokenProvider.application = this
            CoroutineBuilders.startAsyncWithDefaults(
                CoroutineScopeFactory.createScope(
                    DefaultDispatcherHolder.get() + IoDispatcher.instance + RecaptchaTokenProvider.backgroundErrorHandler
                ),
                null,
                null,
                FirebaseTokenInitTask(this@RalveRexApp, null),
                3
            )
        }

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // just updates its name and description, so repeating this on every launch does not
        // duplicate channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelConfigHelper.ensureInit()
            val commonMessagesChannel = NotificationChannelFactory.create(
                getString(2132017849),
                getString(2132017850)
            )
            commonMessagesChannel.description = getString(2132017848)

            ChannelConfigHelper.ensureInit()
            val promotionsChannel = NotificationChannelFactory.create(
                getString(2132017854),
                getString(2132017855)
            )
            promotionsChannel.description = getString(2132017853)

            val channels = ListFactory.fromArray(arrayOf(commonMessagesChannel, promotionsChannel))
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Register channels with the system
            for (channel in channels) {
                notificationManager.createNotificationChannel(channel)
            }
        }

        val userData = AccountCache(this@RalveRexApp).getUserData()
        if (userData != null) {
            // The empty default means that a missing preferences file and a missing key both skip
            // Sendbird init.
            var sendBirdAccessToken: String? = ""
            val sharedPreferences =
                this.getSharedPreferences("SHARED_PREF_KEY_APP", MODE_PRIVATE)
            if (sharedPreferences != null) {
                sendBirdAccessToken = sharedPreferences.getString(
                    "KEY_APP_SENDBIRD_ACCESS_TOKEN",
                    ""
                )
            }
            // A Sendbird init failure is logged and swallowed, so the session identity update
            // below still runs.
            try {
                if (!sendBirdAccessToken.isNullOrEmpty()) {
                    val appTheme = AppTheme(sendBirdAccessToken, userData)
                    synchronized(ResourceHolder::class.java) {
                        ResourceHolder.initialize(
                            SdkHelper(), appTheme,
                            SendbirdEventListener(
                                this,
                                "YOUR_SENDBIRD_APP_ID"
                            ),
                            this
                        )
                    }
                }
            } catch (e: Exception) {
                AppLogger.warn("Sendbird - failed to init sendbird")
            }
            val sessionManager = CurrentSessionManager.getInstance()
            val userId = userData.userId.toString()
            val sessionCore = sessionManager.core
            // The identity update is submitted to a worker rather than run on the main thread.
            sessionCore.workers.common.submit(UserIdentityUpdate(sessionCore, userId))
        }

        // Start the deep-link SDK only once.
        synchronized(DeepLinkSdk::class.java) {
            if (DeepLinkSdk.instance == null) {
                // Test mode is read before initialize, so the SDK starts with it already set.
                DeepLinkSdkUtil.testMode = DeepLinkSdkUtil.readTestMode(this)
                val deepLinkSdk = DeepLinkSdk.initialize(this, DeepLinkSdkUtil.readKey(this))
                DeepLinkSdk.instance = deepLinkSdk
                PreinstallDataReader.read(deepLinkSdk, this)
            }
        }

        KoinInstanceHolder.getInstance().debug.logLevel = LogVerbosity.NONE
        KoinInstanceHolder.getInstance().initWithContext(this@RalveRexApp, "YOUR_ONESIGNAL_APP_ID")

        CoroutineBuilders.startAsyncWithDefaults(
            CoroutineScopeFactory.createScope(IoDispatcher.instance),
            null,
            null,
            InitOneSignalCoroutine(2, null),
            3
        )
        AppLinkData.fetchDeferredAppLinkData(this, DeferredLinkHandler())

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(
            "YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener,
            this
        )
        appsFlyer.subscribeForDeepLink(AppsFlyerDeepLinkHandler())
        appsFlyer.registerSessionReadyListener(
            AppCallbackAdapter(
                appsFlyer
            )
        )
        fetchAppInstanceId()

        val remoteConfig = FirebaseAppHolder.getInstance()
            .get(FirebaseComponentType::class.java)
            .getConfig("firebase")
        val defaults: Map<String, Any> = mapOf(
            "embedded_photo_picker_enabled" to true,
        )
        // Remote config stores its defaults as strings.
        val defaultsAsStrings = HashMap<String, String>()
        // A ByteArray is decoded with the platform default charset, which is UTF-8 on Android. Any
        // other value uses toString, so true is stored as "true".
        for ((key, value) in defaults) {
            if (value is ByteArray) {
                defaultsAsStrings[key] = String(value)
                continue
            }
            defaultsAsStrings[key] = value.toString()
        }
        // A JSONException logs an error and yields null. No defaults are stored, and startup
        // continues.
        val defaultsContainer: b? = try {
            val containerBuilder = b.d()
            containerBuilder.a = JSONObject(defaultsAsStrings as Map<*, *>)
            containerBuilder.a()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.defaultsCache.put(defaultsContainer).onSuccessTask(
                RemoteConfigExecutor.INSTANCE,
                RemoteConfigSuccessHandler()
            )
        }
        // Only a failed fetch is observed here. Success is not handled.
        FirebaseAppHolder.getInstance()
            .get(FirebaseComponentType::class.java)
            .getConfig("firebase")
            .fetch()
            .addOnFailureListener(FailureLogger(3))

        VideoPlayerPool.appContext = applicationContext
        val config = ClarityConfig(
            "YOUR_CLARITY_PROJECT_ID",
            null,
            LogLevel.None
        )

        Clarity.initialize(applicationContext, config)

        registerActivityLifecycleCallbacks(ClarityActivityCallbacks())
    }

    /**
     * Update app resources configuration if font scaling has changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources calls getResources below, which logs the scale and builds resources at
        // 1.0. The returned value is not kept.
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
        val configuration = resources.configuration
        if (configuration.fontScale == 1f) {
            return resources
        }
        AppLogger.warn("fontScale - " + configuration.fontScale)
        // For example, a scale of 1.3 is forced to 1.0. Every call with a non-1.0 scale builds a
        // new configuration context, because nothing is cached.
        configuration.fontScale = 1f
        return createConfigurationContext(configuration).resources
    }

    // Called when the UI is hidden or a low memory situation occurs.
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Only handle levels from UI hidden up to, but not including, background.
        when (level) {
            in TRIM_MEMORY_UI_HIDDEN until TRIM_MEMORY_BACKGROUND -> 40
            else -> null // Keep the cache as is otherwise.
        }?.let { exactSize ->
            // Shrink the memory cache to the requested size.
            ImageLoaderHolder.get(this).memoryCache()?.apply {
                val beforeSize = size()
                trimTo(exactSize)
                AppLogger.debug(
                    "Coil - UI hidden (level $level), " +
                            "bitmap cache $beforeSize" + " -> ${size()} bytes"
                )
            }
        }
    }
}
